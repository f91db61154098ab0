/*
 * Lazily builds pieces of DataStore file storage, chosen by classId. Case 0 claims the file's
 * canonical path in a shared set and then opens a connection; any other id returns the coordinator
 * of the connection already held by the impl's delegate.
 */
package androidx.datastore.core

import androidx.work.WorkerLambda0
import java.io.File

class DataStoreImplLambda0<out T : Any>(
    private val impl: DataStoreImpl<out T>,
    private val classId: Int
) : () -> Any? {

    override fun invoke(): Any {
        return when (classId) {
            0 -> {
                val file = impl.storage.produceFile().canonicalFile
                // Holding the lock makes the check and the add one step, so two stores racing on
                // one path cannot both pass; a path already in the set throws
                // IllegalStateException.
                synchronized(FileStorage.activeFilesLock) {
                    check(!FileStorage.activeFiles.contains(file.absolutePath)) {
                        "There are multiple DataStores active for the same file: " + file.absolutePath + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    FileStorage.activeFiles.add(file.absolutePath)
                }
                FileStorageConnection(
                    file,
                    impl.storage.coordinatorProducer(file) as SingleProcessCoordinator,
                    WorkerLambda0(12, file)
                )
            }
            else -> (impl.storageConnectionDelegate.value as FileStorageConnection<T>).coordinator
        }
    }
}
