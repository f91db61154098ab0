/*
 * Builds a fixed table of Compose lambda wrappers and publishes each one as a public field of a
 * single object. Each wrapper pairs an integer key with a fresh instance of one of four small
 * lambda classes, built with an integer argument. All work happens once: the init block runs on
 * first access to the object and fills every field in one pass. After that, readers only fetch the
 * same shared instances. Because the fields are public, renaming one changes what every caller
 * must reference, so a field, its key and its lambda must stay matched.
 */
package io.element.android.libraries.designsystem.theme.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import io.element.android.libraries.textcomposer.`ComposableSingletons$TextComposerKt$$ExternalSyntheticLambda1`

/**
 * As a Kotlin object it has one instance per class loader, and its init runs once, on the first
 * access to any member. Every wrapper below is created at that moment, not when some screen first
 * reads its field.
 */
public object `ComposableSingletons$ScaffoldKt` {
    @JvmField public val `lambda$839914993`: ComposableLambdaImpl
    @JvmField public val `lambda$969126589`: ComposableLambdaImpl
    /**
     * This is the negative form of the naming rule: the field holds the wrapper keyed -1832945630.
     * The minus sign becomes the leading underscore and the underscore after the dollar sign.
     */
    @JvmField public val `_lambda$_1832945630`: ComposableLambdaImpl
    @JvmField public val `_lambda$_605889601`: ComposableLambdaImpl
    @JvmField public val `lambda$1499495749`: ComposableLambdaImpl
    @JvmField public val `_lambda$_1789161375`: ComposableLambdaImpl
    @JvmField public val `_lambda$_558267801`: ComposableLambdaImpl
    @JvmField public val `_lambda$_474824710`: ComposableLambdaImpl
    @JvmField public val `lambda$751627642`: ComposableLambdaImpl
    @JvmField public val `lambda$1548923898`: ComposableLambdaImpl
    @JvmField public val `lambda$826957626`: ComposableLambdaImpl
    @JvmField public val `_lambda$_549765310`: ComposableLambdaImpl
    @JvmField public val `lambda$1301109754`: ComposableLambdaImpl
    @JvmField public val `lambda$1973120193`: ComposableLambdaImpl
    @JvmField public val `lambda$1980306719`: ComposableLambdaImpl
    @JvmField public val `lambda$316198859`: ComposableLambdaImpl
    @JvmField public val `lambda$1063528357`: ComposableLambdaImpl
    @JvmField public val `_lambda$_1476747951`: ComposableLambdaImpl
    @JvmField public val `lambda$1569059545`: ComposableLambdaImpl
    @JvmField public val `_lambda$_971216763`: ComposableLambdaImpl
    @JvmField public val `lambda$1361029405`: ComposableLambdaImpl
    @JvmField public val `_lambda$_78124815`: ComposableLambdaImpl
    @JvmField public val `lambda$101494906`: ComposableLambdaImpl
    @JvmField public val `_lambda$_655172478`: ComposableLambdaImpl
    @JvmField public val `_lambda$_487574662`: ComposableLambdaImpl
    @JvmField public val `lambda$1793325764`: ComposableLambdaImpl
    @JvmField public val `_lambda$_201976958`: ComposableLambdaImpl
    @JvmField public val `lambda$1050277334`: ComposableLambdaImpl
    @JvmField public val `lambda$1210655545`: ComposableLambdaImpl
    @JvmField public val `_lambda$_931369411`: ComposableLambdaImpl
    @JvmField public val `_lambda$_297234144`: ComposableLambdaImpl
    @JvmField public val `lambda$1539755842`: ComposableLambdaImpl
    @JvmField public val `_lambda$_374457595`: ComposableLambdaImpl
    @JvmField public val `_lambda$_1814788289`: ComposableLambdaImpl
    @JvmField public val `lambda$443858083`: ComposableLambdaImpl
    @JvmField public val `_lambda$_1446101323`: ComposableLambdaImpl
    @JvmField public val `lambda$1746083714`: ComposableLambdaImpl
    @JvmField public val `_lambda$_1099312727`: ComposableLambdaImpl
    @JvmField public val `lambda$1219813126`: ComposableLambdaImpl
    @JvmField public val `lambda$298550816`: ComposableLambdaImpl
    @JvmField public val `_lambda$_109531075`: ComposableLambdaImpl
    @JvmField public val `lambda$1225305569`: ComposableLambdaImpl
    @JvmField public val `lambda$817223678`: ComposableLambdaImpl
    @JvmField public val `lambda$2053475396`: ComposableLambdaImpl
    @JvmField public val `lambda$1166128797`: ComposableLambdaImpl
    @JvmField public val `_lambda$_311616032`: ComposableLambdaImpl
    @JvmField public val `_lambda$_940146272`: ComposableLambdaImpl
    @JvmField public val `lambda$345888352`: ComposableLambdaImpl
    @JvmField public val `lambda$207390620`: ComposableLambdaImpl
    @JvmField public val `lambda$1944993448`: ComposableLambdaImpl
    @JvmField public val `_lambda$_1422333600`: ComposableLambdaImpl
    @JvmField public val `lambda$1416928733`: ComposableLambdaImpl
    @JvmField public val `lambda$1775472420`: ComposableLambdaImpl
    @JvmField public val `_lambda$_398836767`: ComposableLambdaImpl
    @JvmField public val `lambda$1497090400`: ComposableLambdaImpl
    @JvmField public val `_lambda$_2099654207`: ComposableLambdaImpl
    @JvmField public val `_lambda$_1025840310`: ComposableLambdaImpl
    @JvmField public val `_lambda$_1516585770`: ComposableLambdaImpl
    @JvmField public val `_lambda$_1776144954`: ComposableLambdaImpl
    @JvmField public val `_lambda$_92484614`: ComposableLambdaImpl

