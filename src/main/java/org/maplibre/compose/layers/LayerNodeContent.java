/*
 * Wraps one of twenty composable calls in a single Function2 object that Compose can call again
 * with a composer and an Integer. Each constructor stores a selector in classId, up to four
 * captured values in captured0 to captured3, and an int in flags. invoke switches on classId,
 * casts the slots back to the target's parameter types, and forwards them with the composer and a
 * flags value. Which slot holds which argument depends on the constructor that built the object,
 * so a constructor and the case it feeds must agree on slot order. Every branch unboxes the
 * Integer without using it and returns Unit.
 */
package org.maplibre.compose.layers;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import coil3.util.UtilsKt;

import com.google.android.gms.signin.zaa;

import io.element.android.appnav.loggedin.LoggedInPresenter;
import io.element.android.features.invitepeople.impl.DefaultInvitePeopleState;
import io.element.android.features.roomaliasresolver.impl.RoomAliasResolverViewKt;
import io.element.android.features.roomdetails.impl.invite.RoomInviteMembersViewKt;
import io.element.android.features.roomdirectory.impl.root.RoomDirectoryState;
import io.element.android.features.roomdirectory.impl.root.RoomDirectoryViewKt;
import io.element.android.features.securebackup.impl.disable.SecureBackupDisableState;
import io.element.android.features.securebackup.impl.disable.SecureBackupDisableViewKt;
import io.element.android.features.securebackup.impl.enter.SecureBackupEnterRecoveryKeyState;
import io.element.android.features.securebackup.impl.enter.SecureBackupEnterRecoveryKeyViewKt;
import io.element.android.features.securebackup.impl.reset.root.ResetIdentityRootState;
import io.element.android.features.securebackup.impl.reset.root.ResetIdentityRootViewKt;
import io.element.android.features.securebackup.impl.setup.SecureBackupSetupState;
import io.element.android.features.securebackup.impl.setup.views.RecoveryKeyViewState;
import io.element.android.features.space.impl.addroom.AddRoomToSpaceState;
import io.element.android.features.space.impl.addroom.AddRoomToSpaceViewKt;
import io.element.android.features.space.impl.root.SpaceViewKt;
import io.element.android.features.viewfolder.impl.folder.ViewFolderState;
import io.element.android.features.viewfolder.impl.folder.ViewFolderViewKt;
import io.element.android.libraries.accountselect.impl.AccountSelectState;
import io.element.android.libraries.architecture.AsyncAction;
import io.element.android.libraries.architecture.AsyncData;
import io.element.android.libraries.designsystem.components.button.BackButtonKt;
import io.element.android.libraries.matrix.api.timeline.Timeline$PaginationDirection;
import io.element.android.libraries.matrix.api.timeline.item.event.ProfileDetails;
import io.element.android.libraries.matrix.ui.messages.sender.SenderNameMode;
import io.element.android.libraries.mediaviewer.api.local.LocalMedia;
import io.element.android.libraries.mediaviewer.impl.local.LocalMediaViewState;
import io.element.android.libraries.mediaviewer.impl.local.pdf.PdfViewerKt;
import io.element.android.libraries.roomselect.impl.RoomSelectState;
import io.element.android.libraries.textcomposer.TextComposerKt;
import io.element.android.wysiwyg.compose.RichTextEditorState;
import io.element.android.wysiwyg.compose.RichTextEditorStyle;
import io.sentry.DateUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.CharsKt;
import kotlin.uuid.UuidKt;

import org.jsoup.Jsoup;
import org.maplibre.android.MapStrictMode;

