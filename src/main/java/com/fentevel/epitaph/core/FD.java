/*
 * Groups several unrelated callbacks in one class that implements five interfaces, with an int
 * classId choosing how the Object methods behave. With id 22 an instance acts like a null value:
 * it equals null or itself, hashes to 0, prints "null" and clones to itself. Id 12 prints a
 * CreationExtras key label, and every other id uses Object's behavior. The get, getInstance,
 * provideSummary and then methods ignore classId. Two static helpers translate authentication
 * errors and SDK recovery states into the app's own types.
 */
package com.fentevel.epitaph.core;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.ViewConfiguration;

import androidx.camera.camera2.adapter.ZslControlImpl$$ExternalSyntheticLambda1;
import androidx.compose.ui.text.font.PlatformResolveInterceptor;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.Preference$SummaryProvider;

import app.sonder.R;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportImpl$$ExternalSyntheticLambda0;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AutoValue_SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AutoValue_SchedulerConfig_ConfigValue;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig$Flag;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.subtle.EngineWrapper;
import com.huawei.hms.core.aidl.MessageCodec;
import org.matrix.rustcomponents.sdk.PostHog$$ExternalSyntheticLambda1;

import io.element.android.features.login.impl.changeserver.AccountProviderAccessException$NeedElementProException;
import io.element.android.features.login.impl.changeserver.AccountProviderAccessException$UnauthorizedAccountProviderException;
import io.element.android.features.login.impl.error.ChangeServerError;
import io.element.android.features.login.impl.error.ChangeServerError$Error;
import io.element.android.features.login.impl.error.ChangeServerError$InvalidServer;
import io.element.android.features.login.impl.error.ChangeServerError$NeedElementPro;
import io.element.android.features.login.impl.error.ChangeServerError$SlidingSyncAlert;
import io.element.android.features.login.impl.error.ChangeServerError$UnauthorizedAccountProvider;
import io.element.android.libraries.matrix.api.auth.AuthenticationException;
import io.element.android.libraries.matrix.api.auth.AuthenticationException$AccountAlreadyLoggedIn;
import io.element.android.libraries.matrix.api.auth.AuthenticationException$Generic;
import io.element.android.libraries.matrix.api.auth.AuthenticationException$InvalidServerName;
import io.element.android.libraries.matrix.api.auth.AuthenticationException$OAuth;
import io.element.android.libraries.matrix.api.auth.AuthenticationException$ServerUnreachable;
import io.element.android.libraries.matrix.api.auth.AuthenticationException$SlidingSyncVersion;
import io.element.android.libraries.matrix.api.encryption.RecoveryState;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.crypto.Mac;
import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;
import kotlin.text.CharsKt;

import org.matrix.rustcomponents.sdk.CharacterReader$$ExternalSyntheticLambda2;
import org.maplibre.android.gestures.StandardScaleGestureDetector$1;

public final class FD implements PlatformResolveInterceptor, Preference$SummaryProvider, Provider, Continuation, EngineWrapper {
    /**
     * Volatile, so a reference stored by one thread is seen by other threads without extra
     * locking.
     */
    public static volatile FD INSTANCE;
    /**
     * Id 17 matches no case in any switch, so this shared instance gets Object's clone, equals,
     * hashCode and toString.
     */
    public static final FD DEFAULT_INSTANCE = new FD(17);
    public static FD sSimpleSummaryProvider = null;

    /**
     * Accepts any id. Only 12 changes toString, and only 22 changes clone, equals, hashCode and
     * toString.
     */
    public FD(int i) {
        this.classId = i;
    }

    public final int classId;

    /**
     * Fixes classId at 5, which has no case in any switch. The touch slop value and the
     * GestureDetector are created but not kept, and the lambda argument is not stored.
     */
    public FD(Context context, ZslControlImpl$$ExternalSyntheticLambda1 lambda) {
        this.classId = 5;
        ViewConfiguration.get(context).getScaledTouchSlop();
        new GestureDetector(context, new StandardScaleGestureDetector$1(1, this));
    }

