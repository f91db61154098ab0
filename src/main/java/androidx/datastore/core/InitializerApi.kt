/*
 * Lets initializers change DataStore data before startup finishes. Each updateData runs under
 * updateLock, applies the transform to the shared current value, and writes only when the result
 * differs.
 */
package androidx.datastore.core

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class InitializerApi<T>(
    private val updateLock: Mutex,
    private val initializationComplete: Ref.BooleanRef,
    private val currentData: Ref.ObjectRef<T>,
    private val dataStore: DataStoreImpl<T>
) {
    suspend fun updateData(transform: suspend (t: T) -> T): T {
        return updateLock.withLock {
            if (initializationComplete.element) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            var newData = transform(currentData.element)

            // An equal result skips the write. writeData runs before the ref is updated, so a
            // write that throws leaves currentData unchanged.
            if (newData != currentData.element) {
                dataStore.writeData(newData, false)
                currentData.element = newData
            }
            currentData.element
        }
    }
}
