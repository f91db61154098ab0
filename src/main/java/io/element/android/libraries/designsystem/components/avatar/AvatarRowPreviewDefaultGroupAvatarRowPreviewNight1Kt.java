/*
 * Builds a five-element preview list from the values 0, 0.25, 0.5, 0.75 and 1.
 */
package io.element.android.libraries.designsystem.components.avatar;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.sequences.SequencesKt;

public abstract class AvatarRowPreviewDefaultGroupAvatarRowPreviewNight1Kt {
    /**
     * The inputs are the same as the other avatar lists, mapped by
     * AvatarKt$$ExternalSyntheticLambda1(11). The list is built once at class initialisation.
     */
    public static final List AvatarRowPreviewDefaultGroupAvatarRowPreviewNight1 = SequencesKt.toList(SequencesKt.map(SequencesKt.asSequence(ArraysKt.asSequence(new Float[]{Float.valueOf(0.0f), Float.valueOf(0.25f), Float.valueOf(0.5f), Float.valueOf(0.75f), Float.valueOf(1.0f)}).iterator()), new AvatarKt$$ExternalSyntheticLambda1(11)));
}