    /**
     * The checks run in order. An existing ChangeServerError passes through unchanged, then
     * AuthenticationException subtypes are mapped, then the two account provider exceptions keep
     * their provider title. Anything else becomes a generic Error carrying the throwable's
     * message, which may be null.
     */
    public static ChangeServerError from(Throwable th) {
        if (th instanceof ChangeServerError) {
            return (ChangeServerError) th;
        }
        if (th instanceof AuthenticationException) {
            AuthenticationException authenticationException = (AuthenticationException) th;
            // Sliding sync version problems get a dedicated alert, while invalid server names and
            // unreachable servers both collapse to InvalidServer.
            if (authenticationException instanceof AuthenticationException$SlidingSyncVersion) {
                return ChangeServerError$SlidingSyncAlert.INSTANCE;
            }
            if (authenticationException instanceof AuthenticationException$InvalidServerName) {
                return ChangeServerError$InvalidServer.INSTANCE;
            }
            if (authenticationException instanceof AuthenticationException$ServerUnreachable) {
                return ChangeServerError$InvalidServer.INSTANCE;
            }
            // Already-logged-in, generic and OAuth failures keep only the original message text.
            if (authenticationException instanceof AuthenticationException$AccountAlreadyLoggedIn) {
                return new ChangeServerError$Error(th.getMessage());
            }
            if (authenticationException instanceof AuthenticationException$Generic) {
                return new ChangeServerError$Error(th.getMessage());
            }
            if (authenticationException instanceof AuthenticationException$OAuth) {
                return new ChangeServerError$Error(th.getMessage());
            }
            // An AuthenticationException subtype not listed above ends here and never reaches the
            // generic fallback at the bottom, so a new subtype needs its own branch.
            TransportImpl$$ExternalSyntheticLambda0.m();
            return null;
        }
        // Both provider exceptions copy unauthorisedAccountProviderTitle so that the resulting
        // error can name the provider.
        if (th instanceof AccountProviderAccessException$NeedElementProException) {
            return new ChangeServerError$NeedElementPro(((AccountProviderAccessException$NeedElementProException) th).unauthorisedAccountProviderTitle);
        }
        if (th instanceof AccountProviderAccessException$UnauthorizedAccountProviderException) {
            return new ChangeServerError$UnauthorizedAccountProvider(((AccountProviderAccessException$UnauthorizedAccountProviderException) th).unauthorisedAccountProviderTitle);
        }
        return new ChangeServerError$Error(th.getMessage());
    }

    /**
     * Maps each of the four SDK recovery states to the API constant of the same name. The
     * getClass() call throws NullPointerException on null before the switch runs.
     */
    public static RecoveryState map(org.matrix.rustcomponents.sdk.RecoveryState recoveryState) {
        recoveryState.getClass();
        switch (recoveryState) {
            case UNKNOWN:
                return RecoveryState.UNKNOWN;
            case ENABLED:
                return RecoveryState.ENABLED;
            case DISABLED:
                return RecoveryState.DISABLED;
            case INCOMPLETE:
                return RecoveryState.INCOMPLETE;
            // Reached only by an SDK constant other than the four listed.
            default:
                TransportImpl$$ExternalSyntheticLambda0.m();
                return null;
        }
    }

    /**
     * With id 22 the same instance comes back, so the null-like object is never duplicated. Other
     * ids defer to Object.clone.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        switch (this.classId) {
            case 22:
                return this;
            default:
                return super.clone();
        }
    }

    /**
     * With id 22, both null and the instance itself count as equal, matching hashCode 0 and
     * toString "null". Other ids use Object's identity equality.
     */
    @Override
    public boolean equals(Object obj) {
        switch (this.classId) {
            case 22:
                return obj == null || obj == this;
            default:
                return super.equals(obj);
        }
    }

