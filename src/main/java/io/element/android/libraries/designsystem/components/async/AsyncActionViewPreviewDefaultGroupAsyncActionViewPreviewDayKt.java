/*
 * Holds an eagerly built list of preview data for the day variant of the AsyncAction view.
 */
package io.element.android.libraries.designsystem.components.async;

import io.element.android.libraries.architecture.AsyncAction;
import io.element.android.libraries.designsystem.components.LocationPinKt$$ExternalSyntheticLambda0;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.sequences.SequencesKt;

public abstract class AsyncActionViewPreviewDefaultGroupAsyncActionViewPreviewDayKt {
    /**
     * Maps five states in fixed order (Uninitialized, ConfirmingNoParams, Loading, Failure with a
     * fixed exception, Success of Unit) through LocationPinKt$$ExternalSyntheticLambda0(14).
     * toList forces the mapping once, when the class is initialised.
     */
    public static final List AsyncActionViewPreviewDefaultGroupAsyncActionViewPreviewDay = SequencesKt.toList(SequencesKt.map(SequencesKt.asSequence(ArraysKt.asSequence(new AsyncAction[]{AsyncAction.Uninitialized.INSTANCE, AsyncAction.ConfirmingNoParams.INSTANCE, AsyncAction.Loading.INSTANCE, new AsyncAction.Failure(new Exception("An error occurred")), new AsyncAction.Success(Unit.INSTANCE)}).iterator()), new LocationPinKt$$ExternalSyntheticLambda0(14)));
}
