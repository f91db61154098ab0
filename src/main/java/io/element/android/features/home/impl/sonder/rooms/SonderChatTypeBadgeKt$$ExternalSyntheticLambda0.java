/*
 * Function2 that draws the chat type badge again. invoke takes a GapComposer and an Integer, then
 * calls SonderChatTypeBadgeKt.SonderChatTypeBadge with the captured type and isCompact, Modifier$Companion and
 * the composer, and returns Unit.
 */
package io.element.android.features.home.impl.sonder.rooms;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SonderChatTypeBadgeKt$$ExternalSyntheticLambda0 implements Function2 {
    public final SonderRoomType type;
    public final boolean isCompact;
    public final int $$changed;
    public final int $r8$classId;

    public SonderChatTypeBadgeKt$$ExternalSyntheticLambda0(SonderRoomType type, boolean isCompact, int changed, int id) {
        this.$r8$classId = id;
        this.type = type;
        this.isCompact = isCompact;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        int i = this.$$changed;
        Modifier.Companion modifier$Companion = Modifier.Companion;
        boolean isCompact = this.isCompact;
        SonderRoomType type = this.type;
        // obj must be a GapComposer or the cast throws ClassCastException. The next line throws if
        // obj2 is null or not an Integer, and its value is otherwise unused.
        GapComposer composer = (GapComposer) obj;
        ((Integer) obj2).getClass();
        // Both branches make the same call, so $r8$classId does not change the outcome; $$changed
        // is passed through RecomposeScopeImplKt.updateChangedFlags with its lowest bit set.
        switch (id) {
            case 0:
                SonderChatTypeBadgeKt.SonderChatTypeBadge(type, isCompact, modifier$Companion, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            default:
                SonderChatTypeBadgeKt.SonderChatTypeBadge(type, isCompact, modifier$Companion, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
        }
    }
}
