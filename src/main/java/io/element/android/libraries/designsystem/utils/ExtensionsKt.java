/*
 * Exposes one shared list that holds Boolean.FALSE followed by Boolean.TRUE, built once when the
 * class loads.
 */
package io.element.android.libraries.designsystem.utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ExtensionsKt {
    public static final List allBooleans = CollectionsKt.listOf(new Boolean[]{Boolean.FALSE, Boolean.TRUE});
}
