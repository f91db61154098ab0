/*
 * Holds one session graph reference, fixed at construction, and has no other behavior.
 */
package app.sonder.di;

public final class DefaultRoomGraphFactory {
    public final AppGraph$Impl$SessionGraphImpl sessionGraph;

    public DefaultRoomGraphFactory(AppGraph$Impl$SessionGraphImpl sessionGraph) {
        this.sessionGraph = sessionGraph;
    }
}
