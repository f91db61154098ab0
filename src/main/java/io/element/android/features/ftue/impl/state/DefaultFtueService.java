/*
 * FTUE service type, built with no arguments by its factory's id 5.
 */
package io.element.android.features.ftue.impl.state;


public class DefaultFtueService {
    public DefaultFtueService() {

    }
}
