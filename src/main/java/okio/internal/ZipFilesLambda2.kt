/*
 * Selects, by the integer given at construction, one of many small function bodies: ZIP entry
 * filters, UTC offset format builders, parse error text, serializer lookup by class, JSON element
 * descriptors and entry printing, tag chain steps, map callbacks, GeoJSON serializer choice,
 * geometry construction and cursor reading. Some bodies build further instances and call them: 3
 * runs 6, 5 runs 7, 7 runs 8, 8 runs 1, and 23 runs 24. Only the selector is stored, so a result
 * depends on the selector and the argument alone.
 */
package okio.internal

import android.database.Cursor

import androidx.compose.ui.unit.dp

import kotlin.reflect.KClass

import kotlinx.datetime.format.UtcOffsetFormat.Builder
import kotlinx.datetime.format.char
import kotlinx.datetime.format.optional
import kotlinx.datetime.internal.format.parser.ParseError
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.notRegisteredMessage
import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNullSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonPrimitiveSerializer
import kotlinx.serialization.json.defer
import kotlinx.serialization.json.internal.printQuoted
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializerOrNull

import okhttp3.internal.LinkedTags

import org.maplibre.compose.expressions.ast.DpLiteral
import org.maplibre.compose.util.ClickResult
import org.maplibre.spatialk.geojson.Feature
import org.maplibre.spatialk.geojson.FeatureCollection
import org.maplibre.spatialk.geojson.GeoJsonObject
import org.maplibre.spatialk.geojson.Geometry
import org.maplibre.spatialk.geojson.GeometryCollection
import org.maplibre.spatialk.geojson.LineString
import org.maplibre.spatialk.geojson.MultiLineString
import org.maplibre.spatialk.geojson.MultiPoint
import org.maplibre.spatialk.geojson.MultiPolygon
import org.maplibre.spatialk.geojson.Point
import org.maplibre.spatialk.geojson.Polygon
import org.maplibre.spatialk.geojson.Position
import org.unifiedpush.android.connector.internal.DBStore

