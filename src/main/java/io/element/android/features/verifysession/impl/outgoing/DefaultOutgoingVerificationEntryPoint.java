/*
 * An empty class; its DI factory builds it with no arguments.
 */
package io.element.android.features.verifysession.impl.outgoing;


public class DefaultOutgoingVerificationEntryPoint {

}
