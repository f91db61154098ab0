/*
 * One Function2 class renders two text slots of a contact row, chosen by $r8$classId and bound to
 * one SonderContactListItem. Id 0 shows the display name. Any other id shows a status line that
 * statusText builds from the online flag, the last-active date, the peer's last-seen visibility
 * and whether the viewer is a contact of the peer. Each case takes the composer and the changed
 * bits that a composable slot receives.
 */
package io.element.android.features.home.impl.sonder.contacts;

import androidx.compose.runtime.GapComposer;

import io.element.android.compound.theme.ElementTheme;
import io.element.android.compound.tokens.generated.TypographyTokens;
import io.element.android.libraries.designsystem.theme.components.TextKt;
import io.element.android.libraries.preferences.api.store.SonderLastSeenVisibility;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ContactsViewKt$$ExternalSyntheticLambda14 implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ SonderContactListItem f$0;

    public /* synthetic */ ContactsViewKt$$ExternalSyntheticLambda14(SonderContactListItem sonderContactListItem, int i) {
        this.$r8$classId = i;
        this.f$0 = sonderContactListItem;
    }

    // Text takes twelve values (the masks 4094 and 2042 count them); the decompiled calls lost the
    // fifth, a font style that both leave to its default, and pass null in its place.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        GapComposer composer = (GapComposer) obj;
        // intValue is the changed-bits word passed in with the composer.
        int intValue = ((Integer) obj2).intValue();
        SonderContactListItem item = this.f$0;
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                // The first argument is false only when the low two bits equal 2. For example,
                // intValue 2 gives false and 3 gives true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // In 4094 only bit 0 is clear, so every argument except the display name takes
                    // its default.
                    TextKt.Text_7emL0lc(item.displayName, null, 0L, null, null, null, 0, false, 0, 0, null, null, composer, 0, 0, 4094);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Only Online yields true for statusText; Offline and Unavailable both pass
                    // false.
                    MatrixUserPresence matrixUserPresence = item.presence;
                    Date date = item.lastActiveAt;
                    SonderLastSeenVisibility visibility = item.peerLastSeenVisibility;
                    boolean viewerIsContactOfPeer = item.viewerIsContactOfPeer;
                    // In 2042 bits 0 and 2 are clear and bit 11 is absent, so the text, color and
                    // style arguments are the ones supplied. The color comes from the theme
                    // through the composer, so it must be read inside composition.
                    TextKt.Text_7emL0lc(ContactsViewKt.statusText(matrixUserPresence == MatrixUserPresence.Online, date, visibility, viewerIsContactOfPeer), null, ElementTheme.INSTANCE.getColors(composer, 0).getTextSecondary(), null, null, null, 0, false, 0, 0, null, TypographyTokens.fontBodySmRegular, composer, 0, 0, 2042);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
