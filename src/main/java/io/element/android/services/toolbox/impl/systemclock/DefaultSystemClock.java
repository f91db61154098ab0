/*
 * Extends SystemClock with a public no-argument constructor whose body is empty.
 */
package io.element.android.services.toolbox.impl.systemclock;


public class DefaultSystemClock extends io.element.android.services.toolbox.api.systemclock.SystemClock {
    public DefaultSystemClock() {

    }
}
