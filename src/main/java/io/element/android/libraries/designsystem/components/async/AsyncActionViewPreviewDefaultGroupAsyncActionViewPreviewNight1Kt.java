/*
 * Holds an eagerly built list of preview data for the night variant of the AsyncAction view.
 */
package io.element.android.libraries.designsystem.components.async;

import io.element.android.libraries.architecture.AsyncAction;
import io.element.android.libraries.designsystem.components.LocationPinKt$$ExternalSyntheticLambda0;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.sequences.SequencesKt;

public abstract class AsyncActionViewPreviewDefaultGroupAsyncActionViewPreviewNight1Kt {
    /**
     * Uses the same five states, in the same order, as the day list. Only the mapping argument
     * differs (15 here). toList makes the mapping run once per state during class initialisation.
     */
    public static final List AsyncActionViewPreviewDefaultGroupAsyncActionViewPreviewNight1 = SequencesKt.toList(SequencesKt.map(SequencesKt.asSequence(ArraysKt.asSequence(new AsyncAction[]{AsyncAction.Uninitialized.INSTANCE, AsyncAction.ConfirmingNoParams.INSTANCE, AsyncAction.Loading.INSTANCE, new AsyncAction.Failure(new Exception("An error occurred")), new AsyncAction.Success(Unit.INSTANCE)}).iterator()), new LocationPinKt$$ExternalSyntheticLambda0(15)));
}
