/*
 * Wraps a native timeline-item provider, held as a long handle, and exposes its debug info and an
 * optional send handle. Each getter raises callCounter to mark a running call, clones the handle
 * for the native call, passes the call status to uniffiCheckCallStatus, and releases its count in
 * finally. The result buffer is then lifted by a type converter. destroy() drops the wrapper's own
 * count once, and whichever release reaches zero runs the cleanable.
 */
package org.matrix.rustcomponents.sdk;

import com.google.zxing.WriterException;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;


public final class LazyTimelineItemProvider implements Disposable, AutoCloseable {
   private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
   private final AtomicLong callCounter = new AtomicLong(1L);
   private final long handle;
   private final UniffiCleaner$Cleanable cleanable;

   public LazyTimelineItemProvider(long handle) {
      this.handle = handle;
      UniffiLib lib = UniffiLib.INSTANCE;
      // Pairs this wrapper with a clean action on the shared cleaner; the cleanable is run only
      // when callCounter falls to zero.
      this.cleanable = UniffiLib.getCLEANER$sdk_android_release().register(this, new UniffiCleanAction(handle, 11));
   }

   @Override
   public final synchronized void close() {
      // Delegates to destroy(), where a compare-and-set makes repeat calls harmless.
      this.destroy();
   }

   public final EventTimelineItemDebugInfo debugInfo() {
      UniffiCleaner$Cleanable cleanable = this.cleanable;
      AtomicLong counter = this.callCounter;

      long count;

      // Lock-free increment: retried until compareAndSet succeeds; a count of 0 means the wrapper
      // is already destroyed, and Long.MAX_VALUE would overflow.
      while (true) {
         count = counter.get();
         if (count == 0L) {
            CharacterReader$$ExternalSyntheticLambda2.m("LazyTimelineItemProvider object has already been destroyed");
            return null;
         }

         if (count == Long.MAX_VALUE) {
            CharacterReader$$ExternalSyntheticLambda2.m("LazyTimelineItemProvider call counter would overflow");
            return null;
         }

         if (counter.compareAndSet(count, 1L + count)) {
            break;
         }
      }

      RustBuffer.ByValue result;
      try {
         long clonedHandle = this.uniffiCloneHandle();
         UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
         UniffiRustCallStatus status = new UniffiRustCallStatus();
         UniffiLib lib = UniffiLib.INSTANCE;
         result = lib.uniffi_matrix_sdk_ffi_fn_method_lazytimelineitemprovider_debug_info(clonedHandle, status);
         Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(handler, status);
      } finally {
         if (counter.decrementAndGet() == 0L && cleanable != null) {
            cleanable.clean();
         }

      }

      // The buffer from the native call is lifted by the debug-info converter and cast to
      // EventTimelineItemDebugInfo.
      Object lifted = FfiConverterRustBuffer$DefaultImpls.lift(FfiConverterTypeEventTimelineItemDebugInfo.INSTANCE, result);
      return (EventTimelineItemDebugInfo)lifted;
   }

   @Override
   public final void destroy() {
      if (this.wasDestroyed.compareAndSet(false, true)) {
         // Removes the initial count of 1; if no call is running this reaches zero and cleans at
         // once.
         if (this.callCounter.decrementAndGet() == 0L) {
            UniffiCleaner$Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
               cleanable.clean();
            }
         }
      }
   }

   public final SendHandle getSendHandle() {
      UniffiCleaner$Cleanable cleanable = this.cleanable;
      AtomicLong counter = this.callCounter;

      long count;

      while (true) {
         count = counter.get();
         if (count == 0L) {
            CharacterReader$$ExternalSyntheticLambda2.m("LazyTimelineItemProvider object has already been destroyed");
            return null;
         }

         if (count == Long.MAX_VALUE) {
            CharacterReader$$ExternalSyntheticLambda2.m("LazyTimelineItemProvider call counter would overflow");
            return null;
         }

         if (counter.compareAndSet(count, 1L + count)) {
            break;
         }
      }

      RustBuffer.ByValue result;
      try {
         long clonedHandle = this.uniffiCloneHandle();
         UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
         UniffiRustCallStatus status = new UniffiRustCallStatus();
         UniffiLib lib = UniffiLib.INSTANCE;
         result = lib.uniffi_matrix_sdk_ffi_fn_method_lazytimelineitemprovider_get_send_handle(clonedHandle, status);
         Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(handler, status);
      } finally {
         if (counter.decrementAndGet() == 0L && cleanable != null) {
            cleanable.clean();
         }

      }

      // Lifted with the optional SendHandle converter, so the cast value may be null.
      Object lifted = FfiConverterRustBuffer$DefaultImpls.lift(FfiConverterOptionalTypeSendHandle.INSTANCE, result);
      return (SendHandle)lifted;
   }

   /**
    * Throws InternalException for a zero handle; otherwise asks the native side for a clone,
    * checks the status, and returns the clone. Any throwable is rethrown unchanged through
    * rethrow.
    */
   public final long uniffiCloneHandle() {
      long handle;
      try {
         handle = this.handle;
         if (handle == 0L) {
            throw new InternalException("uniffiCloneHandle() called on NoHandle object");
         }

         UniffiRustCallStatus status = new UniffiRustCallStatus();
         UniffiLib lib = UniffiLib.INSTANCE;
         long cloned = lib.uniffi_matrix_sdk_ffi_fn_clone_lazytimelineitemprovider(handle, status);
         Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
         handle = cloned;
      } catch (Throwable e) {
         throw rethrow(e);
      }

      return handle;
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // An unchecked cast to T lets a checked throwable escape undeclared, keeping its original
      // type.
      throw (T) thrown;
   }
}
