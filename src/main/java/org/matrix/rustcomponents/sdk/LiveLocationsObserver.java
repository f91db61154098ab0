/*
 * Wraps a native live-locations observer, held as a long handle, whose one operation subscribes a
 * listener and returns a TaskHandle. subscribe raises callCounter so the native object stays alive
 * during the call, then clones the handle and calls the native subscribe with the lowered
 * listener. It releases its count in finally and wraps the returned native value in a TaskHandle.
 * destroy() drops the wrapper's initial count once, and whichever release reaches zero runs the
 * cleanable.
 */
package org.matrix.rustcomponents.sdk;

import com.google.zxing.WriterException;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;


public final class LiveLocationsObserver implements Disposable, AutoCloseable {
   private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
   private final AtomicLong callCounter = new AtomicLong(1L);
   private final long handle;
   private final UniffiCleaner$Cleanable cleanable;

   public LiveLocationsObserver(long handle) {
      this.handle = handle;
      UniffiLib lib = UniffiLib.INSTANCE;
      // The cleanable is run by whichever of destroy() or a finishing subscribe call brings
      // callCounter to zero.
      this.cleanable = UniffiLib.getCLEANER$sdk_android_release().register(this, new UniffiCleanAction(handle, 13));
   }

   @Override
   public final synchronized void close() {
      this.destroy();
   }

   @Override
   public final void destroy() {
      // Only the first destroy() passes this check; later calls do nothing.
      if (this.wasDestroyed.compareAndSet(false, true)) {
         if (this.callCounter.decrementAndGet() == 0L) {
            UniffiCleaner$Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
               cleanable.clean();
            }
         }
      }
   }

   /**
    * Unlike the other wrappers, the whole body, counter loop included, sits inside a catch-all
    * that rethrows any throwable unchanged.
    */
   public final TaskHandle subscribe(LiveLocationsListener listener) {
      long subscription;
      try {
         UniffiCleaner$Cleanable cleanable = this.cleanable;
         AtomicLong counter = this.callCounter;

         // Retries the increment until compareAndSet succeeds; a count of 0 (already destroyed) or
         // Long.MAX_VALUE (would overflow) ends the method before any native call.
         while (true) {
            long count = counter.get();
            if (count == 0L) {
               CharacterReader$$ExternalSyntheticLambda2.m("LiveLocationsObserver object has already been destroyed");
               return null;
            }

            if (count == Long.MAX_VALUE) {
               CharacterReader$$ExternalSyntheticLambda2.m("LiveLocationsObserver call counter would overflow");
               return null;
            }

            if (counter.compareAndSet(count, 1L + count)) {
               break;
            }
         }

         // The handle is cloned inline here rather than through uniffiCloneHandle(). A zero handle
         // throws the checked InternalException, which the outer catch rethrows without it being
         // declared.
         try {
            long handle = this.handle;
            if (handle == 0L) {
               throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }

            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib lib = UniffiLib.INSTANCE;
            long clonedHandle = lib.uniffi_matrix_sdk_ffi_fn_clone_livelocationsobserver(handle, status);
            Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(handler, status);
            UniffiRustCallStatus subscribeStatus = new UniffiRustCallStatus();
            UniffiLib uniffiLib = UniffiLib.INSTANCE;
            // The listener is lowered by its converter before being passed; the native call
            // returns a long that becomes the subscription.
            long taskHandle = uniffiLib.uniffi_matrix_sdk_ffi_fn_method_livelocationsobserver_subscribe(clonedHandle, FfiConverterTypeLiveLocationsListener.INSTANCE.lower(listener), subscribeStatus);
            Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(handler, subscribeStatus);
            subscription = taskHandle;
         } finally {
            // Releases this call's count even if cloning, lowering or subscribing throws; the
            // cleanable runs here if destroy() happened during the call.
            if (counter.decrementAndGet() == 0L && cleanable != null) {
               cleanable.clean();
            }

         }
      } catch (Throwable e) {
         throw rethrow(e);
      }

      // Only reached on success; the native value is wrapped in a new TaskHandle.
      return new TaskHandle(subscription);
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
