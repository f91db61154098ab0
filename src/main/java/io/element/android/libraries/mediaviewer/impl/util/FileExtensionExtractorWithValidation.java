/*
 * A type with no fields or methods, only Java's default constructor.
 */
package io.element.android.libraries.mediaviewer.impl.util;


public class FileExtensionExtractorWithValidation {

}
