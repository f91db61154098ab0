/*
 * Constructed from a preference data store and a set, neither stored.
 */
package io.element.android.features.migration.impl;


public class MigrationPresenter {
    public MigrationPresenter(app.sonder.di.PreferenceDataStore p0, java.util.Set p1) {

    }
}
