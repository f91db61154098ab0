package io.element.android.features.home.impl.filters;

import app.sonder.R;

import java.util.List;

public final class RoomListFiltersEmptyStateResources$Companion {
    /**
     * What the room list says when the selected filters leave no room: null with no filter
     * selected, the filter's own texts for one filter, a shared text for several.
     */
    public final RoomListFiltersEmptyStateResources fromSelectedFilters(List<RoomListFilter> selectedFilters) {
        if (selectedFilters.isEmpty()) {
            return null;
        }
        if (selectedFilters.size() > 1) {
            return new RoomListFiltersEmptyStateResources(R.string.home_filter_mixed_empty_title, R.string.home_filter_mixed_empty_subtitle);
        }
        switch (RoomListFiltersEmptyStateResources$Companion$WhenMappings.$EnumSwitchMapping$0[selectedFilters.get(0).ordinal()]) {
            case 1:
                return new RoomListFiltersEmptyStateResources(R.string.home_filter_unread_empty_title, R.string.home_filter_unread_empty_subtitle);
            case 2:
                return new RoomListFiltersEmptyStateResources(R.string.home_filter_people_empty_title, R.string.home_filter_people_empty_subtitle);
            case 3:
                return new RoomListFiltersEmptyStateResources(R.string.home_filter_rooms_empty_title, R.string.home_filter_rooms_empty_subtitle);
            case 4:
                return new RoomListFiltersEmptyStateResources(R.string.home_filter_channels_empty_title, R.string.home_filter_channels_empty_subtitle);
            case 5:
                return new RoomListFiltersEmptyStateResources(R.string.home_filter_favourites_empty_title, R.string.home_filter_favourites_empty_subtitle);
            default:
                return new RoomListFiltersEmptyStateResources(R.string.home_filter_invites_empty_title, R.string.home_filter_invites_empty_subtitle);
        }
    }
}
