/*
 * Adapts many composable UI functions to a single two-argument callback that takes a composer and
 * an Integer and returns Unit. Each instance stores up to three captured arguments and an int,
 * then replays one target call that classId picks, for example the composer mode view, a room
 * settings screen, a media viewer row or a troubleshooting view. The constructors write the
 * captured values into the slots in different orders, so each branch reads the slots in its own
 * order. Nearly every branch forwards the stored int, with its lowest bit set, through
 * EffectsKt.updateChangedFlags. Case 18 forwards a constant instead.
 */
package io.element.android.libraries.textcomposer;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontStyle;
import androidx.media3.common.MediaMetadata;

import coil3.network.CacheNetworkResponse;
import coil3.util.DrawableUtils;
import coil3.util.UtilsKt;

import io.element.android.features.preferences.impl.blockedusers.BlockedUsersState;
import io.element.android.features.preferences.impl.blockedusers.BlockedUsersViewKt;
import io.element.android.features.preferences.impl.root.PreferencesRootState;
import io.element.android.features.preferences.impl.root.PreferencesRootViewKt;
import io.element.android.features.reportroom.impl.ReportRoomPresenter;
import io.element.android.features.reportroom.impl.ReportRoomState;
import io.element.android.features.reportroom.impl.ReportRoomViewKt;
import io.element.android.features.rolesandpermissions.impl.permissions.ChangeRoomPermissionsState;
import io.element.android.features.rolesandpermissions.impl.root.RolesAndPermissionsNavigator;
import io.element.android.features.rolesandpermissions.impl.root.RolesAndPermissionsState;
import io.element.android.features.rolesandpermissions.impl.root.RolesAndPermissionsViewKt;
import io.element.android.features.roomdetails.impl.RoomDetailsViewKt;
import io.element.android.features.roomdetails.impl.members.RoomMemberListNode;
import io.element.android.features.roomdetails.impl.members.RoomMemberListState;
import io.element.android.features.roomdetails.impl.members.RoomMemberListViewKt;
import io.element.android.features.roomdetails.impl.notificationsettings.RoomNotificationSettingsState;
import io.element.android.features.roomdetails.impl.notificationsettings.RoomNotificationSettingsViewKt;
import io.element.android.features.roomdetailsedit.impl.RoomDetailsEditState;
import io.element.android.features.roomdetailsedit.impl.RoomDetailsEditViewKt;
import io.element.android.features.securebackup.impl.setup.SecureBackupSetupState;
import io.element.android.features.securityandprivacy.impl.editroomaddress.EditRoomAddressState;
import io.element.android.features.securityandprivacy.impl.editroomaddress.RoomAliasKt;
import io.element.android.features.securityandprivacy.impl.root.SecurityAndPrivacyState;
import io.element.android.features.securityandprivacy.impl.root.SecurityAndPrivacyViewKt;
import io.element.android.features.viewfolder.impl.DefaultTextFileViewer;
import io.element.android.features.viewfolder.impl.file.ColorationMode;
import io.element.android.features.viewfolder.impl.file.FileContentKt;
import io.element.android.features.viewfolder.impl.file.ViewFileState;
import io.element.android.features.viewfolder.impl.file.ViewFileViewKt;
import io.element.android.libraries.architecture.AsyncData;
import io.element.android.libraries.designsystem.atomic.atoms.BetaLabelKt;
import io.element.android.libraries.mediaviewer.api.MediaInfo;
import io.element.android.libraries.mediaviewer.api.local.LocalMedia;
import io.element.android.libraries.mediaviewer.impl.gallery.ui.CaptionViewKt;
import io.element.android.libraries.mediaviewer.impl.local.audio.MediaAudioViewKt;
import io.element.android.libraries.mediaviewer.impl.local.pdf.PdfViewerKt;
import io.element.android.libraries.mediaviewer.impl.local.pdf.PdfViewerState;
import io.element.android.libraries.mediaviewer.impl.model.MediaItem$Audio;
import io.element.android.libraries.mediaviewer.impl.model.MediaItem$File;
import io.element.android.libraries.mediaviewer.impl.model.MediaItem$Voice;
import io.element.android.libraries.textcomposer.model.MessageComposerMode$Special;
import io.element.android.libraries.troubleshoot.impl.TroubleshootNotificationsState;
import io.element.android.libraries.troubleshoot.impl.TroubleshootTestSuiteKt;
import io.element.android.libraries.troubleshoot.impl.TroubleshootTestSuiteState;
import io.element.android.libraries.troubleshoot.impl.history.PushHistoryState;
import io.element.android.libraries.troubleshoot.impl.history.PushHistoryViewKt;
import io.element.android.libraries.voiceplayer.api.VoiceMessageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import kotlinx.collections.immutable.ImmutableList;

