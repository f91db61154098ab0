/*
 * An empty class; DefaultMutableBatteryOptimizationStore takes one in its constructor.
 */
package io.element.android.libraries.push.impl.store;


public class DefaultPushDataStore {

}
