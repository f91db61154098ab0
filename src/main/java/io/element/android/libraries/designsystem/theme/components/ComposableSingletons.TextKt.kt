/*
 * Builds a fixed table of shared Compose lambda wrappers, each a ComposableLambdaImpl created once
 * and then exposed as a field. Each of the 65 fields pairs a distinct integer key with a new
 * instance of one of four lambda classes, and every wrapper passes false as its last argument.
 * Each lambda class takes a small integer, and no integer repeats within a class. Nothing here
 * reassigns or reads the entries after creation, so callers only read the fields. Declaration
 * order matters only because Kotlin runs the property initializers and the init block from top to
 * bottom.
 */
package io.element.android.libraries.designsystem.theme.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import io.element.android.libraries.textcomposer.`ComposableSingletons$TextComposerKt$$ExternalSyntheticLambda1`
import io.element.android.wysiwyg.`EditorTextWatcher$$ExternalSyntheticLambda0`

/**
 * As a Kotlin object, its property initializers and init block run once, on first access, under
 * the JVM class-initialization lock, so every caller gets the same wrapper instances. The name
 * contains dollar signs and so needs backticks in Kotlin source, as do all the field names.
 */
object `ComposableSingletons$TextKt` {
    @JvmField
    val `_lambda$_1851682286`: ComposableLambdaImpl = ComposableLambdaImpl(-1851682286, `ComposableSingletons$SliderKt$$ExternalSyntheticLambda0`(8), false)
    @JvmField
    val `lambda$2143266262`: ComposableLambdaImpl = ComposableLambdaImpl(2143266262, `ComposableSingletons$SliderKt$$ExternalSyntheticLambda0`(9), false)
    /**
     * This is the first entry built from the TextComposerKt lambda class, which comes from the
     * textcomposer package. Across this object that class receives each of the integers 8 through
     * 17 exactly once, in scattered order.
     */
    @JvmField
    val `_lambda$_1973402892`: ComposableLambdaImpl = ComposableLambdaImpl(-1973402892, `ComposableSingletons$TextComposerKt$$ExternalSyntheticLambda1`(8), false)
    @JvmField
    val `_lambda$_1531742827`: ComposableLambdaImpl = ComposableLambdaImpl(-1531742827, `ComposableSingletons$TextComposerKt$$ExternalSyntheticLambda1`(13), false)

    /**
     * Kotlin runs this block after the four fields above are set and before the fields below. This
     * is because initializers and init blocks execute in declaration order. The EditorTextWatcher
     * lambda class from the wysiwyg package is built with 10, 11 and 12 in this object, and 12
     * appears only here.
     */
    init {
        // Created but never stored
        ComposableLambdaImpl(-1017819312, `EditorTextWatcher$$ExternalSyntheticLambda0`(12), false)
    }

