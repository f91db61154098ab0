/*
 * A type with no fields or methods; RetrofitFactory$MetroFactory's id 6 passes one into
 * DefaultIndicatorService.
 */
package io.element.android.libraries.matrix.impl.encryption;


public class RustEncryptionService {

}
