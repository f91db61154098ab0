/*
 * Wraps one string that is read in four unrelated roles, chosen by the interface the caller uses.
 * As a SupportSQLiteQuery it is the SQL text with nothing bound; as a parse error it is quoted
 * into an expected-token message; as a WorkManagerRequestBuilder it is a session id that tags and
 * feeds a daily periodic VacuumDatabaseWorker request; as an OffsetMapping its length marks the
 * end of text grouped in fours with a separator between groups.
 */
package io.sentry;

import androidx.compose.ui.text.input.OffsetMapping;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.Data$Companion;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest$Builder;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest$Builder;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.NetworkRequestCompat;

import com.google.android.datatransport.runtime.TransportImpl$$ExternalSyntheticLambda0;

import io.element.android.libraries.matrix.impl.workmanager.VacuumDatabaseWorker;
import io.element.android.libraries.workmanager.api.WorkManagerRequestBuilder;
import io.element.android.libraries.workmanager.api.WorkManagerRequestType;
import io.element.android.libraries.workmanager.api.WorkManagerRequestWrapper;
import io.element.android.libraries.workmanager.api.WorkManagerWorkerType$Default;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KClass;
import kotlin.text.HexFormatKt;

import kotlinx.datetime.internal.format.parser.NumberConsumptionError;

public final class BaggageHeader implements SupportSQLiteQuery, OffsetMapping, WorkManagerRequestBuilder, NumberConsumptionError {
    public String value;

    /**
     * Rejects a null string through getClass; the int argument is ignored.
     */
    public BaggageHeader(String str, int i) {
        super();
        str.getClass();
        this.value = str;
    }

    @Override
    public void bindTo(SupportSQLiteProgram supportSQLiteProgram) {
    }

    @Override
    public Object build_IoAF18A(Continuation continuation) {
        // The session id reaches the worker as input data under the key session_id.
        LinkedHashMap map = new LinkedHashMap<>();
        String str = this.value;
        map.put("session_id", str);
        Data data = new Data(map);
        Data$Companion.toByteArrayInternalV1(data);
        KClass workerClass = Reflection.factory.getOrCreateKotlinClass(VacuumDatabaseWorker.class);
        TimeUnit.DAYS.getClass();
        Class workerJavaClass = HexFormatKt.getJavaClass(workerClass);
        WorkRequest$Builder builder = new PeriodicWorkRequest$Builder(workerJavaClass, 1);
        WorkSpec workSpec = (WorkSpec) builder.workSpec;
        TransportImpl$$ExternalSyntheticLambda0 workInfoMapper = WorkSpec.WORK_INFO_MAPPER;
        // Once a day, with a flex window of a full day
        workSpec.intervalDuration = 86400000L;
        // coerceIn keeps the flex between 300000 and 86400000 ms, so the full-day value passes
        // through unchanged.
        workSpec.flexDuration = RangesKt.coerceIn(86400000L, 300000L, 86400000L);
        // The tag is derived from the session id together with the DB_VACUUM request type.
        String tag = DateUtils.workManagerTag_a4Af_BQ(str, WorkManagerRequestType.DB_VACUUM);
        ((Set) builder.tags).add(tag);
        ((WorkSpec) builder.workSpec).input = data;
        NetworkRequestCompat networkRequestCompat = new NetworkRequestCompat(null);
        NetworkType networkType = NetworkType.NOT_REQUIRED;
        Set contentUriTriggers = CollectionsKt.toSet(new LinkedHashSet<>());
        // No network is required, no content URI triggers are set, and both trigger delays are -1.
        Constraints constraints = new Constraints(networkRequestCompat, networkType, false, true, false, true, -1L, -1L, contentUriTriggers);
        ((WorkSpec) builder.workSpec).constraints = constraints;
        PeriodicWorkRequest request = (PeriodicWorkRequest) builder.build();
        // The continuation is never used; the result is returned directly as a one-element list.
        return DateUtils.listOf(new WorkManagerRequestWrapper(request, WorkManagerWorkerType$Default.INSTANCE));
    }

    @Override // kotlinx.datetime.internal.format.parser.NumberConsumptionError
    public String errorMessage() {
        StringBuilder sb = new StringBuilder("expected '");
        sb.append(this.value);
        sb.append('\'');
        return sb.toString();
    }

    @Override // androidx.sqlite.db.SupportSQLiteQuery
    public String getSql() {
        return this.value;
    }

    // One separator is inserted after every four characters, except at the very end
    @Override // androidx.compose.ui.text.input.OffsetMapping
    public int originalToTransformed(int i) {
        if (i == 0) {
            return 0;
        }
        int separators = i / 4;
        // At the end of text whose length is a multiple of four there is no trailing separator, so
        // one is subtracted. With length 8, offset 4 maps to 5, 5 maps to 6 and 8 maps to 9.
        return (i != this.value.length() || i % 4 != 0) ? i + separators : (i + separators) - 1;
    }

    @Override // androidx.compose.ui.text.input.OffsetMapping
    public int transformedToOriginal(int i) {
        // Every fifth transformed position is a separator, so i/5 of them are removed: 9 gives 8,
        // 6 gives 5, 5 gives 4.
        return i - (i / 5);
    }

    /**
     * Leaves value null until it is assigned through the public field.
     */
    public BaggageHeader() {
    }

    /**
     * Stores the string without the null check that the (String, int) constructor makes.
     */
    public BaggageHeader(String str, byte b) {
        this.value = str;
    }
}
