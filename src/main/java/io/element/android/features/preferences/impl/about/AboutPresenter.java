package io.element.android.features.preferences.impl.about;


public class AboutPresenter {
    public AboutPresenter(int p0) {

    }
}
