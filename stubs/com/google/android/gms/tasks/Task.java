/*
 * Stand-in for Google Play services' Task (served only by Google's Maven): the outcome of an asynchronous call.
 */
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();
}
