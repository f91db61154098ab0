package io.element.android.features.preferences.impl.advanced;

/**
 * How media uploads are optimised (MediaOptimizationState$AllMedia: all media, on or off).
 */
public interface MediaOptimizationState {
}
