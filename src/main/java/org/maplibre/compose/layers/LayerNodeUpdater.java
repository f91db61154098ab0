/*
 * Applies one value to a LayerNode, with the property chosen by classId, through a Function2
 * taking the node and the value and returning Unit. Cases 0 and 17 store click and long-click
 * handlers on the node. Cases 1 to 16 cast node.layer to CircleLayer, and case 18 onward cast it
 * to SymbolLayer. Compiled expressions are converted with toMLNExpression and wrapped in a
 * LayoutPropertyValue or PaintPropertyValue under a style property name, while the filter, source
 * layer and zoom bounds go through native setters after Layer.checkThread. A node whose layer is
 * of the other type makes the cast throw ClassCastException.
 */
package org.maplibre.compose.layers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.maplibre.android.style.expressions.Expression;
import org.maplibre.android.style.expressions.Expression$ExpressionLiteral;
import org.maplibre.android.style.layers.LayoutPropertyValue;
import org.maplibre.android.style.layers.PaintPropertyValue;
import org.maplibre.compose.expressions.ast.CompiledExpression;
import org.maplibre.compose.style.LayerNode;
import org.unifiedpush.android.connector.internal.InternalPushServiceConnection$Event$Message;

public final class LayerNodeUpdater implements Function2 {
    /**
     * Selects which property invoke sets. Values 0 to 28 are explicit cases, and any other value
     * reaches the default branch, which sets icon-allow-overlap.
     */
    public final /* synthetic */ int classId;

