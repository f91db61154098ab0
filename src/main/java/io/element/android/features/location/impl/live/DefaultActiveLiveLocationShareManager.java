package io.element.android.features.location.impl.live;


public class DefaultActiveLiveLocationShareManager {
    public DefaultActiveLiveLocationShareManager() {

    }
}
