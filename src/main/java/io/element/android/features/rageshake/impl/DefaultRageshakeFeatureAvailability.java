package io.element.android.features.rageshake.impl;


public class DefaultRageshakeFeatureAvailability {

}