/**
 * Dispatches on classId alone. Values 0 to 28 each pick one branch, and any other value falls
 * through to the push history view. For example, classId 29 or -1 both render PushHistoryView.
 */
public final class ComposerModeViewKt$$ExternalSyntheticLambda0 implements Function2 {
    /**
     * Written only by the constructors and never changed afterwards, so one instance always
     * replays the same target.
     */
    public final /* synthetic */ int classId;
    /**
     * The meaning of f$0, f$1 and f$2 depends on which constructor filled them. A branch casts
     * each slot to the type that its own constructor call stored there, and a mismatched classId
     * would fail with ClassCastException at that cast.
     */
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;
    /**
     * For every branch except 18, this holds the changed bitmask that is forwarded as changed | 1.
     * For branch 18 it holds the defaults mask, which is passed through unchanged.
     */
    public final /* synthetic */ int f$3;

    /**
     * Keeps argument order: first goes to f$0, second to f$1 and third to f$2. The caller supplies
     * id, which may be any branch number.
     */
    public /* synthetic */ ComposerModeViewKt$$ExternalSyntheticLambda0(Object first, Object second, Object third, int changed, int id) {
        this.classId = id;
        this.f$0 = first;
        this.f$1 = second;
        this.f$2 = third;
        this.f$3 = changed;
    }

    /**
     * Always selects branch 3 and stores the first two arguments crossed, with first in f$1 and
     * second in f$0. Branch 3 reads them back crossed as well. For a call (a, b, c),
     * RageshakeDialogContent receives a, b, c in that order.
     */
    public /* synthetic */ ComposerModeViewKt$$ExternalSyntheticLambda0(Function0 first, Function0 second, Function0 third, int changed) {
        this.classId = 3;
        this.f$1 = first;
        this.f$0 = second;
        this.f$2 = third;
        this.f$3 = changed;
    }

    /**
     * Stores second in f$2 and the Function0 in f$1. Branches 2, 11 and 21 read third as the state
     * or item and second as the callback. For a call (scope, state, fn), MultiAccountSection
     * therefore receives (scope, state, fn).
     */
    public /* synthetic */ ComposerModeViewKt$$ExternalSyntheticLambda0(Object first, Object second, Function0 function, int changed, int id) {
        this.classId = id;
        this.f$0 = first;
        this.f$2 = second;
        this.f$1 = function;
        this.f$3 = changed;
    }

    /**
     * Always selects branch 18. The changed argument is dropped and defaults is kept in f$3.
     * fontStyle lands in f$1 and modifier in f$2, and branch 18 reads them back so that the call
     * order is (str, modifier, fontStyle).
     */
    public /* synthetic */ ComposerModeViewKt$$ExternalSyntheticLambda0(String str, Modifier modifier, FontStyle fontStyle, int changed, int defaults) {
        this.classId = 18;
        this.f$0 = str;
        this.f$2 = modifier;
        this.f$1 = fontStyle;
        this.f$3 = defaults;
    }

