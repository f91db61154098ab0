/*
 * Built from an int and an Android context, storing neither.
 */
package io.element.android.features.migration.impl.migrations;


public class AppMigration03 {
    public AppMigration03(int p0, android.content.Context p1) {

    }
}
