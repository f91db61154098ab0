/*
 * DefaultScreenshotHolder declares no fields or methods of its own.
 */
package io.element.android.features.rageshake.impl.screenshot;


public class DefaultScreenshotHolder {

}
