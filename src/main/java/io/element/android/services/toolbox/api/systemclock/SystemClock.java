/*
 * A memberless public class that DefaultSystemClock extends.
 */
package io.element.android.services.toolbox.api.systemclock;


public class SystemClock {

}