    // Builds the default scheduler config: per-priority delay and maximum delay, all priorities required.
    @Override
    public Object get() {
        MessageCodec codec = new MessageCodec(18);
        HashMap map = new HashMap();
        Priority priority = Priority.DEFAULT;
        Set set = Collections.EMPTY_SET;
        if (set != null) {
            // DEFAULT waits 30000 ms (30 s) under an 86400000 ms (24 h) ceiling, with no flags.
            map.put(priority, new AutoValue_SchedulerConfig_ConfigValue(30000L, 86400000L, set));
            Priority priority1 = Priority.HIGHEST;
            if (set != null) {
                // HIGHEST uses a 1000 ms (1 s) delay under the same 24 h ceiling.
                map.put(priority1, new AutoValue_SchedulerConfig_ConfigValue(1000L, 86400000L, set));
                Priority priority2 = Priority.VERY_LOW;
                if (set != null) {
                    SchedulerConfig$Flag[] flags = {SchedulerConfig$Flag.DEVICE_IDLE};
                    // VERY_LOW waits the full 24 h and requires DEVICE_IDLE, held in an
                    // unmodifiable set.
                    Set set1 = Collections.unmodifiableSet(new HashSet(Arrays.asList(flags)));
                    if (set1 != null) {
                        map.put(priority2, new AutoValue_SchedulerConfig_ConfigValue(86400000L, 86400000L, set1));
                        // The config is returned only when the map holds an entry for every
                        // Priority constant. With three entries filled, any enum with more values
                        // fails here.
                        if (map.keySet().size() >= Priority.values().length) {
                            new HashMap();
                            return new AutoValue_SchedulerConfig(codec, map);
                        }
                        CharacterReader$$ExternalSyntheticLambda2.m("Not all priorities have been configured");
                        return null;
                    }
                    PostHog$$ExternalSyntheticLambda1.m$1("Null flags");
                    return null;
                }
                PostHog$$ExternalSyntheticLambda1.m$1("Null flags");
                return null;
            }
            PostHog$$ExternalSyntheticLambda1.m$1("Null flags");
            return null;
        }
        PostHog$$ExternalSyntheticLambda1.m$1("Null flags");
        return null;
    }

    /**
     * Without a provider, Mac.getInstance picks the first installed provider that supports the
     * algorithm; with one, only that provider is asked. Either way an unknown algorithm name
     * throws NoSuchAlgorithmException.
     */
    @Override
    public Object getInstance(String str, java.security.Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? Mac.getInstance(str) : Mac.getInstance(str, provider);
    }

    /**
     * Returns 0 for id 22, so objects that are equal under the id-22 equals always share a hash.
     */
    @Override
    public int hashCode() {
        switch (this.classId) {
            case 22:
                return 0;
            default:
                return super.hashCode();
        }
    }

    /**
     * Casts without a check, so it must only be attached to an EditTextPreference. Null or empty
     * text shows the not_set string resource instead of a blank summary.
     */
    @Override
    public CharSequence provideSummary(Preference preference) {
        String text = ((EditTextPreference) preference).getText();
        return TextUtils.isEmpty(text) ? preference.mContext.getString(R.string.not_set) : text;
    }

    /**
     * A successful task yields its result cast to Bundle. A failed or cancelled task throws
     * IOException with message SERVICE_NOT_AVAILABLE and the task's exception as the cause.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) throws IOException {
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        }
        // Level 3 is Log.DEBUG, so the failure is logged only when the Rpc tag is enabled at debug
        // level or lower.
        if (Log.isLoggable("Rpc", 3)) {
            Log.d("Rpc", "Error making request: ".concat(String.valueOf(task.getException())));
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }

    /**
     * Id 12 builds a label from the hash code in base 16: hashCode 255 gives
     * CreationExtras.Key@ff<Application>, and a negative hash keeps its sign, so -1 gives @-1. Id
     * 22 returns the text "null".
     */
    @Override
    public String toString() {
        switch (this.classId) {
            case 12:
                int iHashCode = hashCode();
                CharsKt.checkRadix(16);
                String string = Integer.toString(iHashCode, 16);
                string.getClass();
                return "CreationExtras.Key@" + string + "<" + Reflection.getOrCreateKotlinClass(Application.class).getSimpleName() + ">";
            case 22:
                return "null";
            default:
                return super.toString();
        }
    }
}