public final class LayerNodeContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 18 pick an explicit case, and any other value falls
     * through to the default PreviewEditor call.
     */
    public final /* synthetic */ int classId;
    /**
     * Holds a Function0 callback in most cases, but the String in case 14, the presenter in case
     * 16 and the editor state in the default case.
     */
    public final /* synthetic */ Object captured0;
    /**
     * The four captured slots are untyped, and each case casts them back as it reads them, so a
     * value stored in the wrong slot fails only when invoke runs, with a ClassCastException.
     */
    public final /* synthetic */ Object captured1;
    public final /* synthetic */ Object captured2;
    public final /* synthetic */ Object captured3;
    /**
     * Usually the caller's change bitmask, which invoke ORs with 1 before passing it through
     * updateChangedFlags. In case 10 it is instead the third, plain int argument of
     * RemoveRoomsActionView, and in case 13 it is passed as the last argument of
     * GradientFloatingActionButton.
     */
    public final /* synthetic */ int flags;

    /**
     * The first int becomes flags and the second becomes classId. obj lands in captured1 and the
     * Function0 in captured0, which is the layout read by cases 2, 4, 5, 6, 7 and 9: state in
     * captured1, first callback in captured0, then captured2 and captured3.
     */
    public /* synthetic */ LayerNodeContent(int i, int i2, Object obj, Object obj2, Object obj3, Function0 function0) {
        this.classId = i2;
        this.captured1 = obj;
        this.captured0 = function0;
        this.captured2 = obj2;
        this.captured3 = obj3;
        this.flags = i;
    }

    /**
     * Feeds case 18 only: the String goes to captured2, the first Function0 to captured0, the
     * Function1 to captured1 and the second Function0 to captured3.
     */
    public /* synthetic */ LayerNodeContent(String str, Function0 function0, Function1 function1, Function0 function02, int i) {
        this.classId = 18;
        this.captured2 = str;
        this.captured0 = function0;
        this.captured1 = function1;
        this.captured3 = function02;
        this.flags = i;
    }

    /**
     * Puts the state in captured2, the Function1 in captured1, the Function0 in captured0 and the
     * trailing value in captured3. Cases 1, 3, 11 and 12 read this layout. As in the constructor
     * above, the first int is flags and the second is classId.
     */
    public /* synthetic */ LayerNodeContent(Object obj, Function1 function1, Function0 function0, Object obj2, int i, int i2) {
        this.classId = i2;
        this.captured2 = obj;
        this.captured1 = function1;
        this.captured0 = function0;
        this.captured3 = obj2;
        this.flags = i;
    }

    /**
     * Fixes classId to 15 for MediaPdfView: the view state goes to captured1, the media to
     * captured2, the callback to captured0 and the modifier to captured3.
     */
    public /* synthetic */ LayerNodeContent(LocalMediaViewState localMediaViewState, LocalMedia localMedia, Function0 function0, Modifier modifier, int i) {
        this.classId = 15;
        this.captured1 = localMediaViewState;
        this.captured2 = localMedia;
        this.captured0 = function0;
        this.captured3 = modifier;
        this.flags = i;
    }

    /**
     * Fixes classId to 17. The Function0 goes to captured0 and the Function1 to captured1, which
     * are the slots case 17 reads for the second and third RoomSelectView arguments.
     */
    public /* synthetic */ LayerNodeContent(RoomSelectState roomSelectState, Function0 function0, Function1 function1, Modifier modifier, int i) {
        this.classId = 17;
        this.captured2 = roomSelectState;
        this.captured0 = function0;
        this.captured1 = function1;
        this.captured3 = modifier;
        this.flags = i;
    }

    /**
     * Fixes classId to 13 and stores the arguments in declaration order. The first int parameter
     * is not kept; the second becomes flags, which case 13 passes last.
     */
    public /* synthetic */ LayerNodeContent(Function0 function0, Modifier modifier, Shape shape, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.classId = 13;
        this.captured0 = function0;
        this.captured1 = modifier;
        this.captured2 = shape;
        this.captured3 = composableLambdaImpl;
        this.flags = i2;
    }

    /**
     * Fixes classId to 8 and stores the state in captured3, the only constructor that puts the
     * leading view argument in the last slot.
     */
    public /* synthetic */ LayerNodeContent(RecoveryKeyViewState recoveryKeyViewState, Function1 function1, Function1 function12, Function0 function0, int i) {
        this.classId = 8;
        this.captured3 = recoveryKeyViewState;
        this.captured1 = function1;
        this.captured2 = function12;
        this.captured0 = function0;
        this.flags = i;
    }

    /**
     * Fixes classId to 10. Here flags holds an ordinary int argument, not change bits, and the
     * trailing int is not stored.
     */
    public /* synthetic */ LayerNodeContent(String str, AsyncAction asyncAction, int i, Function0 function0, Function0 function02, int i2) {
        this.classId = 10;
        this.captured1 = str;
        this.captured2 = asyncAction;
        this.flags = i;
        this.captured0 = function0;
        this.captured3 = function02;
    }

    /**
     * Stores the four objects in captured0 to captured3 in order. Cases 0, 14 and 16 and the
     * default branch read this layout.
     */
    public /* synthetic */ LayerNodeContent(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.classId = i2;
        this.captured0 = obj;
        this.captured1 = obj2;
        this.captured2 = obj3;
        this.captured3 = obj4;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object value) {
        int i = this.classId;
        int i2 = this.flags;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.captured3;
        Object obj3 = this.captured2;
        Object obj4 = this.captured1;
        Object obj5 = this.captured0;
        switch (i) {
            case 0:
                Function0 function0 = (Function0) obj5;
                Function1 function1 = (Function1) obj4;
                Function1 function12 = (Function1) obj3;
                Function1 function13 = (Function1) obj2;
                GapComposer gapComposer = (GapComposer) obj;
                ((Integer) value).intValue();
                // ORing with 1 sets the lowest bit of the stored flags before updateChangedFlags
                // recomputes them; for example, stored flags of 6 become 7 and stored flags of 7
                // stay 7.
                UuidKt.LayerNode(function0, function1, function12, function13, gapComposer, EffectsKt.updateChangedFlags(i2 | 1));
                return unit;
            case 1:
                AsyncData asyncData = (AsyncData) obj3;
                Function1 function14 = (Function1) obj4;
                Function0 function02 = (Function0) obj5;
                Function0 function03 = (Function0) obj2;
                GapComposer gapComposer2 = (GapComposer) obj;
                ((Integer) value).intValue();
                // Case 1 pulls the AsyncData from captured2 and the Function1 from captured1,
                // matching the constructor that puts the first object in captured2.
                RoomAliasResolverViewKt.ResolvedRoomAliasView(asyncData, function14, function02, function03, gapComposer2, EffectsKt.updateChangedFlags(i2 | 1));
                return unit;
            case 2:
                DefaultInvitePeopleState defaultInvitePeopleState = (DefaultInvitePeopleState) obj4;
                Function0 function04 = (Function0) obj5;
                Modifier modifier = (Modifier) obj3;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) obj2;
                GapComposer gapComposer3 = (GapComposer) obj;
                ((Integer) value).intValue();
                // Case 2 reads a Modifier from captured2 and a ComposableLambdaImpl from
                // captured3, so its constructor must receive them in that order.
                RoomInviteMembersViewKt.RoomInviteMembersView(defaultInvitePeopleState, function04, modifier, composableLambdaImpl, gapComposer3, EffectsKt.updateChangedFlags(i2 | 1));
                return unit;
            case 3:
                RoomDirectoryState roomDirectoryState = (RoomDirectoryState) obj3;
                Function1 function15 = (Function1) obj4;
                Function0 function05 = (Function0) obj5;
                Modifier modifier2 = (Modifier) obj2;
                GapComposer gapComposer4 = (GapComposer) obj;
                ((Integer) value).intValue();
                // Case 3 follows the same layout as case 1, but the last argument is a Modifier
                // rather than a second callback.
                RoomDirectoryViewKt.RoomDirectoryView(roomDirectoryState, function15, function05, modifier2, gapComposer4, EffectsKt.updateChangedFlags(i2 | 1));
                return unit;
            case 4:
                SecureBackupDisableState secureBackupDisableState = (SecureBackupDisableState) obj4;
                Function0 function06 = (Function0) obj5;
                Function0 function07 = (Function0) obj3;
                Modifier modifier3 = (Modifier) obj2;
                GapComposer gapComposer5 = (GapComposer) obj;
                ((Integer) value).intValue();
                // Cases 4 to 7 and 9 share one shape: the state from captured1, callbacks from
                // captured0 and captured2, and the Modifier from captured3.
                SecureBackupDisableViewKt.SecureBackupDisableView(secureBackupDisableState, function06, function07, modifier3, gapComposer5, EffectsKt.updateChangedFlags(i2 | 1));
                return unit;
            case 5:
                SecureBackupEnterRecoveryKeyState secureBackupEnterRecoveryKeyState = (SecureBackupEnterRecoveryKeyState) obj4;
                Function0 function08 = (Function0) obj5;
                Function0 function09 = (Function0) obj3;
                Modifier modifier4 = (Modifier) obj2;
                GapComposer gapComposer6 = (GapComposer) obj;
                ((Integer) value).intValue();
                SecureBackupEnterRecoveryKeyViewKt.SecureBackupEnterRecoveryKeyView(secureBackupEnterRecoveryKeyState, function08, function09, modifier4, gapComposer6, EffectsKt.updateChangedFlags(i2 | 1));
                return unit;
            case 6:
                ResetIdentityRootState resetIdentityRootState = (ResetIdentityRootState) obj4;
                Function0 function010 = (Function0) obj5;
                Function0 function011 = (Function0) obj3;
                Modifier modifier5 = (Modifier) obj2;
                GapComposer gapComposer7 = (GapComposer) obj;
                ((Integer) value).intValue();
                ResetIdentityRootViewKt.ResetIdentityRootView(resetIdentityRootState, function010, function011, modifier5, gapComposer7, EffectsKt.updateChangedFlags(i2 | 1));
                return unit;
            case 7:
                SecureBackupSetupState secureBackupSetupState = (SecureBackupSetupState) obj4;
                Function0 function012 = (Function0) obj5;
                Function0 function013 = (Function0) obj3;
                Modifier modifier6 = (Modifier) obj2;
                GapComposer gapComposer8 = (GapComposer) obj;
                ((Integer) value).intValue();
                // The target here is a method on UtilsKt; only the slot layout ties it to this
                // case.
                UtilsKt.SecureBackupSetupView(secureBackupSetupState, function012, function013, modifier6, gapComposer8, EffectsKt.updateChangedFlags(i2 | 1));
                return unit;
            case 8:
                RecoveryKeyViewState recoveryKeyViewState = (RecoveryKeyViewState) obj2;
                Function1 function16 = (Function1) obj4;
                Function1 function17 = (Function1) obj3;
                Function0 function014 = (Function0) obj5;
                GapComposer gapComposer9 = (GapComposer) obj;
                ((Integer) value).intValue();
                // Case 8 is the only branch that takes its leading argument from captured3.
                zaa.RecoveryKeyFormContent(recoveryKeyViewState, function16, function17, function014, gapComposer9, EffectsKt.updateChangedFlags(i2 | 1));
                return unit;
            case 9:
                AddRoomToSpaceState addRoomToSpaceState = (AddRoomToSpaceState) obj4;
                Function0 function015 = (Function0) obj5;
                Function0 function016 = (Function0) obj3;
                Modifier modifier7 = (Modifier) obj2;
                GapComposer gapComposer10 = (GapComposer) obj;
                ((Integer) value).intValue();
                // Case 9 reads its slots exactly as cases 4 to 7 do.
                AddRoomToSpaceViewKt.AddRoomToSpaceView(addRoomToSpaceState, function015, function016, modifier7, gapComposer10, EffectsKt.updateChangedFlags(i2 | 1));
                return unit;
            case 10:
                String str = (String) obj4;
                AsyncAction asyncAction = (AsyncAction) obj3;
                Function0 function017 = (Function0) obj5;
                Function0 function018 = (Function0) obj2;
                GapComposer gapComposer11 = (GapComposer) obj;
                ((Integer) value).intValue();
                // The change flags are fixed at updateChangedFlags(1) because flags carries data
                // in this case. For example, a stored value of 3 reaches RemoveRoomsActionView as
                // its third argument and is never ORed into the change bits.
                int updateChangedFlags = EffectsKt.updateChangedFlags(1);
                int i3 = this.flags;
                SpaceViewKt.RemoveRoomsActionView(str, asyncAction, i3, function017, function018, gapComposer11, updateChangedFlags);
                return unit;
            case 11:
                ViewFolderState viewFolderState = (ViewFolderState) obj3;
                Function1 function18 = (Function1) obj4;
                Function0 function019 = (Function0) obj5;
                Modifier modifier8 = (Modifier) obj2;
                GapComposer gapComposer12 = (GapComposer) obj;
                ((Integer) value).intValue();
                // Cases 11 and 12 read the state from captured2 and the Function1 from captured1,
                // as case 3 does.
                ViewFolderViewKt.ViewFolderView(viewFolderState, function18, function019, modifier8, gapComposer12, EffectsKt.updateChangedFlags(i2 | 1));
                return unit;
            case 12:
                AccountSelectState accountSelectState = (AccountSelectState) obj3;
                Function1 function19 = (Function1) obj4;
                Function0 function020 = (Function0) obj5;
                Modifier modifier9 = (Modifier) obj2;
                GapComposer gapComposer13 = (GapComposer) obj;
                ((Integer) value).intValue();
                MapStrictMode.AccountSelectView(accountSelectState, function19, function020, modifier9, gapComposer13, EffectsKt.updateChangedFlags(i2 | 1));
                return unit;
            case 13:
                Function0 function021 = (Function0) obj5;
                Modifier modifier10 = (Modifier) obj4;
                Shape shape = (Shape) obj3;
                ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl) obj2;
                GapComposer gapComposer14 = (GapComposer) obj;
                ((Integer) value).intValue();
                // The change value is the fixed constant given to updateChangedFlags, whatever the
                // stored flags are. this.flags goes in the final position instead.
                BackButtonKt.GradientFloatingActionButton(function021, modifier10, shape, composableLambdaImpl2, gapComposer14, EffectsKt.updateChangedFlags(3127), this.flags);
                return unit;
            case 14:
                String str2 = (String) obj5;
                ProfileDetails profileDetails = (ProfileDetails) obj4;
                SenderNameMode senderNameMode = (SenderNameMode) obj3;
                Modifier modifier11 = (Modifier) obj2;
                GapComposer gapComposer15 = (GapComposer) obj;
                ((Integer) value).intValue();
                // Case 14 reads the four captured slots in plain order, from captured0 to
                // captured3.
                DateUtils.SenderName_00Chok4(str2, profileDetails, senderNameMode, modifier11, gapComposer15, EffectsKt.updateChangedFlags(i2 | 1));
                return unit;
            case 15:
                LocalMediaViewState localMediaViewState = (LocalMediaViewState) obj4;
                LocalMedia localMedia = (LocalMedia) obj3;
                Function0 function022 = (Function0) obj5;
                Modifier modifier12 = (Modifier) obj2;
                GapComposer gapComposer16 = (GapComposer) obj;
                ((Integer) value).intValue();
                // Case 15 reads its first two arguments from captured1 and captured2, as its
                // dedicated constructor stored them.
                PdfViewerKt.MediaPdfView(localMediaViewState, localMedia, function022, modifier12, gapComposer16, EffectsKt.updateChangedFlags(i2 | 1));
                return unit;
            case 16:
                LoggedInPresenter loggedInPresenter = (LoggedInPresenter) obj5;
                ParcelableSnapshotMutableIntState parcelableSnapshotMutableIntState = (ParcelableSnapshotMutableIntState) obj4;
                State state = (State) obj3;
                Timeline$PaginationDirection paginationDirection = (Timeline$PaginationDirection) obj2;
                GapComposer gapComposer17 = (GapComposer) obj;
                ((Integer) value).intValue();
                // Case 16 calls an instance method on the presenter held in captured0 rather than
                // a static function, passing the int state, the State and the pagination
                // direction.
                loggedInPresenter.NoMoreItemsSnackBarDisplayer(parcelableSnapshotMutableIntState, state, paginationDirection, gapComposer17, EffectsKt.updateChangedFlags(i2 | 1));
                return unit;
            case 17:
                RoomSelectState roomSelectState = (RoomSelectState) obj3;
                Function0 function023 = (Function0) obj5;
                Function1 function110 = (Function1) obj4;
                Modifier modifier13 = (Modifier) obj2;
                GapComposer gapComposer18 = (GapComposer) obj;
                ((Integer) value).intValue();
                // Case 17 passes the Function0 before the Function1, mirroring its constructor's
                // parameter order.
                CharsKt.RoomSelectView(roomSelectState, function023, function110, modifier13, gapComposer18, EffectsKt.updateChangedFlags(i2 | 1));
                return unit;
            case 18:
                ((Integer) value).intValue();
                // This target takes the change flags and composer first, then the String from
                // captured2, the two Function0 callbacks from captured0 and captured3, and the
                // Function1 from captured1 last.
                TextComposerKt.EditLinkDialog(EffectsKt.updateChangedFlags(i2 | 1), (GapComposer) obj, (String) obj3, (Function0) obj5, (Function0) obj2, (Function1) obj4);
                return unit;
            default:
                RichTextEditorState richTextEditorState = (RichTextEditorState) obj5;
                String str3 = (String) obj4;
                Modifier modifier14 = (Modifier) obj3;
                RichTextEditorStyle richTextEditorStyle = (RichTextEditorStyle) obj2;
                GapComposer gapComposer19 = (GapComposer) obj;
                ((Integer) value).intValue();
                // The default branch handles every classId outside 0 to 18, including negative
                // values, so an unexpected selector silently renders PreviewEditor.
                Jsoup.PreviewEditor(richTextEditorState, str3, modifier14, richTextEditorStyle, gapComposer19, EffectsKt.updateChangedFlags(i2 | 1));
                return unit;
        }
    }
}
