/*
 * Declares a class whose only constructor takes an int and stores nothing.
 */
package app.sonder.di;


public class SurveyType$Companion$$ExternalSyntheticLambda0 {
    public SurveyType$Companion$$ExternalSyntheticLambda0(int p0) {

    }
}
