/*
 * Call screen presenter type, declaring no fields or methods of its own.
 */
package io.element.android.features.call.impl.ui;


public class CallScreenPresenter {

}
