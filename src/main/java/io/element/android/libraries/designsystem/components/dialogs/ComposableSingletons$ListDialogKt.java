/*
 * Builds and keeps a fixed set of 46 ComposableLambdaImpl instances as static final fields, so
 * each is created once and the same object is returned on every access. The static initializer
 * creates each one from an instance of SuperButtonKt$$ExternalSyntheticLambda0,
 * StartChatViewKt$$ExternalSyntheticLambda20 or ErrorDialogKt$$ExternalSyntheticLambda0, each
 * built with an int, and passes it with an int key and false. The first access to any field runs
 * the whole initializer, so all 46 are built together, and nothing here changes them afterwards.
 */
package io.element.android.libraries.designsystem.components.dialogs;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import io.element.android.features.startchat.impl.root.StartChatViewKt$$ExternalSyntheticLambda20;
import io.element.android.libraries.designsystem.components.button.SuperButtonKt$$ExternalSyntheticLambda0;

/**
 * Declared abstract with only static members, so it is never instantiated and is read only through
 * its fields.
 */
public abstract class ComposableSingletons$ListDialogKt {
    /**
     * Each field's name encodes the first argument it is built with. The digits after lambda$ are
     * that key, and a leading _lambda$_ marks it negative, so _lambda$_183603802 is built with
     * -183603802. A new or changed field needs its name and key kept in step.
     */
    public static final ComposableLambdaImpl lambda$86300516;
    public static final ComposableLambdaImpl lambda$1475091947;
    public static final ComposableLambdaImpl _lambda$_183603802;
    public static final ComposableLambdaImpl lambda$1974888842;
    public static final ComposableLambdaImpl lambda$761826996;
    public static final ComposableLambdaImpl _lambda$_1248743277;
    public static final ComposableLambdaImpl lambda$1724308584;
    public static final ComposableLambdaImpl _lambda$_42808655;
    public static final ComposableLambdaImpl _lambda$_1290323906;
    public static final ComposableLambdaImpl _lambda$_1489732150;
    public static final ComposableLambdaImpl _lambda$_143567791;
    public static final ComposableLambdaImpl _lambda$_134366918;
    public static final ComposableLambdaImpl lambda$153176512;
    public static final ComposableLambdaImpl _lambda$_716630134;
    public static final ComposableLambdaImpl lambda$1044511556;
    public static final ComposableLambdaImpl lambda$1006119326;
    public static final ComposableLambdaImpl lambda$604188103;
    public static final ComposableLambdaImpl _lambda$_1210586901;
    public static final ComposableLambdaImpl _lambda$_90176000;
    public static final ComposableLambdaImpl _lambda$_1409703707;
    public static final ComposableLambdaImpl _lambda$_677289138;
    public static final ComposableLambdaImpl lambda$1935511279;
    public static final ComposableLambdaImpl lambda$116437606;
    public static final ComposableLambdaImpl lambda$200295729;
    public static final ComposableLambdaImpl lambda$1824290698;
    public static final ComposableLambdaImpl lambda$725317220;
    public static final ComposableLambdaImpl _lambda$_1293402645;
    public static final ComposableLambdaImpl lambda$1849457344;
    public static final ComposableLambdaImpl lambda$277416369;
    public static final ComposableLambdaImpl _lambda$_455011602;
    public static final ComposableLambdaImpl lambda$1820948426;
    public static final ComposableLambdaImpl lambda$988380212;
    public static final ComposableLambdaImpl lambda$354414419;
    public static final ComposableLambdaImpl _lambda$_967501016;
    public static final ComposableLambdaImpl _lambda$_378998546;
    public static final ComposableLambdaImpl lambda$545873585;
    public static final ComposableLambdaImpl _lambda$_645159490;
    public static final ComposableLambdaImpl lambda$971572682;
    public static final ComposableLambdaImpl _lambda$_1448266447;
    public static final ComposableLambdaImpl lambda$1238064454;
    public static final ComposableLambdaImpl lambda$691685834;
    public static final ComposableLambdaImpl lambda$1071849162;
    public static final ComposableLambdaImpl _lambda$_472828;
    public static final ComposableLambdaImpl _lambda$_1528143477;
    public static final ComposableLambdaImpl lambda$868725920;
    /**
     * The declaration order differs from the order in which the initializer assigns the fields.
     * Because every field is static final, Java requires each one to be assigned exactly once in
     * the static block, so a dropped or duplicated assignment stops compilation.
     */
    public static final ComposableLambdaImpl _lambda$_1104050239;

