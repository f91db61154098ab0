/* Stand-in for the analytics event plan library (matrix-analytics-events, not on Maven Central): the interaction event and the names the app records. */
package im.vector.app.features.analytics.plan

data class Interaction(val name: Name) {
    enum class Name { PinnedMessageRoomInfoButton, PinnedMessageBannerViewAllButton, PinnedMessageBannerCloseListButton }
}