    /**
     * None of the 60 vals above has an initializer, so Kotlin requires this block to assign each
     * exactly once; a missing or doubled assignment is a compile error. Assignments run in the
     * same order as the declarations above. No entry reads another field, so the order carries no
     * data dependence.
     */
    init {
        // Every entry follows one pattern: the integer key, a new lambda instance built with a
        // small integer, and false. Compose uses the key as the group key when the wrapped lambda
        // runs inside a composition. For this first lambda class, the integers are 0 and then 9
        // through 29 in ascending order, each used once, across 22 entries.
        `lambda$839914993` = ComposableLambdaImpl(
            839914993,
            `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(0),
            false,
        )
        `lambda$969126589` = ComposableLambdaImpl(
            969126589,
            `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(9),
            false,
        )
        // Key -1832945630 lands in _lambda$_1832945630, as the naming rule on the fields requires.
        `_lambda$_1832945630` = ComposableLambdaImpl(
            -1832945630,
            `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(10),
            false,
        )
        `_lambda$_605889601` = ComposableLambdaImpl(
            -605889601,
            `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(11),
            false,
        )
        `lambda$1499495749` = ComposableLambdaImpl(
            1499495749,
            `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(12),
            false,
        )
        `_lambda$_1789161375` = ComposableLambdaImpl(
            -1789161375,
            `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(13),
            false,
        )
        `_lambda$_558267801` = ComposableLambdaImpl(
            -558267801,
            `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(14),
            false,
        )
        `_lambda$_474824710` = ComposableLambdaImpl(
            -474824710,
            `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(15),
            false,
        )
        `lambda$751627642` = ComposableLambdaImpl(
            751627642,
            `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(16),
            false,
        )
        `lambda$1548923898` = ComposableLambdaImpl(
            1548923898,
            `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(17),
            false,
        )
        `lambda$826957626` = ComposableLambdaImpl(
            826957626,
            `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(18),
            false,
        )
        `_lambda$_549765310` = ComposableLambdaImpl(
            -549765310,
            `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(19),
            false,
        )
        // The integers for this lambda class keep rising by one per entry, here 20. An inserted
        // entry would therefore need an integer not already taken by this class in this block.
        `lambda$1301109754` = ComposableLambdaImpl(
            1301109754,
            `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(20),
            false,
        )
        `lambda$1973120193` = ComposableLambdaImpl(
            1973120193,
            `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(21),
            false,
        )
        `lambda$1980306719` = ComposableLambdaImpl(
            1980306719,
            `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(22),
            false,
        )
        `lambda$316198859` = ComposableLambdaImpl(
            316198859,
            `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(23),
            false,
        )
        `lambda$1063528357` = ComposableLambdaImpl(
            1063528357,
            `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(24),
            false,
        )
        `_lambda$_1476747951` = ComposableLambdaImpl(
            -1476747951,
            `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(25),
            false,
        )
        `lambda$1569059545` = ComposableLambdaImpl(
            1569059545,
            `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(26),
            false,
        )
        `_lambda$_971216763` = ComposableLambdaImpl(
            -971216763,
            `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(27),
            false,
        )
        `lambda$1361029405` = ComposableLambdaImpl(
            1361029405,
            `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(28),
            false,
        )
        // This is the last entry backed by the first lambda class, with integer 29. The next entry
        // switches class, and its integers restart at 1.
        `_lambda$_78124815` = ComposableLambdaImpl(
            -78124815,
            `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(29),
            false,
        )
        // From here the lambda class named for Scaffold is used. Across the stored entries its
        // integers run from 1 to 29 in ascending order, skipping 4, with entries of the imported
        // class mixed in between.
        `lambda$101494906` = ComposableLambdaImpl(
            101494906,
            `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(1),
            false,
        )
        `_lambda$_655172478` = ComposableLambdaImpl(
            -655172478,
            `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(2),
            false,
        )
        `_lambda$_487574662` = ComposableLambdaImpl(
            -487574662,
            `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(3),
            false,
        )
        ComposableLambdaImpl(-1093809073, `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(4), false)
        ComposableLambdaImpl(97719853, `ComposableSingletons$TextComposerKt$$ExternalSyntheticLambda1`(4), false)
        `lambda$1793325764` = ComposableLambdaImpl(
            1793325764,
            `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(5),
            false,
        )
        `_lambda$_201976958` = ComposableLambdaImpl(
            -201976958,
            `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(6),
            false,
        )
        `lambda$1050277334` = ComposableLambdaImpl(
            1050277334,
            `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(7),
            false,
        )
        // The imported lambda class appears inside the Scaffold run, with integer 5 here, then 6
        // and 7 further down. Each gets its own key, so one table mixes lambdas from several
        // classes.
        `lambda$1210655545` = ComposableLambdaImpl(
            1210655545,
            `ComposableSingletons$TextComposerKt$$ExternalSyntheticLambda1`(5),
            false,
        )
        // The Scaffold run resumes at integer 8, continuing its ascending sequence after the
        // imported entry.
        `_lambda$_931369411` = ComposableLambdaImpl(
            -931369411,
            `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(8),
            false,
        )
        `_lambda$_297234144` = ComposableLambdaImpl(
            -297234144,
            `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(9),
            false,
        )
        `lambda$1539755842` = ComposableLambdaImpl(
            1539755842,
            `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(10),
            false,
        )
        `_lambda$_374457595` = ComposableLambdaImpl(
            -374457595,
            `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(11),
            false,
        )
        `_lambda$_1814788289` = ComposableLambdaImpl(
            -1814788289,
            `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(12),
            false,
        )
        `lambda$443858083` = ComposableLambdaImpl(
            443858083,
            `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(13),
            false,
        )
        // This is the second use of the imported class, with integer 6. Its key, -1446101323, is
        // negative, which gives the field its _lambda$_ name.
        `_lambda$_1446101323` = ComposableLambdaImpl(
            -1446101323,
            `ComposableSingletons$TextComposerKt$$ExternalSyntheticLambda1`(6),
            false,
        )
        `lambda$1746083714` = ComposableLambdaImpl(
            1746083714,
            `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(14),
            false,
        )
        `_lambda$_1099312727` = ComposableLambdaImpl(
            -1099312727,
            `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(15),
            false,
        )
        `lambda$1219813126` = ComposableLambdaImpl(
            1219813126,
            `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(16),
            false,
        )
        `lambda$298550816` = ComposableLambdaImpl(
            298550816,
            `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(17),
            false,
        )
        `_lambda$_109531075` = ComposableLambdaImpl(
            -109531075,
            `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(18),
            false,
        )
        `lambda$1225305569` = ComposableLambdaImpl(
            1225305569,
            `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(19),
            false,
        )
        `lambda$817223678` = ComposableLambdaImpl(
            817223678,
            `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(20),
            false,
        )
        // This is the third and last stored use of the imported class, with integer 7, under the
        // positive key 2053475396 and so the field lambda$2053475396.
        `lambda$2053475396` = ComposableLambdaImpl(
            2053475396,
            `ComposableSingletons$TextComposerKt$$ExternalSyntheticLambda1`(7),
            false,
        )
        // The Scaffold integers continue at 21 after the imported entry and rise by one per entry
        // up to 29.
        `lambda$1166128797` = ComposableLambdaImpl(
            1166128797,
            `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(21),
            false,
        )
        `_lambda$_311616032` = ComposableLambdaImpl(
            -311616032,
            `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(22),
            false,
        )
        `_lambda$_940146272` = ComposableLambdaImpl(
            -940146272,
            `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(23),
            false,
        )
        `lambda$345888352` = ComposableLambdaImpl(
            345888352,
            `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(24),
            false,
        )
        `lambda$207390620` = ComposableLambdaImpl(
            207390620,
            `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(25),
            false,
        )
        `lambda$1944993448` = ComposableLambdaImpl(
            1944993448,
            `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(26),
            false,
        )
        `_lambda$_1422333600` = ComposableLambdaImpl(
            -1422333600,
            `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(27),
            false,
        )
        `lambda$1416928733` = ComposableLambdaImpl(
            1416928733,
            `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(28),
            false,
        )
        // This is the final Scaffold entry, with integer 29, stored in lambda$1775472420, whose
        // name matches its positive key.
        `lambda$1775472420` = ComposableLambdaImpl(
            1775472420,
            `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(29),
            false,
        )
        ComposableLambdaImpl(-126258479, `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(0), false)
        // The last group uses the class named for Slider, with integers 1 through 7 in order. All
        // seven keys are negative except 1497090400, so six of these fields carry the _lambda$_
        // form.
        `_lambda$_398836767` = ComposableLambdaImpl(
            -398836767,
            `ComposableSingletons$SliderKt$$ExternalSyntheticLambda0`(1),
            false,
        )
        `lambda$1497090400` = ComposableLambdaImpl(
            1497090400,
            `ComposableSingletons$SliderKt$$ExternalSyntheticLambda0`(2),
            false,
        )
        `_lambda$_2099654207` = ComposableLambdaImpl(
            -2099654207,
            `ComposableSingletons$SliderKt$$ExternalSyntheticLambda0`(3),
            false,
        )
        `_lambda$_1025840310` = ComposableLambdaImpl(
            -1025840310,
            `ComposableSingletons$SliderKt$$ExternalSyntheticLambda0`(4),
            false,
        )
        `_lambda$_1516585770` = ComposableLambdaImpl(
            -1516585770,
            `ComposableSingletons$SliderKt$$ExternalSyntheticLambda0`(5),
            false,
        )
        `_lambda$_1776144954` = ComposableLambdaImpl(
            -1776144954,
            `ComposableSingletons$SliderKt$$ExternalSyntheticLambda0`(6),
            false,
        )
        // This closes the table with integer 7 and key -92484614. Once the block returns, all 60
        // fields hold non-null wrappers that never change, since they are vals with no setter.
        `_lambda$_92484614` = ComposableLambdaImpl(
            -92484614,
            `ComposableSingletons$SliderKt$$ExternalSyntheticLambda0`(7),
            false,
        )
    }
}
