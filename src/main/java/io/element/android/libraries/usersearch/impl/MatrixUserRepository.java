/*
 * Its constructor accepts a RustMatrixClient and a DefaultKnockRoom, and its body is empty.
 */
package io.element.android.libraries.usersearch.impl;


public class MatrixUserRepository {
    public MatrixUserRepository(io.element.android.libraries.matrix.impl.RustMatrixClient p0, io.element.android.features.joinroom.impl.di.DefaultKnockRoom p1) {

    }
}
