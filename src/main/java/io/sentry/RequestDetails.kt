/*
 * Holds two untyped slots, url and headers, whose meaning depends on the role chosen by the
 * constructor; each method casts them to the types its role needs. Several roles have state that
 * changes over time: the extension writer moves a cursor through headers, the byte loader and the
 * unit-scale resolvers fill url on first use, and the class-keyed cache fills a concurrent map. A
 * method works only on an instance built by the constructor that set up its slots. Calling it on
 * any other instance fails with a ClassCastException or gives meaningless results.
 */
package io.sentry

import androidx.camera.camera2.pipe.`CameraId$$ExternalSyntheticOutline0`
import androidx.collection.`ArrayMap$EntrySet`
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.`Modifier$Companion`
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnitType
import androidx.work.`Data$Builder`
import com.fentevel.epitaph.core.Signal
import io.element.android.features.signedout.impl.`SignedOutViewKt$$ExternalSyntheticLambda8`
import io.element.android.features.viewfolder.impl.DefaultTextFileViewer
import io.element.android.libraries.audio.api.AudioFocus
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.matrix.api.room.BaseRoom
import io.element.android.libraries.mediaviewer.api.local.LocalMedia
import io.element.android.libraries.mediaviewer.impl.local.LocalMediaViewState
import io.element.android.libraries.qrcode.`QRCodeAnalyzer$$ExternalSyntheticLambda0`
import io.element.android.libraries.recentemojis.impl.`DefaultAddRecentEmoji$invoke$1`
import io.element.android.libraries.voicerecorder.impl.file.VoiceFileConfig
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider
import io.sentry.util.Objects
import java.io.File
import java.lang.reflect.Type
import java.net.MalformedURLException
import java.net.URI
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import kotlin.ResultKt
import kotlin.UnsignedKt
import kotlin.collections.CollectionsKt
import kotlin.collections.CollectionsKt__IterablesKt
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedFunctionEnhancementInfo
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.`SignatureEnhancementBuilder$ClassEnhancementBuilder$FunctionEnhancementBuilder`
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo
import kotlin.reflect.jvm.internal.impl.load.kotlin.`SignatureBuildingComponents$jvmDescriptor$1`
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractMessageLite
import kotlin.reflect.jvm.internal.impl.protobuf.FieldSet
import kotlin.reflect.jvm.internal.impl.protobuf.`GeneratedMessageLite$ExtendableMessage`
import kotlin.reflect.jvm.internal.impl.protobuf.`GeneratedMessageLite$ExtensionDescriptor`
import kotlin.reflect.jvm.internal.impl.protobuf.`WireFormat$FieldType`
import kotlin.text.CharsKt
import kotlin.uuid.UuidKt
import kotlinx.coroutines.AwaitKt
import kotlinx.coroutines.CoroutineDispatcher
import me.saket.telephoto.zoomable.OverzoomEffect
import me.saket.telephoto.zoomable.ZoomSpec
import me.saket.telephoto.zoomable.ZoomableKt
import me.saket.telephoto.zoomable.coil3.`Resolver$work$5`
import org.jsoup.nodes.Printer
import org.jsoup.parser.CharacterReader
import org.jsoup.parser.`CharacterReader$$ExternalSyntheticLambda2`
import org.maplibre.compose.expressions.ast.BitmapLiteral
import org.maplibre.compose.expressions.ast.Expression
import org.maplibre.compose.expressions.ast.FloatLiteral
import org.maplibre.compose.expressions.ast.PainterLiteral
import org.maplibre.compose.layers.LayerPropertyCompiler
import org.maplibre.compose.style.`ImageManager$$ExternalSyntheticLambda0`
import org.maplibre.compose.style.`ImageManager$$ExternalSyntheticLambda1`
import org.maplibre.compose.style.`ImageManager$BitmapKey`
import org.maplibre.compose.style.`ImageManager$PainterKey`
import org.maplibre.compose.style.ReferenceCounter
import retrofit2.CallAdapter
import retrofit2.`DefaultCallAdapterFactory$ExecutorCallbackCall`
import retrofit2.OkHttpCall
import retrofit2.Retrofit

/**
 * Two-slot holder shared by several unrelated roles; `$r8$classId` tells which role an
 * instance plays.
 */
