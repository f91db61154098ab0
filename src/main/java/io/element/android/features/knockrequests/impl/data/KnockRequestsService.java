package io.element.android.features.knockrequests.impl.data;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/** A room's knock requests with what the user may do with them, worked in the room's scope. */
public final class KnockRequestsService {
    public final Flow knockRequestsFlow;
    public final Flow permissionsFlow;
    public final CoroutineScope coroutineScope;

    public KnockRequestsService(Flow knockRequestsFlow, Flow permissionsFlow, CoroutineScope coroutineScope) {
        this.knockRequestsFlow = knockRequestsFlow;
        this.permissionsFlow = permissionsFlow;
        this.coroutineScope = coroutineScope;
    }
}
