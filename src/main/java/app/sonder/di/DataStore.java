package app.sonder.di;

import kotlinx.coroutines.flow.Flow;

/**
 * R8-merged name (androidx.datastore's DataStore) for the project's preferences store: a named
 * store whose data is a flow of its values.
 */
public interface DataStore {
    Flow getData();
}
