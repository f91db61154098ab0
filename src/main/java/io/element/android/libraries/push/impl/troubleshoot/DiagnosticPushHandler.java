/*
 * An empty class, passed to PushLoopbackTest's constructor.
 */
package io.element.android.libraries.push.impl.troubleshoot;


public class DiagnosticPushHandler {

}
