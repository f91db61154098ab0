/*
 * A public class whose only constructor accepts a DefaultUnifiedPushDistributor, a
 * UnifiedPushDistributorAction and an AndroidStringProvider, and whose body holds no statements.
 */
package io.element.android.libraries.pushproviders.unifiedpush.troubleshoot;


public class UnifiedPushDistributorTest {
    public UnifiedPushDistributorTest(io.element.android.libraries.pushproviders.unifiedpush.DefaultUnifiedPushDistributor p0, io.element.android.libraries.pushproviders.unifiedpush.troubleshoot.UnifiedPushDistributorAction p1, io.element.android.services.toolbox.impl.strings.AndroidStringProvider p2) {

    }
}
