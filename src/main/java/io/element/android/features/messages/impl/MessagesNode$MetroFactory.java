/*
 * A factory template with fifteen public Provider slots and an internal dependency array; its
 * invoke picks a product by id.
 */
package io.element.android.features.messages.impl;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class MessagesNode$MetroFactory implements Factory<Object> {
    public Provider context;

    public Provider sessionCoroutineScope;

    public Provider room;

    public Provider analyticsService;

    public Provider messageComposerPresenterFactory;

    public Provider timelinePresenterFactory;

    public Provider presenterFactory;

    public Provider actionListPresenterFactory;

    public Provider timelineItemPresenterFactories;

    public Provider mediaPlayer;

    public Provider permalinkParser;

    public Provider knockRequestsBannerRenderer;

    public Provider roomMemberModerationRenderer;

    public Provider historyDeletionService;

    public Provider urlPreviewService;

    public final int id;

    private final Object[] deps;

    public MessagesNode$MetroFactory() {
        // With id fixed at -1 and no case for it, every invoke on an instance from this
        // constructor throws IllegalStateException mentioning id -1.
        this.id = -1;
        this.deps = new Object[0];
    }

    /**
     * Calls the Provider at the given slot each time. With the empty array built here, any index
     * throws ArrayIndexOutOfBoundsException.
     */
    private Object dep(int index) {
        return ((Provider) deps[index]).invoke();
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("MessagesNode$MetroFactory id " + id + " is not wired");
        }
    }
}
