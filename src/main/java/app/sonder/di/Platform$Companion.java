/*
 * Declares an empty public class with no fields or methods.
 */
package app.sonder.di;


public class Platform$Companion {

}