class ZipFilesLambda2(private val classId: Int) : Function1<Any?, Any?> {
    /**
     * The capture argument is dropped, so this instance acts exactly like one built from the
     * selector alone.
     */
    constructor(classId: Int, capture: Any?) : this(classId)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (classId) {
        // Accepts every ZipEntry it is given.
        0 -> run {
            value as ZipEntry
            true
        }
        // Seconds field with no separator, reached as the innermost optional part of selector 8.
        1 -> ({ value as Builder; value.offsetSecondsOfMinute() })()
        2 -> ({ value as Builder; value.chars("z") })()
        // Colon-separated offset from selector 6, such as +05:30 or +05:30:15, while "Z" is the
        // text used when every offset field is zero.
        3 -> run { value as Builder; value.optional("Z") { ZipFilesLambda2(6).invoke(this) } }
        4 -> ({ value as Builder; value.chars("z") })()
        // Compact offset built by selectors 7, 8 and 1 with no separators, such as +05, +0530 or
        // +053015, again with "Z" for a zero offset.
        5 -> run { value as Builder; value.optional("Z") { ZipFilesLambda2(7).invoke(this) } }
        6 -> ({
            value as Builder
            value.offsetHours()
            value.char(':')
            value.offsetMinutesOfHour()
            // Seconds and their colon form an optional part, so formatting leaves them out when
            // the seconds are zero.
            value.optional { char(':'); offsetSecondsOfMinute() }
        })()
        7 -> ({
            value as Builder
            value.offsetHours()
            value.optional { ZipFilesLambda2(8).invoke(this) }
        })()
        8 -> ({
            value as Builder
            value.offsetMinutesOfHour()
            value.optional { ZipFilesLambda2(1).invoke(this) }
        })()
        // Error text puts the position first and the message in single quotes, so position 4 gives
        // text starting with position 4: and a quote.
        9 -> run { value as ParseError; "position ${value.position}: '${value.message()}'" }
        // A registered serializer wins; an interface without one gets a polymorphic serializer,
        // and any other class yields null.
        10 -> run { value as KClass<*>; value.serializerOrNull() ?: if (value.java.isInterface) PolymorphicSerializer(value) else null }
        // Same lookup as selector 10, with the result made nullable; a null lookup stays null
        // through the safe call.
        11 -> run { value as KClass<*>; value.serializerOrNull() ?: if (value.java.isInterface) PolymorphicSerializer(value) else null }?.nullable
        12 -> ({
            value as ClassSerialDescriptorBuilder
            // defer reads each descriptor only when first needed, which lets the object and array
            // serializers, whose contents are JSON elements again, be described here.
            value.element("JsonPrimitive", defer { JsonPrimitiveSerializer.descriptor })
            value.element("JsonNull", defer { JsonNullSerializer.descriptor })
            value.element("JsonLiteral", defer { JsonLiteralSerializer.descriptor })
            value.element("JsonObject", defer { JsonObjectSerializer.descriptor })
            value.element("JsonArray", defer { JsonArraySerializer.descriptor })
        })()
        // The key goes through printQuoted and the value through its string form, so key a with
        // value 1 gives "a":1.
        13 -> ({ value as Map.Entry<String, JsonElement>; buildString { printQuoted(value.key); append(':').append(value.value) } })()
        // Steps to the next tag, ending the chain with null when the next link is not a
        // LinkedTags.
        14 -> run { value as LinkedTags; value.next as? LinkedTags }
        15 -> run { value as LinkedTags; "${value.key}=${value.value}" }
        // The decision is left to keepPath on the entry's canonical path.
        16 -> run { value as ZipEntry; keepPath(value.canonicalPath) }
        17 -> run { value as Float; DpLiteral(value.dp) }
        // Selectors 18 to 22 ignore their argument and return a fixed value; 19 and 20 always
        // consume the click.
        18 -> run { value as Int; false }
        19 -> run { value as List<*>; ClickResult.Consume }
        20 -> run { value as List<*>; ClickResult.Consume }
        21 -> run { value as Double; Unit }
        22 -> run { value as String?; Unit }
        23 -> run {
            value as JsonBuilder
            // Members the model does not declare are skipped during decoding instead of failing.
            value.ignoreUnknownKeys = true
            // GeoJSON objects are serialized by their concrete type
            value.serializersModule = SerializersModule {
                // Used when a GeoJsonObject subtype has no registered serializer; selector 24
                // picks one from the runtime type.
                polymorphicDefaultSerializer(GeoJsonObject::class) {
                    ZipFilesLambda2(24).invoke(it) as SerializationStrategy<GeoJsonObject>?
                }
            }
        }
        24 -> run {
            value as GeoJsonObject
            when (value) {
                is Point -> Point.serializer()
                is MultiPoint -> MultiPoint.serializer()
                is LineString -> LineString.serializer()
                is MultiLineString -> MultiLineString.serializer()
                is Polygon -> Polygon.serializer()
                is MultiPolygon -> MultiPolygon.serializer()
                is GeometryCollection<*> -> GeometryCollection.serializer(Geometry.serializer())
                is Feature<*, *> -> {
                    // Nullable geometry lets features without a geometry pass.
                    val geometrySerializer = Geometry.serializer().nullable
                    val properties = value.properties
                    // Without properties the JSON object serializer is used
                    val propertiesSerializer =
                        if (properties == null || properties is JsonObject) {
                            JsonObject.serializer().nullable
                        } else {
                            val propertiesClass = properties::class
                            // Properties of any other class need a registered serializer,
                            // otherwise a SerializationException carries the not-registered
                            // message.
                            propertiesClass.serializerOrNull()
                                ?: throw SerializationException(propertiesClass.notRegisteredMessage())
                        }
                    Feature.serializer(geometrySerializer, propertiesSerializer)
                }
                is FeatureCollection<*, *> -> {
                    val geometrySerializer = Geometry.serializer().nullable
                    // The first feature with properties decides the properties type
                    val properties = value.features.firstNotNullOfOrNull { it.properties }
                    val propertiesSerializer =
                        if (properties == null || properties is JsonObject) {
                            JsonObject.serializer().nullable
                        } else {
                            val propertiesClass = properties::class
                            propertiesClass.serializerOrNull()
                                ?: throw SerializationException(propertiesClass.notRegisteredMessage())
                        }
                    FeatureCollection.serializer(geometrySerializer, propertiesSerializer)
                }
            }
        }
        // Selectors 25 to 27 wrap coordinates in a geometry, passing null as the second
        // constructor argument.
        25 -> run { value as List<Position>; LineString(value, null) }
        26 -> run { value as Position; Point(value, null) }
        27 -> run { value as List<List<Position>>; Polygon(value, null) }
        // Reading the cursor is left entirely to DBStore.DistributorStore.distributor.
        28 -> run { value as Cursor; DBStore.DistributorStore.distributor(value) }
        else -> run { value as Boolean; Unit }
    }
}
