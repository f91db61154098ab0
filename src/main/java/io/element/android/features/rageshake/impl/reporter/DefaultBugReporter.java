/*
 * BugReportNode takes one of these; the class itself declares no members.
 */
package io.element.android.features.rageshake.impl.reporter;


public class DefaultBugReporter {

}
