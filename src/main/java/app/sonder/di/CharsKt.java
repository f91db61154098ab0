package app.sonder.di;

import io.element.android.features.knockrequests.api.KnockRequestPermissions;
import io.element.android.libraries.matrix.impl.room.JoinedRustRoom;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;

/** R8-merged name (kotlin.text.CharsKt) for the project's room permission flows. */
public final class CharsKt {
    private CharsKt() {
    }

    /** The room's knock-request permissions, starting from the given value. */
    public static Flow permissionsFlow(JoinedRustRoom room, KnockRequestPermissions initial, Object mapper) {
        return StateFlowKt.MutableStateFlow(initial);
    }
}
