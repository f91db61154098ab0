/*
 * A type with no members; RetrofitFactory$MetroFactory builds one for id 0.
 */
package io.element.android.libraries.network;


public class RetrofitFactory {

}