    /**
     * Each branch casts composerArg to GapComposer and casts changedArg to Integer. A null or
     * non-Integer changedArg throws before the target runs, while its numeric value is otherwise
     * ignored. The return value is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.classId;
        // The forwarded flags come from this stored value, not from changedArg. For a stored 6,
        // the target receives updateChangedFlags(7), and a stored 7 stays 7.
        int changed = this.f$3;
        Unit unit = Unit.INSTANCE;
        Object third = this.f$2;
        Object second = this.f$1;
        Object first = this.f$0;
        switch (i) {
            // Re-runs ComposerModeView with the special mode, its callback and modifier. All three
            // are read in the same slot order as the generic constructor stored them.
            case 0:
                MessageComposerMode$Special specialMode = (MessageComposerMode$Special) first;
                Function0 specialModeCallback = (Function0) second;
                Modifier modifier = (Modifier) third;
                GapComposer gapComposer = (GapComposer) composerArg;
                ((Integer) changedArg).getClass();
                TextComposerKt.ComposerModeView(specialMode, specialModeCallback, modifier, gapComposer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            // Replays BlockedUsersView with its state, a no-argument callback and a modifier, in
            // straight slot order.
            case 1:
                BlockedUsersState blockedUsersState = (BlockedUsersState) first;
                Function0 blockedUsersCallback = (Function0) second;
                Modifier blockedUsersModifier = (Modifier) third;
                GapComposer blockedUsersComposer = (GapComposer) composerArg;
                ((Integer) changedArg).getClass();
                BlockedUsersViewKt.BlockedUsersView(blockedUsersState, blockedUsersCallback, blockedUsersModifier, blockedUsersComposer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            // Expects the third constructor, with the column scope in f$0, the callback in f$1 and
            // the preferences state in f$2. The state is read from third but passed second.
            case 2:
                ColumnScopeInstance columnScopeInstance = (ColumnScopeInstance) first;
                PreferencesRootState preferencesRootState = (PreferencesRootState) third;
                Function0 multiAccountCallback = (Function0) second;
                GapComposer multiAccountComposer = (GapComposer) composerArg;
                ((Integer) changedArg).getClass();
                PreferencesRootViewKt.MultiAccountSection(columnScopeInstance, preferencesRootState, multiAccountCallback, multiAccountComposer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            // Only the three-Function0 constructor sets classId 3. It stores the callbacks
            // crossed, and the crossed reads here restore the caller's order.
            case 3:
                Function0 rageshakeFirst = (Function0) second;
                Function0 rageshakeSecond = (Function0) first;
                Function0 rageshakeThird = (Function0) third;
                GapComposer rageshakeComposer = (GapComposer) composerArg;
                ((Integer) changedArg).getClass();
                CacheNetworkResponse.RageshakeDialogContent(rageshakeFirst, rageshakeSecond, rageshakeThird, rageshakeComposer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            // Replays ReportRoomView with the state, callback and modifier in straight slot order.
            case 4:
                ReportRoomState reportRoomState = (ReportRoomState) first;
                Function0 reportRoomCallback = (Function0) second;
                Modifier reportRoomModifier = (Modifier) third;
                GapComposer reportRoomComposer = (GapComposer) composerArg;
                ((Integer) changedArg).getClass();
                ReportRoomViewKt.ReportRoomView(reportRoomState, reportRoomCallback, reportRoomModifier, reportRoomComposer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            // The callback here is a one-argument Function1, unlike the Function0 callbacks of
            // neighbouring branches. It is passed to ChangeRoomPermissionsView after the state.
            case 5:
                ChangeRoomPermissionsState changeRoomPermissionsState = (ChangeRoomPermissionsState) first;
                Function1 permissionsCallback = (Function1) second;
                Modifier permissionsModifier = (Modifier) third;
                GapComposer permissionsComposer = (GapComposer) composerArg;
                ((Integer) changedArg).getClass();
                DrawableUtils.ChangeRoomPermissionsView(changeRoomPermissionsState, permissionsCallback, permissionsModifier, permissionsComposer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            // Passes a RolesAndPermissionsNavigator object in the callback position instead of a
            // function.
            case 6:
                RolesAndPermissionsState rolesAndPermissionsState = (RolesAndPermissionsState) first;
                RolesAndPermissionsNavigator rolesAndPermissionsNavigator = (RolesAndPermissionsNavigator) second;
                Modifier rolesModifier = (Modifier) third;
                GapComposer rolesComposer = (GapComposer) composerArg;
                ((Integer) changedArg).getClass();
                RolesAndPermissionsViewKt.RolesAndPermissionsView(rolesAndPermissionsState, rolesAndPermissionsNavigator, rolesModifier, rolesComposer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            // Casts both f$0 and f$1 to String. The title comes first and the subtitle second, and
            // the Function1 comes from f$2.
            case 7:
                String title = (String) first;
                String subtitle = (String) second;
                Function1 titleCallback = (Function1) third;
                GapComposer titleComposer = (GapComposer) composerArg;
                ((Integer) changedArg).intValue();
                RoomDetailsViewKt.TitleAndSubtitle(title, subtitle, titleCallback, titleComposer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            // Replays RoomMemberListView with a RoomMemberListNode object, not a function, in the
            // second position.
            case 8:
                RoomMemberListState roomMemberListState = (RoomMemberListState) first;
                RoomMemberListNode roomMemberListNode = (RoomMemberListNode) second;
                Modifier memberListModifier = (Modifier) third;
                GapComposer memberListComposer = (GapComposer) composerArg;
                ((Integer) changedArg).getClass();
                RoomMemberListViewKt.RoomMemberListView(roomMemberListState, roomMemberListNode, memberListModifier, memberListComposer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            // Replays UserDefinedRoomNotificationSettingsView in straight slot order.
            case 9:
                RoomNotificationSettingsState roomNotificationSettingsState = (RoomNotificationSettingsState) first;
                Function0 notificationSettingsCallback = (Function0) second;
                Modifier notificationSettingsModifier = (Modifier) third;
                GapComposer notificationSettingsComposer = (GapComposer) composerArg;
                ((Integer) changedArg).getClass();
                RoomNotificationSettingsViewKt.UserDefinedRoomNotificationSettingsView(roomNotificationSettingsState, notificationSettingsCallback, notificationSettingsModifier, notificationSettingsComposer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            // Replays RoomDetailsEditView in straight slot order: state, callback, modifier.
            case 10:
                RoomDetailsEditState roomDetailsEditState = (RoomDetailsEditState) first;
                Function0 detailsEditCallback = (Function0) second;
                Modifier detailsEditModifier = (Modifier) third;
                GapComposer detailsEditComposer = (GapComposer) composerArg;
                ((Integer) changedArg).getClass();
                RoomDetailsEditViewKt.RoomDetailsEditView(roomDetailsEditState, detailsEditCallback, detailsEditModifier, detailsEditComposer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            // Uses the same crossed layout as branch 2. The secure backup state is read from f$2
            // and the callback from f$1, then both are passed to Buttons as (scope, state,
            // callback).
            case 11:
                ColumnScopeInstance buttonsColumnScope = (ColumnScopeInstance) first;
                SecureBackupSetupState secureBackupSetupState = (SecureBackupSetupState) third;
                Function0 buttonsCallback = (Function0) second;
                GapComposer buttonsComposer = (GapComposer) composerArg;
                ((Integer) changedArg).getClass();
                UtilsKt.Buttons(buttonsColumnScope, secureBackupSetupState, buttonsCallback, buttonsComposer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            // Replays EditRoomAddressView in straight slot order.
            case 12:
                EditRoomAddressState editRoomAddressState = (EditRoomAddressState) first;
                Function0 editAddressCallback = (Function0) second;
                Modifier editAddressModifier = (Modifier) third;
                GapComposer editAddressComposer = (GapComposer) composerArg;
                ((Integer) changedArg).getClass();
                RoomAliasKt.EditRoomAddressView(editRoomAddressState, editAddressCallback, editAddressModifier, editAddressComposer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            // Passes a one-argument Function1 callback to SecurityAndPrivacyView.
            case 13:
                SecurityAndPrivacyState securityAndPrivacyState = (SecurityAndPrivacyState) first;
                Function1 securityCallback = (Function1) second;
                Modifier securityModifier = (Modifier) third;
                GapComposer securityComposer = (GapComposer) composerArg;
                ((Integer) changedArg).getClass();
                SecurityAndPrivacyViewKt.SecurityAndPrivacyView(securityAndPrivacyState, securityCallback, securityModifier, securityComposer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            // Calls an instance method on the captured presenter rather than a static function.
            // The address string and the Function1 are its arguments.
            case 14:
                ReportRoomPresenter reportRoomPresenter = (ReportRoomPresenter) first;
                String roomAddress = (String) second;
                Function1 addressCallback = (Function1) third;
                GapComposer addressComposer = (GapComposer) composerArg;
                ((Integer) changedArg).getClass();
                reportRoomPresenter.RoomAddressStateEffect(roomAddress, addressCallback, addressComposer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            // Calls Render on the captured viewer instance. Only the list and the modifier are
            // arguments, because the receiver takes the first slot.
            case 15:
                DefaultTextFileViewer defaultTextFileViewer = (DefaultTextFileViewer) first;
                ImmutableList immutableList = (ImmutableList) second;
                Modifier renderModifier = (Modifier) third;
                GapComposer renderComposer = (GapComposer) composerArg;
                ((Integer) changedArg).getClass();
                defaultTextFileViewer.Render(immutableList, renderModifier, renderComposer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            // Passes the list, the coloration mode and the modifier to FileContent in slot order.
            case 16:
                ImmutableList fileContentList = (ImmutableList) first;
                ColorationMode colorationMode = (ColorationMode) second;
                Modifier fileContentModifier = (Modifier) third;
                GapComposer fileContentComposer = (GapComposer) composerArg;
                ((Integer) changedArg).getClass();
                FileContentKt.FileContent(fileContentList, colorationMode, fileContentModifier, fileContentComposer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            // Replays ViewFileView in straight slot order.
            case 17:
                ViewFileState viewFileState = (ViewFileState) first;
                Function0 viewFileCallback = (Function0) second;
                Modifier viewFileModifier = (Modifier) third;
                GapComposer viewFileComposer = (GapComposer) composerArg;
                ((Integer) changedArg).getClass();
                ViewFileViewKt.ViewFileView(viewFileState, viewFileCallback, viewFileModifier, viewFileComposer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            // Unlike the other branches, this one ignores the stored value for the changed flags
            // and always passes updateChangedFlags(1). The stored defaults mask is passed raw as
            // the final argument.
            case 18:
                String previewTitle = (String) first;
                Modifier previewTitleModifier = (Modifier) third;
                FontStyle fontStyle = (FontStyle) second;
                GapComposer previewTitleComposer = (GapComposer) composerArg;
                ((Integer) changedArg).getClass();
                BetaLabelKt.RoomPreviewTitleAtom_RYnsPD4(previewTitle, previewTitleModifier, fontStyle, previewTitleComposer, EffectsKt.updateChangedFlags(1), this.f$3);
                return unit;
            // Branches 19 and 20 call FilenameRow with the same slot layout. The overload is
            // chosen by the cast: MediaItem$Audio here and MediaItem$File in the next branch.
            case 19:
                MediaItem$Audio audioItem = (MediaItem$Audio) first;
                Function0 audioFirstCallback = (Function0) second;
                Function0 audioSecondCallback = (Function0) third;
                GapComposer audioComposer = (GapComposer) composerArg;
                ((Integer) changedArg).getClass();
                CaptionViewKt.FilenameRow(audioItem, audioFirstCallback, audioSecondCallback, audioComposer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            // Same as branch 19 but with a MediaItem$File, so the File overload of FilenameRow
            // runs.
            case 20:
                MediaItem$File fileItem = (MediaItem$File) first;
                Function0 fileFirstCallback = (Function0) second;
                Function0 fileSecondCallback = (Function0) third;
                GapComposer fileComposer = (GapComposer) composerArg;
                ((Integer) changedArg).getClass();
                CaptionViewKt.FilenameRow(fileItem, fileFirstCallback, fileSecondCallback, fileComposer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            // Uses the crossed layout of the third constructor. The voice item comes from f$2 and
            // the callback from f$1, in the call order (state, item, callback).
            case 21:
                VoiceMessageState voiceMessageState = (VoiceMessageState) first;
                MediaItem$Voice voiceItem = (MediaItem$Voice) third;
                Function0 voiceCallback = (Function0) second;
                GapComposer voiceComposer = (GapComposer) composerArg;
                ((Integer) changedArg).getClass();
                CaptionViewKt.VoiceInfoRow(voiceMessageState, voiceItem, voiceCallback, voiceComposer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            // Passes a media3 MediaMetadata value as the second argument, not a callback.
            case 22:
                MediaInfo mediaInfo = (MediaInfo) first;
                MediaMetadata mediaMetadata = (MediaMetadata) second;
                Modifier audioInfoModifier = (Modifier) third;
                GapComposer audioInfoComposer = (GapComposer) composerArg;
                ((Integer) changedArg).getClass();
                MediaAudioViewKt.AudioInfoView(mediaInfo, mediaMetadata, audioInfoModifier, audioInfoComposer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            // Replays PdfViewer in straight slot order.
            case 23:
                PdfViewerState pdfViewerState = (PdfViewerState) first;
                Function0 pdfCallback = (Function0) second;
                Modifier pdfModifier = (Modifier) third;
                GapComposer pdfComposer = (GapComposer) composerArg;
                ((Integer) changedArg).getClass();
                PdfViewerKt.PdfViewer(pdfViewerState, pdfCallback, pdfModifier, pdfComposer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            // Branches 24 and 25 both take a DefaultTextFileViewer from f$1. Here the first slot
            // is a LocalMedia, and in branch 25 it is an AsyncData.
            case 24:
                LocalMedia localMedia = (LocalMedia) first;
                DefaultTextFileViewer textFileViewer = (DefaultTextFileViewer) second;
                Modifier textFileModifier = (Modifier) third;
                GapComposer textFileComposer = (GapComposer) composerArg;
                ((Integer) changedArg).getClass();
                RangesKt.TextFileView(localMedia, textFileViewer, textFileModifier, textFileComposer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            // Same layout as branch 24 but with AsyncData content, so TextFileContentView runs
            // instead.
            case 25:
                AsyncData asyncData = (AsyncData) first;
                DefaultTextFileViewer contentViewer = (DefaultTextFileViewer) second;
                Modifier contentModifier = (Modifier) third;
                GapComposer contentComposer = (GapComposer) composerArg;
                ((Integer) changedArg).getClass();
                RangesKt.TextFileContentView(asyncData, contentViewer, contentModifier, contentComposer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            // f$0 is passed without any cast, so this branch accepts any object or null in the
            // first slot.
            case 26:
                Function0 keyboardCallback = (Function0) second;
                Function1 keyboardResultCallback = (Function1) third;
                GapComposer keyboardComposer = (GapComposer) composerArg;
                ((Integer) changedArg).getClass();
                TextComposerKt.SoftKeyboardEffect(first, keyboardCallback, keyboardResultCallback, keyboardComposer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            // Replays TroubleshootNotificationsView in straight slot order.
            case 27:
                TroubleshootNotificationsState troubleshootNotificationsState = (TroubleshootNotificationsState) first;
                Function0 troubleshootCallback = (Function0) second;
                Modifier troubleshootModifier = (Modifier) third;
                GapComposer troubleshootComposer = (GapComposer) composerArg;
                ((Integer) changedArg).getClass();
                TroubleshootTestSuiteKt.TroubleshootNotificationsView(troubleshootNotificationsState, troubleshootCallback, troubleshootModifier, troubleshootComposer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            // Passes the column scope, the test suite state and a Function1 in slot order.
            case 28:
                ColumnScopeInstance testSuiteColumnScope = (ColumnScopeInstance) first;
                TroubleshootTestSuiteState troubleshootTestSuiteState = (TroubleshootTestSuiteState) second;
                Function1 testSuiteCallback = (Function1) third;
                GapComposer testSuiteComposer = (GapComposer) composerArg;
                ((Integer) changedArg).getClass();
                TroubleshootTestSuiteKt.TestSuiteView(testSuiteColumnScope, troubleshootTestSuiteState, testSuiteCallback, testSuiteComposer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
            // Reached by every classId outside 0 to 28, not just one specific value.
            default:
                PushHistoryState pushHistoryState = (PushHistoryState) first;
                Function0 pushHistoryCallback = (Function0) second;
                Modifier pushHistoryModifier = (Modifier) third;
                GapComposer pushHistoryComposer = (GapComposer) composerArg;
                ((Integer) changedArg).getClass();
                PushHistoryViewKt.PushHistoryView(pushHistoryState, pushHistoryCallback, pushHistoryModifier, pushHistoryComposer, EffectsKt.updateChangedFlags(changed | 1));
                return unit;
        }
    }
}