class RequestDetails : CallAdapter<Any?, Any?> {
    /**
     * Set once by each constructor; only toString reads it, to choose its format for role 17.
     */
    @JvmField
    val `$r8$classId`: Int

    /**
     * First slot. Depending on role it holds a URL, an iterator, a class name, a factory function,
     * cached bytes, a recorded text unit, a position or a response type.
     */
    @JvmField
    var url: Any? = null

    /**
     * Second slot. Depending on role it holds headers, the current map entry, a cache map, a
     * builder, a dispatcher, a compiler, an executor or a message.
     */
    @JvmField
    var headers: Any? = null

    /**
     * The extension iterator goes into url and its first entry into headers, so writeUntil can
     * treat headers as a cursor. With no extensions, headers stays null and writeUntil writes
     * nothing.
     */
    constructor(message: `GeneratedMessageLite$ExtendableMessage`) {
        `$r8$classId` = 13
        val extensions: FieldSet = message.extensions
        val iterator = (extensions.fields.entries as `ArrayMap$EntrySet`).iterator()
        url = iterator
        if (iterator.hasNext()) {
            headers = iterator.next() as Map.Entry<*, *>
        }
    }

    /**
     * Restartable composable that shows media in a zoomable viewer, using url as the text file
     * viewer and headers as the audio focus.
     */
    fun Render(media: LocalMedia, composer: GapComposer, i: Int) {
        composer.startRestartGroup(1346363896)
        // If the caller has not already settled whether media changed, ask the composer and record
        // the answer in dirty.
        var dirty = if ((i and 6) == 0) {
            i or (if (composer.changed(media)) 4 else 2)
        } else {
            i
        }
        // Does the same for this receiver, comparing by instance when the caller's flags ask for
        // it.
        if ((i and 0x30) == 0) {
            val changed = if ((i and 0x40) == 0) composer.changed(this) else composer.changedInstance(this)
            dirty = dirty or (if (changed) 32 else 16)
        }
        // Skips the body when neither input changed and the composer allows skipping.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val state: LocalMediaViewState = CharsKt.rememberLocalMediaViewState(
                ZoomableKt.rememberZoomableState(ZoomSpec(4.0f, OverzoomEffect.NoLimits, 2), null, composer, 0, 6),
                composer,
                0
            )
            val modifier: Modifier = SizeKt.fillMaxSize(`Modifier$Companion`.`$$INSTANCE`, 1.0f)
            val textFileViewer = this.url as DefaultTextFileViewer
            val audioFocus = this.headers as AudioFocus
            // The lambda is created only on the first composition and reused afterwards, so
            // LocalMediaView gets the same instance on every pass.
            var remembered = composer.rememberedValue()
            if (remembered === `Composer$Companion`.Empty) {
                remembered = `QRCodeAnalyzer$$ExternalSyntheticLambda0`(16)
                composer.updateRememberedValue(remembered)
            }
            UnsignedKt.LocalMediaView(
                media, 0, audioFocus, remembered as Function0<*>, null, textFileViewer, true, modifier, false, false, state,
                null, composer, (dirty and 0xe) or 0xd86c30, 2816
            )
        } else {
            composer.skipToGroupEnd()
        }
        // Registers a restart block that calls Render again with the same media and flags when
        // this scope is invalidated.
        val scope: RecomposeScopeImpl? = composer.endRestartGroup()
        if (scope != null) {
            scope.block = `SignedOutViewKt$$ExternalSyntheticLambda8`(this, media, i, 17)
        }
    }

    override fun adapt(call: OkHttpCall<Any?>): Any? {
        // With no executor in headers the call is returned unwrapped; otherwise the result is an
        // ExecutorCallbackCall built on that executor.
        val executor = this.headers as Executor? ?: return call
        return `DefaultCallAdapterFactory$ExecutorCallbackCall`(executor, call)
    }

    /**
     * Lets the function argument fill a builder with parameter and return types. It then stores
     * the enhancement info in the Data$Builder map under a signature of the form
     * className.name(params)return, with className taken from url.
     */
    fun function(s: String, function: Function1<Any?, Any?>) {
        @Suppress("UNCHECKED_CAST")
        val values = (headers as `Data$Builder`).values as MutableMap<String, Any?>
        val builder = `SignatureEnhancementBuilder$ClassEnhancementBuilder$FunctionEnhancementBuilder`(this, s)
        function.invoke(builder)
        val className = this.url as String
        @Suppress("UNCHECKED_CAST")
        val parameters = builder.parameters as ArrayList<Pair<*, *>>
        // The parameter type strings are joined with an empty separator, each passed through the
        // jvmDescriptor transform.
        val parameterTypes = ArrayList<String?>(CollectionsKt__IterablesKt.collectionSizeOrDefault(parameters, 10))
        for (pair in parameters) {
            parameterTypes.add(pair.first as String?)
        }
        val returnType = builder.returnType.first as String
        // A return type longer than one character goes through a helper with 'L' and ';'. A
        // one-character type such as V is appended as it is.
        val descriptor = StringBuilder(s).append('(')
            .append(
                CollectionsKt.`joinToString$default`(
                    parameterTypes, "", null, null,
                    `SignatureBuildingComponents$jvmDescriptor$1`.INSTANCE, 30
                )
            ).append(')')
            .append(if (returnType.length > 1) `CameraId$$ExternalSyntheticOutline0`.m(';', "L", returnType) else returnType)
            .toString()
        // A second call with the same name and types builds the same key and replaces the earlier
        // entry.
        val signature = StringBuilder(className).append('.').append(descriptor).toString()
        val returnInfo = builder.returnType.second as TypeEnhancementInfo?
        val parameterInfos = ArrayList<TypeEnhancementInfo?>(CollectionsKt__IterablesKt.collectionSizeOrDefault(parameters, 10))
        for (pair in parameters) {
            parameterInfos.add(pair.second as TypeEnhancementInfo?)
        }
        values[signature] = PredefinedFunctionEnhancementInfo(returnInfo, parameterInfos)
    }

    /**
     * Compute-once cache per class. On a miss, the factory in url builds a value and putIfAbsent
     * publishes it. If two threads race, both may run the factory, but both return whichever value
     * was stored first.
     */
    fun get(c: Class<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val cache = this.headers as ConcurrentHashMap<Any?, Any?>
        val existing = cache[c]
        if (existing == null) {
            @Suppress("UNCHECKED_CAST")
            val created = (url as Function1<Any?, Any?>).invoke(c)
            // A null from putIfAbsent means this thread's value won, so it is returned; otherwise
            // the earlier stored value is returned.
            val previous = cache.putIfAbsent(c, created)
            if (previous == null) {
                return created
            }
            return previous
        }
        return existing
    }

    @Throws(Exception::class)
    fun getBytes(): ByteArray {
        var bytes = this.url as ByteArray?
        if (bytes == null) {
            bytes = (headers as Callable<*>).call() as ByteArray?
            this.url = bytes
        }
        if (bytes != null) {
            return bytes
        }
        return ByteArray(0)
    }

    /**
     * Returns the compiler's em-scale expression when it has one. Otherwise it uses url to record
     * which text unit this instance first saw and returns a literal 1.0 while that unit stays the
     * same. For example, calling getEmScale and then getSpScale on one instance stores the EM unit
     * first, so the SP call hits the mixing error.
     */
    fun getEmScale(): Expression? {
        val emScale = (headers as LayerPropertyCompiler).emScale
        if (emScale == null) {
            val unit = this.url as TextUnitType?
            if (unit == null) {
                this.url = TextUnitType(8589934592L)
                val cache: Printer = FloatLiteral.cache
                return ResultKt.of(1.0f)
            }
            if (TextUnitType.equals_impl0(unit.type, 8589934592L)) {
                val cache: Printer = FloatLiteral.cache
                return ResultKt.of(1.0f)
            }
            // The helper is given the error message; null is returned after it.
            `CharacterReader$$ExternalSyntheticLambda2`.m("mixing EM and SP units is not supported in most expressions")
            return null
        }
        return emScale
    }

    /**
     * Mirror of getEmScale for SP: it returns the compiler's sp-scale expression, or 1.0 while the
     * recorded unit is SP.
     */
    fun getSpScale(): Expression? {
        val spScale = (headers as LayerPropertyCompiler).spScale
        if (spScale == null) {
            val unit = this.url as TextUnitType?
            if (unit == null) {
                this.url = TextUnitType(4294967296L)
                val cache: Printer = FloatLiteral.cache
                return ResultKt.of(1.0f)
            }
            if (TextUnitType.equals_impl0(unit.type, 4294967296L)) {
                val cache: Printer = FloatLiteral.cache
                return ResultKt.of(1.0f)
            }
            `CharacterReader$$ExternalSyntheticLambda2`.m("mixing SP and EM units is not supported in most expressions")
            return null
        }
        return spScale
    }

    /**
     * Suspending state machine. Label 0 switches to the io dispatcher from headers and runs the
     * block for s. Label 1 is the resume path. Both paths end by unwrapping the Result value.
     */
    fun invoke_gIAlu_s(s: String, impl: ContinuationImpl): Any? {
        val continuation: `DefaultAddRecentEmoji$invoke$1`
        // A set top bit in label means the continuation is being reused for a resume; clearing it
        // restores the real state number.
        if (impl is `DefaultAddRecentEmoji$invoke$1` && (impl.label and Int.MIN_VALUE) != 0) {
            impl.label = impl.label - Int.MIN_VALUE
            continuation = impl
        } else {
            continuation = `DefaultAddRecentEmoji$invoke$1`(this, impl)
        }
        var result = continuation.result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = continuation.label
        if (label != 0) {
            if (label != 1) {
                `CharacterReader$$ExternalSyntheticLambda2`.m("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            val io: CoroutineDispatcher = (headers as CoroutineDispatchers).io
            val block = `Resolver$work$5`(this, s, null, 7)
            // The label is set before withContext so that a resume after suspension takes the
            // label 1 branch.
            continuation.label = 1
            result = AwaitKt.withContext(io, block, continuation)
            if (result === suspended) {
                return suspended
            }
        }
        return (result as Result<*>).value
    }

    /**
     * Looks up string resource i through the provider in url and prefixes s with it.
     */
    fun prefixWith(i: Int, s: String): AnnotatedString {
        return UuidKt.prefixWith(s, (url as AndroidStringProvider).getString(i))
    }

    /**
     * Increments the reference count for the bitmap's key, passing a lambda tied to the image
     * manager and key. It then reads the id stored for that key; a missing id goes to the error
     * helper and null is returned.
     */
    fun resolveBitmap(literal: BitmapLiteral): String? {
        val imageManager: Retrofit = (headers as LayerPropertyCompiler).styleNode.imageManager
        val key = `ImageManager$BitmapKey`(literal.value)
        (imageManager.baseUrl as ReferenceCounter)
            .increment(key, `ImageManager$$ExternalSyntheticLambda1`(imageManager, key, 0))
        val id = ((imageManager.callFactory as SamplingContext).sampleRand as LinkedHashMap<*, *>)[key] as String?
        if (id != null) {
            return id
        }
        `CharacterReader$$ExternalSyntheticLambda2`.m("id not found for value")
        return null
    }

    /**
     * Same flow as resolveBitmap, but the key also includes the compiler's density and layout
     * direction. The same painter under different density or direction therefore gets a separate
     * entry.
     */
    fun resolvePainter(literal: PainterLiteral): String? {
        val compiler = this.headers as LayerPropertyCompiler
        val imageManager: Retrofit = compiler.styleNode.imageManager
        val density: Density = compiler.density
        val layoutDirection: LayoutDirection = compiler.layoutDirection
        val key = `ImageManager$PainterKey`(literal.value, density, layoutDirection)
        (imageManager.callAdapterFactories as ReferenceCounter)
            .increment(key, `ImageManager$$ExternalSyntheticLambda0`(imageManager, key, 0))
        val id = ((imageManager.converterFactories as SamplingContext).sampleRand as LinkedHashMap<*, *>)[key] as String?
        if (id != null) {
            return id
        }
        `CharacterReader$$ExternalSyntheticLambda2`.m("id not found for value")
        return null
    }

    override fun responseType(): Type? {
        return url as Type?
    }

    override fun toString(): String {
        return when (`$r8$classId`) {
            // Role 17 prints the recorded position in angle brackets followed by the message.
            17 -> "<" + (url as String?) + ">: " + (headers as String?)
            else -> super.toString()
        }
    }

    /**
     * Writes extension fields in ascending number order, stopping before the first field whose
     * number is i or higher. For example, with extensions 5, 10 and 20, writeUntil(15) writes 5
     * and 10 and leaves headers on 20 for a later call.
     */
    fun writeUntil(i: Int, signal: Signal) {
        val iterator = this.url as Iterator<*>
        while (true) {
            val entry = this.headers as Map.Entry<*, *>?
            if (entry == null || (entry.key as `GeneratedMessageLite$ExtensionDescriptor`).number >= i) {
                return
            }
            val key = entry.key as `GeneratedMessageLite$ExtensionDescriptor`
            val value = entry.value
            val set: FieldSet = FieldSet.DEFAULT_INSTANCE
            val type: `WireFormat$FieldType` = key.type
            val number = key.number
            if (key.isRepeated) {
                for (element in value as List<*>) {
                    // Group values are framed by a start-group tag (wire type 3) and an end-group
                    // tag (wire type 4) instead of a single typed tag.
                    if (type == `WireFormat$FieldType`.GROUP) {
                        val lite = element as AbstractMessageLite
                        signal.writeTag(number, 3)
                        lite.writeTo(signal)
                        signal.writeTag(number, 4)
                        continue
                    }
                    // Each element of a repeated field gets its own tag followed by its value.
                    signal.writeTag(number, type.getWireType())
                    FieldSet.writeElementNoTag(signal, type, element)
                }
            } else if (type == `WireFormat$FieldType`.GROUP) {
                val lite = value as AbstractMessageLite
                signal.writeTag(number, 3)
                lite.writeTo(signal)
                signal.writeTag(number, 4)
            } else {
                signal.writeTag(number, type.getWireType())
                FieldSet.writeElementNoTag(signal, type, value)
            }
            // Moves the cursor to the next entry; after the last one, headers becomes null.
            if (iterator.hasNext()) {
                this.headers = iterator.next() as Map.Entry<*, *>
                continue
            }
            this.headers = null
        }
    }

    /**
     * General constructor for roles that need no setup beyond storing both slots.
     */
    constructor(i: Int, o: Any?, o1: Any?) {
        `$r8$classId` = i
        url = o
        headers = o1
    }

    constructor(reader: CharacterReader, headers: String?) {
        `$r8$classId` = 17
        // Records the reader's current position so toString can report where the message arose.
        url = reader.posLineCol()
        this.headers = headers
    }

    constructor(reader: CharacterReader, s: String, os: Array<Any?>) {
        `$r8$classId` = 17
        url = reader.posLineCol()
        // The message is formatted right away with String.format, so a bad format string throws
        // here, in the constructor.
        headers = String.format(s, *os)
    }

    constructor(s: String, headers: HashMap<*, *>?) {
        `$r8$classId` = 0
        // A null url fails here, before any parsing.
        Objects.requireNonNull(s, "url is required")
        try {
            // URI.create throws IllegalArgumentException on bad syntax; toURL adds
            // MalformedURLException, which is rethrown as IllegalArgumentException.
            url = URI.create(s).toURL()
        } catch (e: MalformedURLException) {
            throw IllegalArgumentException("Failed to compose the Sentry's server URL.", e)
        }
        this.headers = headers
    }

    constructor(url: File?, config: VoiceFileConfig?, room: BaseRoom) {
        `$r8$classId` = 9
        this.url = url
        // Stores the room's id in headers.
        headers = room.getRoomId_GZsgYHY()
    }

    constructor(url: Any?) {
        `$r8$classId` = 14
        this.url = url
        // Records the thread that built the instance.
        headers = Thread.currentThread()
    }

    constructor(url: Function1<*, *>?) {
        `$r8$classId` = 11
        this.url = url
        // Starts the empty cache that get fills.
        headers = ConcurrentHashMap<Any?, Any?>()
    }

    constructor() {
        `$r8$classId` = 16
        url = ArrayList<Any?>()
        headers = ArrayList<Any?>()
    }

    /**
     * url is the class name that function puts in front of every signature key.
     */
    constructor(headers: `Data$Builder`?, url: String?) {
        `$r8$classId` = 12
        this.headers = headers
        this.url = url
    }

    /**
     * Only headers is set; url stays null until a method of that role fills it.
     */
    constructor(i: Int, o: Any?) {
        `$r8$classId` = i
        headers = o
    }
}
