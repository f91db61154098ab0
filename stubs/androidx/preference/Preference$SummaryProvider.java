/*
 * Stand-in for androidx.preference's Preference.SummaryProvider (served only by Google's Maven), under the
 * binary name the first commit imports: gives the summary line shown under a preference.
 */
package androidx.preference;

public interface Preference$SummaryProvider {
    CharSequence provideSummary(Preference preference);
}
