package io.element.android.features.home.impl.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import io.element.android.libraries.architecture.Presenter

data class RoomListFiltersState(
    val filters: List<RoomListFilter>,
    val selectedFilters: List<RoomListFilter>,
    val eventSink: (RoomListFiltersEvent) -> Unit,
) {
    val hasAnyFilterSelected: Boolean get() = selectedFilters.isNotEmpty()
}

sealed interface RoomListFiltersEvent {
    data class ToggleFilter(val filter: RoomListFilter) : RoomListFiltersEvent
    data object ClearSelectedFilters : RoomListFiltersEvent
}

/** Which filter chips are selected; a tap selects or unselects one, the clear button unselects all. */
class RoomListFiltersPresenter : Presenter<RoomListFiltersState> {
    @Composable
    override fun present(): RoomListFiltersState {
        var selected by remember { mutableStateOf(emptyList<RoomListFilter>()) }
        return RoomListFiltersState(RoomListFilter.entries, selected) { event ->
            selected = when (event) {
                is RoomListFiltersEvent.ToggleFilter -> if (event.filter in selected) selected - event.filter else selected + event.filter
                RoomListFiltersEvent.ClearSelectedFilters -> emptyList()
            }
        }
    }
}
