/*
 * Answers several unrelated interfaces from one int limit a, with $r8$classId choosing the
 * behaviour where it matters. The limit can be a digit count in a parse error message, or a delay
 * in milliseconds for an animation that jumps from its start value to its target. It can also be
 * the largest allowed long side of a Size, or the argument for a property accessor.
 */
package com.huawei.hms.framework.network.grs.e;

import android.util.Size;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

import com.sigpwned.emoji4j.core.grapheme.Emoji;

import kotlin.math.MathKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;

import kotlinx.datetime.internal.format.parser.NumberConsumptionError;

public final class b implements VectorizedDurationBasedAnimationSpec, NumberConsumptionError {

    // Selects which of the merged behaviours this instance provides.
    public final int $r8$classId;
    public int a;

    /**
     * The default is classId 0 with a limit of 3, so errorMessage() reports "expected at most 3
     * digits".
     */
    public b() {
        this.$r8$classId = 0;
        this.a = 3;
    }

    public b(int limit, int classId) {
        this.$r8$classId = classId;
        this.a = limit;
    }

    @Override
    public final String errorMessage() {
        // Only classId 6 gives the lower-bound message, and every other id gives the upper-bound
        // one. For example, a = 2 with id 6 gives "expected at least 2 digits".
        switch (this.$r8$classId) {
            case 6: {
                StringBuilder sb = new StringBuilder("expected at least ");
                sb.append(this.a);
                sb.append(" digits");
                return sb.toString();
            }
            default: {
                StringBuilder sb = new StringBuilder("expected at most ");
                sb.append(this.a);
                sb.append(" digits");
                return sb.toString();
            }
        }
    }

    @Override
    public final int getDelayMillis() {
        return a;
    }

    @Override
    public final int getDurationMillis() {
        // Zero duration with a delay of a means the whole change happens at once when the delay
        // ends.
        return 0;
    }

    // Scales the size so that its longer side does not exceed the limit, keeping the aspect ratio.
    public final Size getOutputSize(Size size) {
        int longSide = size.getWidth() > size.getHeight() ? size.getWidth() : size.getHeight();
        int shortSide = size.getWidth() > size.getHeight() ? size.getHeight() : size.getWidth();
        int scaledLongSide = Math.min(longSide, a);
        // For a 4000x3000 size with a = 1920: the long side is 4000, the ratio is 1.333 and 1920 /
        // 1.333 rounds to 1440, giving 1920x1440. A limit above the long side keeps the original
        // size.
        float aspectRatio = (float) longSide / shortSide;
        if (size.getWidth() > size.getHeight()) {
            return new Size(scaledLongSide, MathKt.roundToInt(scaledLongSide / aspectRatio));
        }
        return new Size(MathKt.roundToInt(scaledLongSide / aspectRatio), scaledLongSide);
    }

    public final Object getValue(Object obj, KProperty kProperty) {
        TypeAttributes typeAttributes = (TypeAttributes) obj;
        // Throws NullPointerException for a null kProperty before any lookup is made.
        kProperty.getClass();
        return new kotlin.reflect.jvm.internal.impl.util.NullableArrayMapAccessor(a).getValue(typeAttributes, kProperty);
    }

    @Override
    public final AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue,
        AnimationVector targetValue, AnimationVector initialVelocity) {
        // Milliseconds are widened to long before scaling to nanoseconds, so a large a cannot
        // overflow int. With a = 3, times below 3,000,000 ns give the initial value and later
        // times give the target.
        return playTimeNanos < ((long) a) * 1000000 ? initialValue : targetValue;
    }

    @Override
    public final AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue,
        AnimationVector targetValue, AnimationVector initialVelocity) {
        // The velocity never changes, because the value only jumps.
        return initialVelocity;
    }

    /**
     * Only the limit is stored, and kClass is discarded.
     */
    public b(KClass kClass, int limit) {
        this.$r8$classId = 5;
        this.a = limit;
    }

    /**
     * Only the limit is stored, and index, text and emoji are discarded.
     */
    public b(int index, int limit, String text, Emoji emoji) {
        this.$r8$classId = 3;
        this.a = limit;
    }
}
