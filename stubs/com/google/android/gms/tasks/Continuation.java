/*
 * Stand-in for Google Play services' Continuation (served only by Google's Maven): turns a finished task into a result.
 */
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