    static {
        // The SuperButtonKt$$ExternalSyntheticLambda0 instances take the values 3 through 29, each
        // once and in rising order across the block. Every instance is built just before the field
        // that owns it, and no two fields share one.
        SuperButtonKt$$ExternalSyntheticLambda0 superButtonKt$$ExternalSyntheticLambda0 = new SuperButtonKt$$ExternalSyntheticLambda0(3);
        // The key 86300516 is the same number as in the field name. The third argument is false
        // for every field in this block.
        lambda$86300516 = new ComposableLambdaImpl(86300516, superButtonKt$$ExternalSyntheticLambda0, false);
        SuperButtonKt$$ExternalSyntheticLambda0 superButtonKt$$ExternalSyntheticLambda02 = new SuperButtonKt$$ExternalSyntheticLambda0(4);
        lambda$1475091947 = new ComposableLambdaImpl(1475091947, superButtonKt$$ExternalSyntheticLambda02, false);
        SuperButtonKt$$ExternalSyntheticLambda0 superButtonKt$$ExternalSyntheticLambda03 = new SuperButtonKt$$ExternalSyntheticLambda0(5);
        lambda$153176512 = new ComposableLambdaImpl(153176512, superButtonKt$$ExternalSyntheticLambda03, false);
        SuperButtonKt$$ExternalSyntheticLambda0 superButtonKt$$ExternalSyntheticLambda04 = new SuperButtonKt$$ExternalSyntheticLambda0(6);
        lambda$200295729 = new ComposableLambdaImpl(200295729, superButtonKt$$ExternalSyntheticLambda04, false);
        SuperButtonKt$$ExternalSyntheticLambda0 superButtonKt$$ExternalSyntheticLambda05 = new SuperButtonKt$$ExternalSyntheticLambda0(7);
        // This is the first negative key in the block: the field _lambda$_378998546 gets
        // -378998546, following the _lambda$_ prefix rule.
        _lambda$_378998546 = new ComposableLambdaImpl(-378998546, superButtonKt$$ExternalSyntheticLambda05, false);
        SuperButtonKt$$ExternalSyntheticLambda0 superButtonKt$$ExternalSyntheticLambda06 = new SuperButtonKt$$ExternalSyntheticLambda0(8);
        lambda$1071849162 = new ComposableLambdaImpl(1071849162, superButtonKt$$ExternalSyntheticLambda06, false);
        SuperButtonKt$$ExternalSyntheticLambda0 superButtonKt$$ExternalSyntheticLambda07 = new SuperButtonKt$$ExternalSyntheticLambda0(9);
        _lambda$_472828 = new ComposableLambdaImpl(-472828, superButtonKt$$ExternalSyntheticLambda07, false);
        SuperButtonKt$$ExternalSyntheticLambda0 superButtonKt$$ExternalSyntheticLambda08 = new SuperButtonKt$$ExternalSyntheticLambda0(10);
        _lambda$_1528143477 = new ComposableLambdaImpl(-1528143477, superButtonKt$$ExternalSyntheticLambda08, false);
        SuperButtonKt$$ExternalSyntheticLambda0 superButtonKt$$ExternalSyntheticLambda09 = new SuperButtonKt$$ExternalSyntheticLambda0(11);
        lambda$868725920 = new ComposableLambdaImpl(868725920, superButtonKt$$ExternalSyntheticLambda09, false);
        SuperButtonKt$$ExternalSyntheticLambda0 superButtonKt$$ExternalSyntheticLambda010 = new SuperButtonKt$$ExternalSyntheticLambda0(12);
        // Assignment follows the rising wrapper argument, not the declarations:
        // _lambda$_1104050239 is declared last but assigned tenth.
        _lambda$_1104050239 = new ComposableLambdaImpl(-1104050239, superButtonKt$$ExternalSyntheticLambda010, false);
        SuperButtonKt$$ExternalSyntheticLambda0 superButtonKt$$ExternalSyntheticLambda011 = new SuperButtonKt$$ExternalSyntheticLambda0(13);
        _lambda$_183603802 = new ComposableLambdaImpl(-183603802, superButtonKt$$ExternalSyntheticLambda011, false);
        SuperButtonKt$$ExternalSyntheticLambda0 superButtonKt$$ExternalSyntheticLambda012 = new SuperButtonKt$$ExternalSyntheticLambda0(14);
        lambda$1974888842 = new ComposableLambdaImpl(1974888842, superButtonKt$$ExternalSyntheticLambda012, false);
        SuperButtonKt$$ExternalSyntheticLambda0 superButtonKt$$ExternalSyntheticLambda013 = new SuperButtonKt$$ExternalSyntheticLambda0(15);
        lambda$761826996 = new ComposableLambdaImpl(761826996, superButtonKt$$ExternalSyntheticLambda013, false);
        SuperButtonKt$$ExternalSyntheticLambda0 superButtonKt$$ExternalSyntheticLambda014 = new SuperButtonKt$$ExternalSyntheticLambda0(16);
        _lambda$_1248743277 = new ComposableLambdaImpl(-1248743277, superButtonKt$$ExternalSyntheticLambda014, false);
        SuperButtonKt$$ExternalSyntheticLambda0 superButtonKt$$ExternalSyntheticLambda015 = new SuperButtonKt$$ExternalSyntheticLambda0(17);
        lambda$1724308584 = new ComposableLambdaImpl(1724308584, superButtonKt$$ExternalSyntheticLambda015, false);
        SuperButtonKt$$ExternalSyntheticLambda0 superButtonKt$$ExternalSyntheticLambda016 = new SuperButtonKt$$ExternalSyntheticLambda0(18);
        _lambda$_42808655 = new ComposableLambdaImpl(-42808655, superButtonKt$$ExternalSyntheticLambda016, false);
        SuperButtonKt$$ExternalSyntheticLambda0 superButtonKt$$ExternalSyntheticLambda017 = new SuperButtonKt$$ExternalSyntheticLambda0(19);
        _lambda$_1290323906 = new ComposableLambdaImpl(-1290323906, superButtonKt$$ExternalSyntheticLambda017, false);
        SuperButtonKt$$ExternalSyntheticLambda0 superButtonKt$$ExternalSyntheticLambda018 = new SuperButtonKt$$ExternalSyntheticLambda0(20);
        _lambda$_1489732150 = new ComposableLambdaImpl(-1489732150, superButtonKt$$ExternalSyntheticLambda018, false);
        SuperButtonKt$$ExternalSyntheticLambda0 superButtonKt$$ExternalSyntheticLambda019 = new SuperButtonKt$$ExternalSyntheticLambda0(21);
        _lambda$_143567791 = new ComposableLambdaImpl(-143567791, superButtonKt$$ExternalSyntheticLambda019, false);
        SuperButtonKt$$ExternalSyntheticLambda0 superButtonKt$$ExternalSyntheticLambda020 = new SuperButtonKt$$ExternalSyntheticLambda0(22);
        _lambda$_134366918 = new ComposableLambdaImpl(-134366918, superButtonKt$$ExternalSyntheticLambda020, false);
        SuperButtonKt$$ExternalSyntheticLambda0 superButtonKt$$ExternalSyntheticLambda021 = new SuperButtonKt$$ExternalSyntheticLambda0(23);
        _lambda$_716630134 = new ComposableLambdaImpl(-716630134, superButtonKt$$ExternalSyntheticLambda021, false);
        SuperButtonKt$$ExternalSyntheticLambda0 superButtonKt$$ExternalSyntheticLambda022 = new SuperButtonKt$$ExternalSyntheticLambda0(24);
        // Value 24 ends the first SuperButtonKt run, and the next two fields use
        // StartChatViewKt$$ExternalSyntheticLambda20 with 24 and 25. The numbers overlap, but they
        // belong to different classes, so they do not collide.
        lambda$1044511556 = new ComposableLambdaImpl(1044511556, superButtonKt$$ExternalSyntheticLambda022, false);
        StartChatViewKt$$ExternalSyntheticLambda20 startChatViewKt$$ExternalSyntheticLambda20 = new StartChatViewKt$$ExternalSyntheticLambda20(24);
        lambda$1006119326 = new ComposableLambdaImpl(1006119326, startChatViewKt$$ExternalSyntheticLambda20, false);
        StartChatViewKt$$ExternalSyntheticLambda20 startChatViewKt$$ExternalSyntheticLambda202 = new StartChatViewKt$$ExternalSyntheticLambda20(25);
        lambda$604188103 = new ComposableLambdaImpl(604188103, startChatViewKt$$ExternalSyntheticLambda202, false);
        // The SuperButtonKt run resumes at 25 and 26 before two more StartChatViewKt instances
        // take 26 and 27, so the two classes climb through the same numbers side by side.
        SuperButtonKt$$ExternalSyntheticLambda0 superButtonKt$$ExternalSyntheticLambda023 = new SuperButtonKt$$ExternalSyntheticLambda0(25);
        _lambda$_1210586901 = new ComposableLambdaImpl(-1210586901, superButtonKt$$ExternalSyntheticLambda023, false);
        SuperButtonKt$$ExternalSyntheticLambda0 superButtonKt$$ExternalSyntheticLambda024 = new SuperButtonKt$$ExternalSyntheticLambda0(26);
        _lambda$_90176000 = new ComposableLambdaImpl(-90176000, superButtonKt$$ExternalSyntheticLambda024, false);
        StartChatViewKt$$ExternalSyntheticLambda20 startChatViewKt$$ExternalSyntheticLambda203 = new StartChatViewKt$$ExternalSyntheticLambda20(26);
        _lambda$_1409703707 = new ComposableLambdaImpl(-1409703707, startChatViewKt$$ExternalSyntheticLambda203, false);
        StartChatViewKt$$ExternalSyntheticLambda20 startChatViewKt$$ExternalSyntheticLambda204 = new StartChatViewKt$$ExternalSyntheticLambda20(27);
        _lambda$_677289138 = new ComposableLambdaImpl(-677289138, startChatViewKt$$ExternalSyntheticLambda204, false);
        // The last SuperButtonKt instances take 27 to 29, which completes 27 distinct values from
        // 3 to 29 for that class.
        SuperButtonKt$$ExternalSyntheticLambda0 superButtonKt$$ExternalSyntheticLambda025 = new SuperButtonKt$$ExternalSyntheticLambda0(27);
        lambda$1935511279 = new ComposableLambdaImpl(1935511279, superButtonKt$$ExternalSyntheticLambda025, false);
        SuperButtonKt$$ExternalSyntheticLambda0 superButtonKt$$ExternalSyntheticLambda026 = new SuperButtonKt$$ExternalSyntheticLambda0(28);
        lambda$116437606 = new ComposableLambdaImpl(116437606, superButtonKt$$ExternalSyntheticLambda026, false);
        SuperButtonKt$$ExternalSyntheticLambda0 superButtonKt$$ExternalSyntheticLambda027 = new SuperButtonKt$$ExternalSyntheticLambda0(29);
        lambda$1824290698 = new ComposableLambdaImpl(1824290698, superButtonKt$$ExternalSyntheticLambda027, false);
        // The remaining 15 fields use ErrorDialogKt$$ExternalSyntheticLambda0 with 1 through 15 in
        // order; that class is in this package, so it needs no import. 27 SuperButtonKt, 4
        // StartChatViewKt and 15 ErrorDialogKt instances give the 46 fields declared above.
        ErrorDialogKt$$ExternalSyntheticLambda0 errorDialogKt$$ExternalSyntheticLambda0 = new ErrorDialogKt$$ExternalSyntheticLambda0(1);
        lambda$725317220 = new ComposableLambdaImpl(725317220, errorDialogKt$$ExternalSyntheticLambda0, false);
        ErrorDialogKt$$ExternalSyntheticLambda0 errorDialogKt$$ExternalSyntheticLambda02 = new ErrorDialogKt$$ExternalSyntheticLambda0(2);
        _lambda$_1293402645 = new ComposableLambdaImpl(-1293402645, errorDialogKt$$ExternalSyntheticLambda02, false);
        ErrorDialogKt$$ExternalSyntheticLambda0 errorDialogKt$$ExternalSyntheticLambda03 = new ErrorDialogKt$$ExternalSyntheticLambda0(3);
        lambda$1849457344 = new ComposableLambdaImpl(1849457344, errorDialogKt$$ExternalSyntheticLambda03, false);
        ErrorDialogKt$$ExternalSyntheticLambda0 errorDialogKt$$ExternalSyntheticLambda04 = new ErrorDialogKt$$ExternalSyntheticLambda0(4);
        lambda$277416369 = new ComposableLambdaImpl(277416369, errorDialogKt$$ExternalSyntheticLambda04, false);
        ErrorDialogKt$$ExternalSyntheticLambda0 errorDialogKt$$ExternalSyntheticLambda05 = new ErrorDialogKt$$ExternalSyntheticLambda0(5);
        _lambda$_455011602 = new ComposableLambdaImpl(-455011602, errorDialogKt$$ExternalSyntheticLambda05, false);
        ErrorDialogKt$$ExternalSyntheticLambda0 errorDialogKt$$ExternalSyntheticLambda06 = new ErrorDialogKt$$ExternalSyntheticLambda0(6);
        lambda$1820948426 = new ComposableLambdaImpl(1820948426, errorDialogKt$$ExternalSyntheticLambda06, false);
        ErrorDialogKt$$ExternalSyntheticLambda0 errorDialogKt$$ExternalSyntheticLambda07 = new ErrorDialogKt$$ExternalSyntheticLambda0(7);
        lambda$988380212 = new ComposableLambdaImpl(988380212, errorDialogKt$$ExternalSyntheticLambda07, false);
        ErrorDialogKt$$ExternalSyntheticLambda0 errorDialogKt$$ExternalSyntheticLambda08 = new ErrorDialogKt$$ExternalSyntheticLambda0(8);
        lambda$354414419 = new ComposableLambdaImpl(354414419, errorDialogKt$$ExternalSyntheticLambda08, false);
        ErrorDialogKt$$ExternalSyntheticLambda0 errorDialogKt$$ExternalSyntheticLambda09 = new ErrorDialogKt$$ExternalSyntheticLambda0(9);
        _lambda$_967501016 = new ComposableLambdaImpl(-967501016, errorDialogKt$$ExternalSyntheticLambda09, false);
        ErrorDialogKt$$ExternalSyntheticLambda0 errorDialogKt$$ExternalSyntheticLambda010 = new ErrorDialogKt$$ExternalSyntheticLambda0(10);
        lambda$545873585 = new ComposableLambdaImpl(545873585, errorDialogKt$$ExternalSyntheticLambda010, false);
        ErrorDialogKt$$ExternalSyntheticLambda0 errorDialogKt$$ExternalSyntheticLambda011 = new ErrorDialogKt$$ExternalSyntheticLambda0(11);
        _lambda$_645159490 = new ComposableLambdaImpl(-645159490, errorDialogKt$$ExternalSyntheticLambda011, false);
        ErrorDialogKt$$ExternalSyntheticLambda0 errorDialogKt$$ExternalSyntheticLambda012 = new ErrorDialogKt$$ExternalSyntheticLambda0(12);
        lambda$971572682 = new ComposableLambdaImpl(971572682, errorDialogKt$$ExternalSyntheticLambda012, false);
        ErrorDialogKt$$ExternalSyntheticLambda0 errorDialogKt$$ExternalSyntheticLambda013 = new ErrorDialogKt$$ExternalSyntheticLambda0(13);
        _lambda$_1448266447 = new ComposableLambdaImpl(-1448266447, errorDialogKt$$ExternalSyntheticLambda013, false);
        ErrorDialogKt$$ExternalSyntheticLambda0 errorDialogKt$$ExternalSyntheticLambda014 = new ErrorDialogKt$$ExternalSyntheticLambda0(14);
        lambda$1238064454 = new ComposableLambdaImpl(1238064454, errorDialogKt$$ExternalSyntheticLambda014, false);
        ErrorDialogKt$$ExternalSyntheticLambda0 errorDialogKt$$ExternalSyntheticLambda015 = new ErrorDialogKt$$ExternalSyntheticLambda0(15);
        // This is the last assignment, and after it every field is set. Adding a shared instance
        // means adding both a field above and its assignment in this block.
        lambda$691685834 = new ComposableLambdaImpl(691685834, errorDialogKt$$ExternalSyntheticLambda015, false);
    }
}
