/*
 * Marker type implemented by the devices events; it declares no members.
 */
package io.element.android.features.preferences.impl.sonder.devices;

public interface DevicesEvent {
}
