package io.element.android.features.home.impl;


public class HomePresenter {

}
