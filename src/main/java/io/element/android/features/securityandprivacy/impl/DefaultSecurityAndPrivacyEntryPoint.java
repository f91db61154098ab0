/*
 * Declares an empty class, taken as an argument by SpaceSettingsFlowNode.
 */
package io.element.android.features.securityandprivacy.impl;


public class DefaultSecurityAndPrivacyEntryPoint {

}
