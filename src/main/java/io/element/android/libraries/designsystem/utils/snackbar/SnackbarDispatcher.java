/*
 * Declares an empty public class with no fields or methods.
 */
package io.element.android.libraries.designsystem.utils.snackbar;


public class SnackbarDispatcher {

}
