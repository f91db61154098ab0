/*
 * Declares an empty public class with no members of its own.
 */
package io.element.android.features.knockrequests.impl.list;


public class DefaultKnockRequestsListEntryPoint {

}
