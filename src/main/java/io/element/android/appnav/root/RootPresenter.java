package io.element.android.appnav.root;


public class RootPresenter {

}
