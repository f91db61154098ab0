/*
 * Monitor is a composable that launches two coroutine effects for a client: one built by
 * presenceOnForegroundChange and one by presenceHeartbeat, both given the collected foreground
 * State. Each effect is keyed on the session's UserId and the current foreground flag, so a switch
 * between foreground and background cancels and relaunches both. Each effect block is rebuilt only
 * when the client, this publisher or the State object changes; otherwise the remembered block is
 * reused. Monitor itself reads none of the sessionStore and presenceService fields, and the effect
 * builders receive this.
 */
package io.element.android.features.home.impl.sonder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import io.element.android.features.home.impl.HomeViewKt$$ExternalSyntheticLambda14;
import io.element.android.features.home.impl.sonder.contacts.SonderMatrixPresenceService;
import io.element.android.libraries.matrix.api.core.UserId;
import io.element.android.libraries.matrix.impl.RustMatrixClient;
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore;
import io.element.android.services.appnavstate.impl.DefaultAppForegroundStateService;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.time.Duration;
import kotlin.time.DurationUnit;
import kotlin.time.DurationKt;

/**
 * Runs the presence effects of a session, keyed on the session and on whether
 * the app is in the foreground.
 */
public final class SonderPresencePublisher {
    public static final int $r8$clinit;
    // Interval between presence heartbeats.
    public static final long PRESENCE_HEARTBEAT_INTERVAL;
    public final DatabaseSessionStore sessionStore;
    public final SonderMatrixPresenceService presenceService;
    public final DefaultAppForegroundStateService appForegroundStateService;

    static {
        $r8$clinit = 0;
        Duration.Companion companion = Duration.Companion;
        // Thirty seconds, held as a kotlin.time Duration packed into a long.
        PRESENCE_HEARTBEAT_INTERVAL = DurationKt.toDuration(30, DurationUnit.SECONDS);
    }

    public SonderPresencePublisher(DatabaseSessionStore sessionStore, SonderMatrixPresenceService presenceService,
            DefaultAppForegroundStateService appForegroundStateService) {
        this.sessionStore = sessionStore;
        this.presenceService = presenceService;
        this.appForegroundStateService = appForegroundStateService;
    }

    public final void Monitor(RustMatrixClient client, GapComposer composer, int changed) {
        String sessionId = client.sessionId;
        composer.startRestartGroup(-357933414);
        // Bits 1 to 3 carry client (4 changed, 2 unchanged) and bits 4 to 6 carry this (32
        // changed, 16 unchanged), ORed with the caller's changed bits.
        int dirty = (composer.changed(client) ? 4 : 2) | changed | (composer.changedInstance(this) ? 32 : 16);
        // The first argument is false only when (dirty & 0x13) == 18, that is, both inputs are
        // reported unchanged and bit 0 is clear. For example, 2|16 = 18 gives false, while 4|16 =
        // 20 gives 20 & 0x13 = 16, which is true.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // isInForeground is collected as Compose State, so a foreground change recomposes
            // Monitor and reaches both effects through their keys.
            State foregroundState = SnapshotStateKt.collectAsState(appForegroundStateService.isInForeground, (CoroutineContext) null, null, composer, 0, 3);
            UserId userId = new UserId(sessionId);
            Boolean isInForeground = (Boolean) foregroundState.getValue();
            isInForeground.booleanValue();
            int thisDirty = dirty & 0x70;
            // thisDirty 32 means the caller already reported this as changed; otherwise
            // changedInstance compares it with the value remembered from the previous composition.
            boolean thisChanged = thisDirty == 32 || composer.changedInstance(this);
            int clientDirty = dirty & 0xe;
            // The non-short-circuit | makes every changed call run on each pass, so each
            // recomposition consults the same slots in the same order.
            boolean invalid = thisChanged | clientDirty == 4 | composer.changed(foregroundState);
            Object firstEffect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // On first composition rememberedValue returns the empty marker, so the block is built
            // and stored; later passes reuse it unless an input changed.
            if (invalid || firstEffect == empty) {
                Object block = SonderPresencePublisherEffectsKt.presenceOnForegroundChange(this, client,
                        foregroundState);
                composer.updateRememberedValue(block);
                firstEffect = block;
            }
            // When the keys change, LaunchedEffect cancels the running coroutine and starts the
            // block again. For example, going to background relaunches it with the flag false.
            EffectsKt.LaunchedEffect(userId, isInForeground, (Function2) firstEffect, composer, 0);
            UserId heartbeatUserId = new UserId(sessionId);
            Boolean heartbeatInForeground = (Boolean) foregroundState.getValue();
            heartbeatInForeground.getClass();
            // These are the same inputs as the first block, checked in a different order. Each
            // rememberedValue call reads the next slot, so each block stays tied to its own slot
            // only while the two blocks keep this order.
            boolean heartbeatInvalid = composer.changed(foregroundState)
                    | (thisDirty == 32 || composer.changedInstance(this)) | clientDirty == 4;
            Object heartbeatEffect = composer.rememberedValue();
            if (heartbeatInvalid || heartbeatEffect == empty) {
                heartbeatEffect = SonderPresencePublisherEffectsKt.presenceHeartbeat(this, client, foregroundState);
                composer.updateRememberedValue(heartbeatEffect);
            }
            EffectsKt.LaunchedEffect(heartbeatUserId, heartbeatInForeground, (Function2) heartbeatEffect, composer, 0);
        } else {
            // Both inputs are unchanged and nothing forces a pass, so the effects already launched
            // keep running untouched.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A non-null scope gets a restart lambda that carries this, client and the original
        // changed bits, so Compose can rerun Monitor on its own.
        if (scope != null) {
            scope.updateScope(new HomeViewKt$$ExternalSyntheticLambda14(this, client, changed, 23));
        }
    }
}