    /**
     * The SliderKt lambda class is not imported, so the name resolves from this same package.
     * Across the object it receives 0 and every integer from 8 through 29, each once. This entry
     * continues that run with 10.
     */
    @JvmField
    val `lambda$595591353`: ComposableLambdaImpl = ComposableLambdaImpl(595591353, `ComposableSingletons$SliderKt$$ExternalSyntheticLambda0`(10), false)
    @JvmField
    val `lambda$1048240709`: ComposableLambdaImpl = ComposableLambdaImpl(1048240709, `ComposableSingletons$SliderKt$$ExternalSyntheticLambda0`(11), false)
    @JvmField
    val `lambda$2015693672`: ComposableLambdaImpl = ComposableLambdaImpl(2015693672, `ComposableSingletons$SliderKt$$ExternalSyntheticLambda0`(12), false)
    @JvmField
    val `lambda$882331915`: ComposableLambdaImpl = ComposableLambdaImpl(882331915, `ComposableSingletons$SliderKt$$ExternalSyntheticLambda0`(13), false)
    @JvmField
    val `lambda$551969981`: ComposableLambdaImpl = ComposableLambdaImpl(551969981, `ComposableSingletons$SliderKt$$ExternalSyntheticLambda0`(14), false)
    @JvmField
    val `lambda$1977308663`: ComposableLambdaImpl = ComposableLambdaImpl(1977308663, `ComposableSingletons$SliderKt$$ExternalSyntheticLambda0`(15), false)
    @JvmField
    val `lambda$781010730`: ComposableLambdaImpl = ComposableLambdaImpl(781010730, `ComposableSingletons$SliderKt$$ExternalSyntheticLambda0`(16), false)
    /**
     * Two TextComposerKt entries with 9 and 10 break into the SliderKt run here. That run resumes
     * afterward without skipping any of its own integers.
     */
    @JvmField
    val `_lambda$_1994752871`: ComposableLambdaImpl = ComposableLambdaImpl(-1994752871, `ComposableSingletons$TextComposerKt$$ExternalSyntheticLambda1`(9), false)
    @JvmField
    val `_lambda$_283474504`: ComposableLambdaImpl = ComposableLambdaImpl(-283474504, `ComposableSingletons$TextComposerKt$$ExternalSyntheticLambda1`(10), false)
    /**
     * This EditorTextWatcher entry uses 10 and another uses 11 further down. Together with 12 in
     * the init block, no integer for that class repeats.
     */
    @JvmField
    val `_lambda$_1252611000`: ComposableLambdaImpl = ComposableLambdaImpl(-1252611000, `EditorTextWatcher$$ExternalSyntheticLambda0`(10), false)
    @JvmField
    val `lambda$59447086`: ComposableLambdaImpl = ComposableLambdaImpl(59447086, `ComposableSingletons$SliderKt$$ExternalSyntheticLambda0`(17), false)
    /**
     * The TextComposerKt entries with 11 and 12 sit here. 13 was already used near the top, so the
     * sequence for this class runs out of order.
     */
    @JvmField
    val `lambda$1670960759`: ComposableLambdaImpl = ComposableLambdaImpl(1670960759, `ComposableSingletons$TextComposerKt$$ExternalSyntheticLambda1`(11), false)
    @JvmField
    val `lambda$1087990616`: ComposableLambdaImpl = ComposableLambdaImpl(1087990616, `ComposableSingletons$TextComposerKt$$ExternalSyntheticLambda1`(12), false)
    @JvmField
    val `_lambda$_823106138`: ComposableLambdaImpl = ComposableLambdaImpl(-823106138, `EditorTextWatcher$$ExternalSyntheticLambda0`(11), false)
    @JvmField
    val `lambda$521041404`: ComposableLambdaImpl = ComposableLambdaImpl(521041404, `ComposableSingletons$SliderKt$$ExternalSyntheticLambda0`(18), false)
    @JvmField
    val `lambda$1041484492`: ComposableLambdaImpl = ComposableLambdaImpl(1041484492, `ComposableSingletons$SliderKt$$ExternalSyntheticLambda0`(19), false)
    @JvmField
    val `lambda$214768298`: ComposableLambdaImpl = ComposableLambdaImpl(214768298, `ComposableSingletons$SliderKt$$ExternalSyntheticLambda0`(20), false)
    @JvmField
    val `lambda$104813846`: ComposableLambdaImpl = ComposableLambdaImpl(104813846, `ComposableSingletons$SliderKt$$ExternalSyntheticLambda0`(21), false)
    /**
     * This entry passes 0 to the SliderKt lambda class, while the entries around it carry 21 and
     * 22. The integers are attached to the field rather than to its position, so reordering
     * declarations leaves each field's value unchanged.
     */
    @JvmField
    val `_lambda$_2105624962`: ComposableLambdaImpl = ComposableLambdaImpl(-2105624962, `ComposableSingletons$SliderKt$$ExternalSyntheticLambda0`(0), false)
    @JvmField
    val `_lambda$_577518594`: ComposableLambdaImpl = ComposableLambdaImpl(-577518594, `ComposableSingletons$SliderKt$$ExternalSyntheticLambda0`(22), false)
    @JvmField
    val `lambda$2009220333`: ComposableLambdaImpl = ComposableLambdaImpl(2009220333, `ComposableSingletons$SliderKt$$ExternalSyntheticLambda0`(23), false)
    @JvmField
    val `_lambda$_1936956879`: ComposableLambdaImpl = ComposableLambdaImpl(-1936956879, `ComposableSingletons$SliderKt$$ExternalSyntheticLambda0`(24), false)
    @JvmField
    val `lambda$1895625342`: ComposableLambdaImpl = ComposableLambdaImpl(1895625342, `ComposableSingletons$SliderKt$$ExternalSyntheticLambda0`(25), false)
    @JvmField
    val `_lambda$_1952759304`: ComposableLambdaImpl = ComposableLambdaImpl(-1952759304, `ComposableSingletons$SliderKt$$ExternalSyntheticLambda0`(26), false)
    @JvmField
    val `_lambda$_89576955`: ComposableLambdaImpl = ComposableLambdaImpl(-89576955, `ComposableSingletons$SliderKt$$ExternalSyntheticLambda0`(27), false)
    @JvmField
    val `_lambda$_238319710`: ComposableLambdaImpl = ComposableLambdaImpl(-238319710, `ComposableSingletons$SliderKt$$ExternalSyntheticLambda0`(28), false)
    /**
     * This is the last SliderKt entry, with 29. Every integer from 8 through 29 plus 0 has now
     * appeared once for that class.
     */
    @JvmField
    val `lambda$1781045474`: ComposableLambdaImpl = ComposableLambdaImpl(1781045474, `ComposableSingletons$SliderKt$$ExternalSyntheticLambda0`(29), false)
    /**
     * From here the TextKt lambda class takes over. Like the SliderKt class, it is not imported
     * and resolves from this package. Across the remaining entries it receives every integer from
     * 0 through 29 exactly once.
     */
    @JvmField
    val `_lambda$_2139188574`: ComposableLambdaImpl = ComposableLambdaImpl(-2139188574, `ComposableSingletons$TextKt$$ExternalSyntheticLambda0`(1), false)
    @JvmField
    val `_lambda$_732856990`: ComposableLambdaImpl = ComposableLambdaImpl(-732856990, `ComposableSingletons$TextKt$$ExternalSyntheticLambda0`(2), false)
    @JvmField
    val `lambda$853615010`: ComposableLambdaImpl = ComposableLambdaImpl(853615010, `ComposableSingletons$TextKt$$ExternalSyntheticLambda0`(3), false)
    @JvmField
    val `_lambda$_1138177928`: ComposableLambdaImpl = ComposableLambdaImpl(-1138177928, `ComposableSingletons$TextKt$$ExternalSyntheticLambda0`(4), false)
    @JvmField
    val `lambda$525032669`: ComposableLambdaImpl = ComposableLambdaImpl(525032669, `ComposableSingletons$TextKt$$ExternalSyntheticLambda0`(5), false)
    @JvmField
    val `lambda$1996053282`: ComposableLambdaImpl = ComposableLambdaImpl(1996053282, `ComposableSingletons$TextKt$$ExternalSyntheticLambda0`(6), false)
    @JvmField
    val `_lambda$_842876400`: ComposableLambdaImpl = ComposableLambdaImpl(-842876400, `ComposableSingletons$TextKt$$ExternalSyntheticLambda0`(7), false)
    @JvmField
    val `_lambda$_1471275424`: ComposableLambdaImpl = ComposableLambdaImpl(-1471275424, `ComposableSingletons$TextKt$$ExternalSyntheticLambda0`(8), false)
    @JvmField
    val `_lambda$_1751907424`: ComposableLambdaImpl = ComposableLambdaImpl(-1751907424, `ComposableSingletons$TextKt$$ExternalSyntheticLambda0`(9), false)
    @JvmField
    val `_lambda$_1513492408`: ComposableLambdaImpl = ComposableLambdaImpl(-1513492408, `ComposableSingletons$TextKt$$ExternalSyntheticLambda0`(10), false)
    @JvmField
    val `_lambda$_1857027628`: ComposableLambdaImpl = ComposableLambdaImpl(-1857027628, `ComposableSingletons$TextKt$$ExternalSyntheticLambda0`(11), false)
    /**
     * The TextKt integers rise one per entry through this stretch, 12 here and 13 and 14 next.
     * This makes a gap or a duplicate easy to spot when editing.
     */
    @JvmField
    val `lambda$1966181024`: ComposableLambdaImpl = ComposableLambdaImpl(1966181024, `ComposableSingletons$TextKt$$ExternalSyntheticLambda0`(12), false)
    @JvmField
    val `_lambda$_382645374`: ComposableLambdaImpl = ComposableLambdaImpl(-382645374, `ComposableSingletons$TextKt$$ExternalSyntheticLambda0`(13), false)
    @JvmField
    val `lambda$1585888284`: ComposableLambdaImpl = ComposableLambdaImpl(1585888284, `ComposableSingletons$TextKt$$ExternalSyntheticLambda0`(14), false)
    @JvmField
    val `_lambda$_369529642`: ComposableLambdaImpl = ComposableLambdaImpl(-369529642, `ComposableSingletons$TextKt$$ExternalSyntheticLambda0`(15), false)
    @JvmField
    val `lambda$1938891106`: ComposableLambdaImpl = ComposableLambdaImpl(1938891106, `ComposableSingletons$TextKt$$ExternalSyntheticLambda0`(16), false)
    @JvmField
    val `_lambda$_127470878`: ComposableLambdaImpl = ComposableLambdaImpl(-127470878, `ComposableSingletons$TextKt$$ExternalSyntheticLambda0`(17), false)
    /**
     * TextKt integer 0 appears here between 17 and 18, in the same way SliderKt's 0 sits inside
     * its own run.
     */
    @JvmField
    val `_lambda$_1088375041`: ComposableLambdaImpl = ComposableLambdaImpl(-1088375041, `ComposableSingletons$TextKt$$ExternalSyntheticLambda0`(0), false)
    @JvmField
    val `_lambda$_1219535529`: ComposableLambdaImpl = ComposableLambdaImpl(-1219535529, `ComposableSingletons$TextKt$$ExternalSyntheticLambda0`(18), false)
    @JvmField
    val `_lambda$_1530670526`: ComposableLambdaImpl = ComposableLambdaImpl(-1530670526, `ComposableSingletons$TextKt$$ExternalSyntheticLambda0`(19), false)
    @JvmField
    val `lambda$1515830493`: ComposableLambdaImpl = ComposableLambdaImpl(1515830493, `ComposableSingletons$TextKt$$ExternalSyntheticLambda0`(20), false)
    /**
     * TextComposerKt entries with 16, 17, 14 and 15 interleave with TextKt entries from here on.
     * The TextKt integers 25 to 28 also come before 21 to 24.
     */
    @JvmField
    val `_lambda$_1437645505`: ComposableLambdaImpl = ComposableLambdaImpl(-1437645505, `ComposableSingletons$TextComposerKt$$ExternalSyntheticLambda1`(16), false)
    @JvmField
    val `_lambda$_968253585`: ComposableLambdaImpl = ComposableLambdaImpl(-968253585, `ComposableSingletons$TextKt$$ExternalSyntheticLambda0`(25), false)
    @JvmField
    val `lambda$376981069`: ComposableLambdaImpl = ComposableLambdaImpl(376981069, `ComposableSingletons$TextComposerKt$$ExternalSyntheticLambda1`(17), false)
    @JvmField
    val `_lambda$_952344487`: ComposableLambdaImpl = ComposableLambdaImpl(-952344487, `ComposableSingletons$TextKt$$ExternalSyntheticLambda0`(26), false)
    @JvmField
    val `lambda$1376636055`: ComposableLambdaImpl = ComposableLambdaImpl(1376636055, `ComposableSingletons$TextKt$$ExternalSyntheticLambda0`(27), false)
    @JvmField
    val `_lambda$_361800725`: ComposableLambdaImpl = ComposableLambdaImpl(-361800725, `ComposableSingletons$TextKt$$ExternalSyntheticLambda0`(28), false)
    @JvmField
    val `lambda$2114399246`: ComposableLambdaImpl = ComposableLambdaImpl(2114399246, `ComposableSingletons$TextComposerKt$$ExternalSyntheticLambda1`(14), false)
    /**
     * The TextKt entries with 21, 22 and 23 fill the range skipped above. 24 follows after one
     * more TextComposerKt entry.
     */
    @JvmField
    val `_lambda$_1145047139`: ComposableLambdaImpl = ComposableLambdaImpl(-1145047139, `ComposableSingletons$TextKt$$ExternalSyntheticLambda0`(21), false)
    @JvmField
    val `_lambda$_986752640`: ComposableLambdaImpl = ComposableLambdaImpl(-986752640, `ComposableSingletons$TextKt$$ExternalSyntheticLambda0`(22), false)
    @JvmField
    val `_lambda$_2041210452`: ComposableLambdaImpl = ComposableLambdaImpl(-2041210452, `ComposableSingletons$TextKt$$ExternalSyntheticLambda0`(23), false)
    @JvmField
    val `lambda$368816809`: ComposableLambdaImpl = ComposableLambdaImpl(368816809, `ComposableSingletons$TextComposerKt$$ExternalSyntheticLambda1`(15), false)
    @JvmField
    val `_lambda$_1177810758`: ComposableLambdaImpl = ComposableLambdaImpl(-1177810758, `ComposableSingletons$TextKt$$ExternalSyntheticLambda0`(24), false)
    /**
     * This final entry gives the TextKt lambda class its integer 29. Its key -917546784, like
     * every key in this object, is used by no other wrapper here, whether a field or the unstored
     * one in the init block.
     */
    @JvmField
    val `_lambda$_917546784`: ComposableLambdaImpl = ComposableLambdaImpl(-917546784, `ComposableSingletons$TextKt$$ExternalSyntheticLambda0`(29), false)
}
