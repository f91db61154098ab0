package io.element.android.libraries.designsystem.utils;

import io.sentry.DateUtils;

import java.util.List;

public abstract class ExtensionsKt {
    /**
     * Both Boolean values in a fixed order: false first, then true.
     */
    public static final List allBooleans = DateUtils.listOf(new Boolean[]{Boolean.FALSE, Boolean.TRUE});
}