    /**
     * One instance per property; the same selector must be used for every update of that property.
     */
    public /* synthetic */ LayerNodeUpdater(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object value) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        LayerNode layerNode = (LayerNode) obj;
        switch (i) {
            case 0:
                Function1 function1 = (Function1) value;
                // getClass on a null node throws NullPointerException here, before any field is
                // touched; the same guard opens every case.
                layerNode.getClass();
                // The handler replaces any earlier one. value is not checked, so a null Function1
                // is stored as given.
                layerNode.onClick = function1;
                return unit;
            case 1:
                CompiledExpression value2 = (CompiledExpression) value;
                layerNode.getClass();
                // Rejects a null compiled expression up front. Every expression case repeats this
                // check, so a null value fails before the layer is touched.
                value2.getClass();
                CircleLayer circleLayer = (CircleLayer) layerNode.layer;
                circleLayer.getClass();
                org.maplibre.android.style.layers.Layer layer = circleLayer.impl;
                // The paint and layout cases below pass the converted expression on unchanged. The
                // filter case is the only one that replaces a null result with a default.
                Expression expr = InternalPushServiceConnection$Event$Message.toMLNExpression(value2);
                // A missing filter falls back to a literal "true" (match everything)
                if (expr == null) {
                    expr = new Expression$ExpressionLiteral(Boolean.TRUE);
                }
                layer.getClass();
                // checkThread runs before every direct native setter in this file (filter, min
                // zoom, max zoom and source layer) and ensures the call is made on the thread that
                // owns the map.
                org.maplibre.android.style.layers.Layer.checkThread();
                // The expression is flattened with toArray because the native filter setter takes
                // the array form rather than the Expression object.
                layer.nativeSetFilter(expr.toArray());
                return unit;
            case 2:
                // Visibility takes a Boolean rather than an expression: true maps to "visible" and
                // false to "none", written as a layout property.
                boolean value3 = ((Boolean) value).booleanValue();
                layerNode.getClass();
                org.maplibre.android.style.layers.Layer impl = ((CircleLayer) layerNode.layer).getImpl();
                impl.setProperties(new LayoutPropertyValue(value3 ? "visible" : "none", "visibility"));
                return unit;
            case 3:
                CompiledExpression value4 = (CompiledExpression) value;
                layerNode.getClass();
                value4.getClass();
                CircleLayer circleLayer2 = (CircleLayer) layerNode.layer;
                circleLayer2.getClass();
                org.maplibre.android.style.layers.Layer layer2 = circleLayer2.impl;
                Expression mLNExpression = InternalPushServiceConnection$Event$Message.toMLNExpression(value4);
                // circle-sort-key is a layout property, so it is wrapped in LayoutPropertyValue,
                // while the circle cases from here through 14 use PaintPropertyValue.
                layer2.setProperties(new LayoutPropertyValue(mLNExpression, "circle-sort-key"));
                return unit;
            case 4:
                CompiledExpression value5 = (CompiledExpression) value;
                layerNode.getClass();
                value5.getClass();
                CircleLayer circleLayer3 = (CircleLayer) layerNode.layer;
                circleLayer3.getClass();
                org.maplibre.android.style.layers.Layer layer3 = circleLayer3.impl;
                Expression mLNExpression2 = InternalPushServiceConnection$Event$Message.toMLNExpression(value5);
                // The wrapper class and the name string both come from the case alone. A null
                // converted expression is passed into the wrapper without substitution.
                layer3.setProperties(new PaintPropertyValue(mLNExpression2, "circle-radius"));
                return unit;
            case 5:
                CompiledExpression value6 = (CompiledExpression) value;
                layerNode.getClass();
                value6.getClass();
                CircleLayer circleLayer4 = (CircleLayer) layerNode.layer;
                circleLayer4.getClass();
                org.maplibre.android.style.layers.Layer layer4 = circleLayer4.impl;
                Expression mLNExpression3 = InternalPushServiceConnection$Event$Message.toMLNExpression(value6);
                // Colour arrives as a compiled expression like every other paint value here, with
                // no separate colour type.
                layer4.setProperties(new PaintPropertyValue(mLNExpression3, "circle-color"));
                return unit;
            case 6:
                CompiledExpression value7 = (CompiledExpression) value;
                layerNode.getClass();
                value7.getClass();
                CircleLayer circleLayer5 = (CircleLayer) layerNode.layer;
                circleLayer5.getClass();
                org.maplibre.android.style.layers.Layer layer5 = circleLayer5.impl;
                Expression mLNExpression4 = InternalPushServiceConnection$Event$Message.toMLNExpression(value7);
                layer5.setProperties(new PaintPropertyValue(mLNExpression4, "circle-blur"));
                return unit;
            case 7:
                CompiledExpression value8 = (CompiledExpression) value;
                layerNode.getClass();
                value8.getClass();
                CircleLayer circleLayer6 = (CircleLayer) layerNode.layer;
                circleLayer6.getClass();
                org.maplibre.android.style.layers.Layer layer6 = circleLayer6.impl;
                Expression mLNExpression5 = InternalPushServiceConnection$Event$Message.toMLNExpression(value8);
                // Cases 4 to 14 differ only in the paint property name they write.
                layer6.setProperties(new PaintPropertyValue(mLNExpression5, "circle-opacity"));
                return unit;
            case 8:
                CompiledExpression value9 = (CompiledExpression) value;
                layerNode.getClass();
                value9.getClass();
                CircleLayer circleLayer7 = (CircleLayer) layerNode.layer;
                circleLayer7.getClass();
                org.maplibre.android.style.layers.Layer layer7 = circleLayer7.impl;
                Expression mLNExpression6 = InternalPushServiceConnection$Event$Message.toMLNExpression(value9);
                // Translate and translate-anchor are separate properties and are set by separate
                // updaters; setting one leaves the other unchanged.
                layer7.setProperties(new PaintPropertyValue(mLNExpression6, "circle-translate"));
                return unit;
            case 9:
                CompiledExpression value10 = (CompiledExpression) value;
                layerNode.getClass();
                value10.getClass();
                CircleLayer circleLayer8 = (CircleLayer) layerNode.layer;
                circleLayer8.getClass();
                org.maplibre.android.style.layers.Layer layer8 = circleLayer8.impl;
                Expression mLNExpression7 = InternalPushServiceConnection$Event$Message.toMLNExpression(value10);
                layer8.setProperties(new PaintPropertyValue(mLNExpression7, "circle-translate-anchor"));
                return unit;
            case 10:
                CompiledExpression value11 = (CompiledExpression) value;
                layerNode.getClass();
                value11.getClass();
                CircleLayer circleLayer9 = (CircleLayer) layerNode.layer;
                circleLayer9.getClass();
                org.maplibre.android.style.layers.Layer layer9 = circleLayer9.impl;
                Expression mLNExpression8 = InternalPushServiceConnection$Event$Message.toMLNExpression(value11);
                // circle-pitch-scale and circle-pitch-alignment are both written as paint
                // properties in this file.
                layer9.setProperties(new PaintPropertyValue(mLNExpression8, "circle-pitch-scale"));
                return unit;
            case 11:
                CompiledExpression value12 = (CompiledExpression) value;
                layerNode.getClass();
                value12.getClass();
                CircleLayer circleLayer10 = (CircleLayer) layerNode.layer;
                circleLayer10.getClass();
                org.maplibre.android.style.layers.Layer layer10 = circleLayer10.impl;
                Expression mLNExpression9 = InternalPushServiceConnection$Event$Message.toMLNExpression(value12);
                layer10.setProperties(new PaintPropertyValue(mLNExpression9, "circle-pitch-alignment"));
                return unit;
            case 12:
                CompiledExpression value13 = (CompiledExpression) value;
                layerNode.getClass();
                value13.getClass();
                CircleLayer circleLayer11 = (CircleLayer) layerNode.layer;
                circleLayer11.getClass();
                org.maplibre.android.style.layers.Layer layer11 = circleLayer11.impl;
                Expression mLNExpression10 = InternalPushServiceConnection$Event$Message.toMLNExpression(value13);
                // The stroke width, colour and opacity follow the same conversion path as the fill
                // properties above.
                layer11.setProperties(new PaintPropertyValue(mLNExpression10, "circle-stroke-width"));
                return unit;
            case 13:
                CompiledExpression value14 = (CompiledExpression) value;
                layerNode.getClass();
                value14.getClass();
                CircleLayer circleLayer12 = (CircleLayer) layerNode.layer;
                circleLayer12.getClass();
                org.maplibre.android.style.layers.Layer layer12 = circleLayer12.impl;
                Expression mLNExpression11 = InternalPushServiceConnection$Event$Message.toMLNExpression(value14);
                layer12.setProperties(new PaintPropertyValue(mLNExpression11, "circle-stroke-color"));
                return unit;
            case 14:
                CompiledExpression value15 = (CompiledExpression) value;
                layerNode.getClass();
                value15.getClass();
                CircleLayer circleLayer13 = (CircleLayer) layerNode.layer;
                circleLayer13.getClass();
                org.maplibre.android.style.layers.Layer layer13 = circleLayer13.impl;
                Expression mLNExpression12 = InternalPushServiceConnection$Event$Message.toMLNExpression(value15);
                layer13.setProperties(new PaintPropertyValue(mLNExpression12, "circle-stroke-opacity"));
                return unit;
            case 15:
                // Zoom bounds take a plain Float instead of an expression and go straight to the
                // native setter.
                float value16 = ((Float) value).floatValue();
                layerNode.getClass();
                org.maplibre.android.style.layers.Layer impl2 = ((CircleLayer) layerNode.layer).getImpl();
                impl2.getClass();
                org.maplibre.android.style.layers.Layer.checkThread();
                // Minimum and maximum zoom use two separate cases (15 and 16), so each bound can
                // change without resetting the other.
                impl2.nativeSetMinZoom(value16);
                return unit;
            case 16:
                float value17 = ((Float) value).floatValue();
                layerNode.getClass();
                org.maplibre.android.style.layers.Layer impl3 = ((CircleLayer) layerNode.layer).getImpl();
                impl3.getClass();
                org.maplibre.android.style.layers.Layer.checkThread();
                impl3.nativeSetMaxZoom(value17);
                return unit;
            case 17:
                Function1 function12 = (Function1) value;
                layerNode.getClass();
                // Works like case 0 but stores the long-click handler, again without a null check
                // on the value.
                layerNode.onLongClick = function12;
                return unit;
            case 18:
                String value18 = (String) value;
                layerNode.getClass();
                // A null source-layer name is rejected before the native call.
                value18.getClass();
                SymbolLayer symbolLayer = (SymbolLayer) layerNode.layer;
                symbolLayer.getClass();
                // Case 18 reaches the native layer through sourceLayer$delegate.receiver, cast to
                // the MapLibre SymbolLayer, rather than through impl as the other symbol cases do.
                org.maplibre.android.style.layers.Layer layer14 = (org.maplibre.android.style.layers.SymbolLayer) symbolLayer.sourceLayer$delegate.receiver;
                layer14.getClass();
                org.maplibre.android.style.layers.Layer.checkThread();
                layer14.nativeSetSourceLayer(value18);
                return unit;
            case 19:
                CompiledExpression value19 = (CompiledExpression) value;
                layerNode.getClass();
                value19.getClass();
                SymbolLayer symbolLayer2 = (SymbolLayer) layerNode.layer;
                symbolLayer2.getClass();
                org.maplibre.android.style.layers.Layer layer15 = symbolLayer2.impl;
                Expression mLNExpression13 = InternalPushServiceConnection$Event$Message.toMLNExpression(value19);
                // Symbol cases use the same conversion as the circle cases, with icon-rotate
                // written as a layout property.
                layer15.setProperties(new LayoutPropertyValue(mLNExpression13, "icon-rotate"));
                return unit;
            case 20:
                float value20 = ((Float) value).floatValue();
                layerNode.getClass();
                org.maplibre.android.style.layers.Layer impl4 = ((SymbolLayer) layerNode.layer).getImpl();
                impl4.getClass();
                org.maplibre.android.style.layers.Layer.checkThread();
                // Mirrors case 15, but casts the node's layer to SymbolLayer, so a circle node
                // here throws ClassCastException.
                impl4.nativeSetMinZoom(value20);
                return unit;
            case 21:
                CompiledExpression value21 = (CompiledExpression) value;
                layerNode.getClass();
                value21.getClass();
                SymbolLayer symbolLayer3 = (SymbolLayer) layerNode.layer;
                symbolLayer3.getClass();
                org.maplibre.android.style.layers.Layer layer16 = symbolLayer3.impl;
                Expression mLNExpression14 = InternalPushServiceConnection$Event$Message.toMLNExpression(value21);
                // icon-padding, icon-keep-upright, icon-offset, icon-anchor and
                // icon-pitch-alignment (cases 21 to 25) are all wrapped as layout values.
                layer16.setProperties(new LayoutPropertyValue(mLNExpression14, "icon-padding"));
                return unit;
            case 22:
                CompiledExpression value22 = (CompiledExpression) value;
                layerNode.getClass();
                value22.getClass();
                SymbolLayer symbolLayer4 = (SymbolLayer) layerNode.layer;
                symbolLayer4.getClass();
                org.maplibre.android.style.layers.Layer layer17 = symbolLayer4.impl;
                Expression mLNExpression15 = InternalPushServiceConnection$Event$Message.toMLNExpression(value22);
                layer17.setProperties(new LayoutPropertyValue(mLNExpression15, "icon-keep-upright"));
                return unit;
            case 23:
                CompiledExpression value23 = (CompiledExpression) value;
                layerNode.getClass();
                value23.getClass();
                SymbolLayer symbolLayer5 = (SymbolLayer) layerNode.layer;
                symbolLayer5.getClass();
                org.maplibre.android.style.layers.Layer layer18 = symbolLayer5.impl;
                Expression mLNExpression16 = InternalPushServiceConnection$Event$Message.toMLNExpression(value23);
                layer18.setProperties(new LayoutPropertyValue(mLNExpression16, "icon-offset"));
                return unit;
            case 24:
                CompiledExpression value24 = (CompiledExpression) value;
                layerNode.getClass();
                value24.getClass();
                SymbolLayer symbolLayer6 = (SymbolLayer) layerNode.layer;
                symbolLayer6.getClass();
                org.maplibre.android.style.layers.Layer layer19 = symbolLayer6.impl;
                Expression mLNExpression17 = InternalPushServiceConnection$Event$Message.toMLNExpression(value24);
                layer19.setProperties(new LayoutPropertyValue(mLNExpression17, "icon-anchor"));
                return unit;
            case 25:
                CompiledExpression value25 = (CompiledExpression) value;
                layerNode.getClass();
                value25.getClass();
                SymbolLayer symbolLayer7 = (SymbolLayer) layerNode.layer;
                symbolLayer7.getClass();
                org.maplibre.android.style.layers.Layer layer20 = symbolLayer7.impl;
                Expression mLNExpression18 = InternalPushServiceConnection$Event$Message.toMLNExpression(value25);
                layer20.setProperties(new LayoutPropertyValue(mLNExpression18, "icon-pitch-alignment"));
                return unit;
            case 26:
                CompiledExpression value26 = (CompiledExpression) value;
                layerNode.getClass();
                value26.getClass();
                SymbolLayer symbolLayer8 = (SymbolLayer) layerNode.layer;
                symbolLayer8.getClass();
                org.maplibre.android.style.layers.Layer layer21 = symbolLayer8.impl;
                Expression mLNExpression19 = InternalPushServiceConnection$Event$Message.toMLNExpression(value26);
                // From icon-opacity through icon-halo-color (cases 26 to 28), the symbol
                // properties are written as paint values.
                layer21.setProperties(new PaintPropertyValue(mLNExpression19, "icon-opacity"));
                return unit;
            case 27:
                CompiledExpression value27 = (CompiledExpression) value;
                layerNode.getClass();
                value27.getClass();
                SymbolLayer symbolLayer9 = (SymbolLayer) layerNode.layer;
                symbolLayer9.getClass();
                org.maplibre.android.style.layers.Layer layer22 = symbolLayer9.impl;
                Expression mLNExpression20 = InternalPushServiceConnection$Event$Message.toMLNExpression(value27);
                layer22.setProperties(new PaintPropertyValue(mLNExpression20, "icon-color"));
                return unit;
            case 28:
                CompiledExpression value28 = (CompiledExpression) value;
                layerNode.getClass();
                value28.getClass();
                SymbolLayer symbolLayer10 = (SymbolLayer) layerNode.layer;
                symbolLayer10.getClass();
                org.maplibre.android.style.layers.Layer layer23 = symbolLayer10.impl;
                Expression mLNExpression21 = InternalPushServiceConnection$Event$Message.toMLNExpression(value28);
                layer23.setProperties(new PaintPropertyValue(mLNExpression21, "icon-halo-color"));
                return unit;
            default:
                CompiledExpression value29 = (CompiledExpression) value;
                layerNode.getClass();
                value29.getClass();
                SymbolLayer symbolLayer11 = (SymbolLayer) layerNode.layer;
                symbolLayer11.getClass();
                org.maplibre.android.style.layers.Layer layer24 = symbolLayer11.impl;
                Expression mLNExpression22 = InternalPushServiceConnection$Event$Message.toMLNExpression(value29);
                // Reached by any classId above 28 or below 0; icon-allow-overlap is written as a
                // layout value.
                layer24.setProperties(new LayoutPropertyValue(mLNExpression22, "icon-allow-overlap"));
                return unit;
        }
    }
}
