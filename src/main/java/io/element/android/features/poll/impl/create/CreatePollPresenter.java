package io.element.android.features.poll.impl.create;


public class CreatePollPresenter {

}
