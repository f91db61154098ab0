/*
 * Takes a DefaultPushDataStore at construction and holds no state.
 */
package io.element.android.libraries.push.impl.push;


public class DefaultMutableBatteryOptimizationStore {
    public DefaultMutableBatteryOptimizationStore(io.element.android.libraries.push.impl.store.DefaultPushDataStore p0) {

    }
}
