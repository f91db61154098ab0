/*
 * A memberless class that DefaultBuildVersionSdkIntProvider$MetroFactory creates for id 0.
 */
package io.element.android.services.toolbox.impl.sdk;


public class DefaultBuildVersionSdkIntProvider {

}
