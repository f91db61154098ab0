/*
 * Wraps a native reply-details object, held as a long handle, and exposes the replied-to event's
 * details and its event id. Both getters take a temporary reference on callCounter, call the
 * native method with a freshly cloned handle, pass the call status to uniffiCheckCallStatus, and
 * release the reference in a finally block. The event is lifted from a native buffer by its
 * converter, while the id is copied out as UTF-8 and the buffer freed. Whichever of destroy() or
 * the last running call brings the count to zero runs the cleanable.
 */
package org.matrix.rustcomponents.sdk;

import com.google.zxing.WriterException;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.text.Charsets;


public final class InReplyToDetails implements Disposable, AutoCloseable {
   /**
    * Guards destroy() so the wrapper's initial reference is removed only once.
    */
   private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
   /**
    * Initial 1 is the wrapper's own reference; running calls add to it, so cleanup waits for them.
    */
   private final AtomicLong callCounter = new AtomicLong(1L);
   private final long handle;
   private final UniffiCleaner$Cleanable cleanable;

   public InReplyToDetails(long handle) {
      this.handle = handle;
      UniffiLib lib = UniffiLib.INSTANCE;
      // The cleanable returned here is run either by destroy() or by the last call to finish after
      // it.
      this.cleanable = UniffiLib.getCLEANER$sdk_android_release().register(this, new UniffiCleanAction(handle, 9));
   }

   @Override
   public final synchronized void close() {
      this.destroy();
   }

   @Override
   public final void destroy() {
      if (this.wasDestroyed.compareAndSet(false, true)) {
         // With a call in flight (count 2), this leaves 1 and the call's finally block does the
         // cleanup.
         if (this.callCounter.decrementAndGet() == 0L) {
            UniffiCleaner$Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
               cleanable.clean();
            }
         }
      }
   }

   public final EmbeddedEventDetails event() {
      UniffiCleaner$Cleanable cleanable = this.cleanable;
      AtomicLong counter = this.callCounter;

      long count;

      // Compare-and-set loop: the count is only raised if no other thread changed it since it was
      // read; zero or Long.MAX_VALUE stops the call before the native side is reached.
      while (true) {
         count = counter.get();
         if (count == 0L) {
            CharacterReader$$ExternalSyntheticLambda2.m("InReplyToDetails object has already been destroyed");
            return null;
         }

         if (count == Long.MAX_VALUE) {
            CharacterReader$$ExternalSyntheticLambda2.m("InReplyToDetails call counter would overflow");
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
         result = lib.uniffi_matrix_sdk_ffi_fn_method_inreplytodetails_event(clonedHandle, status);
         Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(handler, status);
      } finally {
         // Released in finally so a failed clone or native call still gives back its reference.
         if (counter.decrementAndGet() == 0L && cleanable != null) {
            cleanable.clean();
         }

      }

      // The returned buffer is handed to the EmbeddedEventDetails converter, and the lifted object
      // is cast to that type.
      Object lifted = FfiConverterRustBuffer$DefaultImpls.lift(FfiConverterTypeEmbeddedEventDetails.INSTANCE, result);
      return (EmbeddedEventDetails)lifted;
   }

   public final String eventId() {
      UniffiCleaner$Cleanable cleanable = this.cleanable;
      AtomicLong counter = this.callCounter;

      long count;

      while (true) {
         count = counter.get();
         if (count == 0L) {
            CharacterReader$$ExternalSyntheticLambda2.m("InReplyToDetails object has already been destroyed");
            return null;
         }

         if (count == Long.MAX_VALUE) {
            CharacterReader$$ExternalSyntheticLambda2.m("InReplyToDetails call counter would overflow");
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
         result = lib.uniffi_matrix_sdk_ffi_fn_method_inreplytodetails_event_id(clonedHandle, status);
         Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(handler, status);
      } finally {
         if (counter.decrementAndGet() == 0L && cleanable != null) {
            cleanable.clean();
         }

      }

      RustBuffer.ByValue rustBuffer = result;

      String text;
      try {
         // Copies len bytes, narrowed to int, out of the native buffer before decoding them as
         // UTF-8.
         byte[] bytes = new byte[(int)rustBuffer.len];
         ByteBuffer buffer = rustBuffer.asByteBuffer();
         buffer.get(bytes);
         text = new String(bytes, Charsets.UTF_8);
      } finally {
         // Freed even if decoding throws, so the native buffer is released on every path once the
         // bytes are read.
         RustBuffer$Companion.free$sdk_android_release(rustBuffer);
      }

      return text;
   }

   /**
    * A zero handle means there is no native object. Otherwise each call gets its own clone from
    * the native side. Any throwable, including the checked InternalException, is rethrown unchanged.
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
         long cloned = lib.uniffi_matrix_sdk_ffi_fn_clone_inreplytodetails(handle, status);
         Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
         handle = cloned;
      } catch (Throwable e) {
         throw rethrow(e);
      }

      return handle;
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked, so the original throwable passes through unchanged; the
      // RuntimeException return type only lets callers write throw rethrow(e).
      throw (T) thrown;
   }
}
