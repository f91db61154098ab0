/*
 * Wraps a native homeserver login-details object, held as a long handle, and exposes three boolean
 * capability queries and a URL string. Every query follows the same path. It takes a temporary
 * reference by raising callCounter, clones the native handle, calls the matching native function,
 * and passes the call status to uniffiCheckCallStatus. It then drops its reference in a finally
 * block. callCounter starts at 1 for the wrapper's own reference, which destroy() or close() gives
 * up once, and whichever step brings the count to zero runs the registered cleanable.
 */
package org.matrix.rustcomponents.sdk;

import com.google.zxing.WriterException;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.text.Charsets;


public final class HomeserverLoginDetails implements Disposable, AutoCloseable {
   /**
    * Flipped by the first destroy(), so the wrapper's own reference is released at most once
    * however many times destroy() or close() run.
    */
   private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
   /**
    * Starts at 1 for the wrapper's own reference; each running call adds one and destroy() removes
    * the initial one. Example: 1, a call starts (2), destroy() runs (1), the call ends (0), and
    * only then is the cleanable run.
    */
   private final AtomicLong callCounter = new AtomicLong(1L);
   private final long handle;
   private final UniffiCleaner$Cleanable cleanable;

   public HomeserverLoginDetails(long handle) {
      this.handle = handle;
      UniffiLib lib = UniffiLib.INSTANCE;
      // Registers this wrapper with the shared cleaner together with a clean action built from the
      // handle; the returned cleanable is what the counter logic runs when the count reaches zero.
      this.cleanable = UniffiLib.getCLEANER$sdk_android_release().register(this, new UniffiCleanAction(handle, 7));
   }

   @Override
   public final synchronized void close() {
      // The lock covers close() only; the once-only guarantee comes from the compare-and-set in
      // destroy(), which takes no lock.
      this.destroy();
   }

   @Override
   public final void destroy() {
      if (this.wasDestroyed.compareAndSet(false, true)) {
         // Drops the initial reference; if a call is still running the count stays above zero, and
         // that call's finally block runs the cleanable instead.
         if (this.callCounter.decrementAndGet() == 0L) {
            UniffiCleaner$Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
               cleanable.clean();
            }
         }
      }
   }

   public final boolean supportsOauthLogin() {
      UniffiCleaner$Cleanable cleanable = this.cleanable;
      AtomicLong counter = this.callCounter;

      long count;

      // Retries because another thread may change the count between get and compareAndSet; the
      // increment only lands if the value is still the one read.
      while (true) {
         count = counter.get();
         // Zero means the wrapper's reference is gone and the cleanable has run, so no new call
         // may start; the method passes a message to m and otherwise returns false.
         if (count == 0L) {
            CharacterReader$$ExternalSyntheticLambda2.m("HomeserverLoginDetails object has already been destroyed");
            return false;
         }

         // Refuses the increment before the counter would wrap past Long.MAX_VALUE into negative
         // values.
         if (count == Long.MAX_VALUE) {
            CharacterReader$$ExternalSyntheticLambda2.m("HomeserverLoginDetails call counter would overflow");
            return false;
         }

         if (counter.compareAndSet(count, 1L + count)) {
            break;
         }
      }

      byte result;
      try {
         // Each call hands the native method a fresh clone, not the stored handle.
         long clonedHandle = this.uniffiCloneHandle();
         UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
         UniffiRustCallStatus status = new UniffiRustCallStatus();
         UniffiLib lib = UniffiLib.INSTANCE;
         result = lib.uniffi_matrix_sdk_ffi_fn_method_homeserverlogindetails_supports_oauth_login(clonedHandle, status);
         Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(handler, status);
      } finally {
         // Runs even when cloning or the native call throws, so the temporary reference is always
         // released; if destroy() ran meanwhile, this decrement reaches zero and cleans.
         if (counter.decrementAndGet() == 0L && cleanable != null) {
            cleanable.clean();
         }

      }

      // The native side answers with a byte; any nonzero value, such as 1, becomes true and 0
      // becomes false.
      return result != 0;
   }

   /**
    * Same counting, cloning and release steps as supportsOauthLogin; only the native function
    * differs.
    */
   public final boolean supportsPasswordLogin() {
      UniffiCleaner$Cleanable cleanable = this.cleanable;
      AtomicLong counter = this.callCounter;

      long count;

      while (true) {
         count = counter.get();
         if (count == 0L) {
            CharacterReader$$ExternalSyntheticLambda2.m("HomeserverLoginDetails object has already been destroyed");
            return false;
         }

         if (count == Long.MAX_VALUE) {
            CharacterReader$$ExternalSyntheticLambda2.m("HomeserverLoginDetails call counter would overflow");
            return false;
         }

         if (counter.compareAndSet(count, 1L + count)) {
            break;
         }
      }

      byte result;
      try {
         long clonedHandle = this.uniffiCloneHandle();
         UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
         UniffiRustCallStatus status = new UniffiRustCallStatus();
         UniffiLib lib = UniffiLib.INSTANCE;
         result = lib.uniffi_matrix_sdk_ffi_fn_method_homeserverlogindetails_supports_password_login(clonedHandle, status);
         Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(handler, status);
      } finally {
         if (counter.decrementAndGet() == 0L && cleanable != null) {
            cleanable.clean();
         }

      }

      return result != 0;
   }

   /**
    * Same pattern again, for single sign-on support.
    */
   public final boolean supportsSsoLogin() {
      UniffiCleaner$Cleanable cleanable = this.cleanable;
      AtomicLong counter = this.callCounter;

      long count;

      while (true) {
         count = counter.get();
         if (count == 0L) {
            CharacterReader$$ExternalSyntheticLambda2.m("HomeserverLoginDetails object has already been destroyed");
            return false;
         }

         if (count == Long.MAX_VALUE) {
            CharacterReader$$ExternalSyntheticLambda2.m("HomeserverLoginDetails call counter would overflow");
            return false;
         }

         if (counter.compareAndSet(count, 1L + count)) {
            break;
         }
      }

      byte result;
      try {
         long clonedHandle = this.uniffiCloneHandle();
         UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
         UniffiRustCallStatus status = new UniffiRustCallStatus();
         UniffiLib lib = UniffiLib.INSTANCE;
         result = lib.uniffi_matrix_sdk_ffi_fn_method_homeserverlogindetails_supports_sso_login(clonedHandle, status);
         Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(handler, status);
      } finally {
         if (counter.decrementAndGet() == 0L && cleanable != null) {
            cleanable.clean();
         }

      }

      return result != 0;
   }

   /**
    * Returns a new native handle for one call. A handle of 0 marks a wrapper with no native object
    * and is rejected with InternalException. That is a checked exception, which rethrow lets escape
    * without being declared.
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
         long cloned = lib.uniffi_matrix_sdk_ffi_fn_clone_homeserverlogindetails(handle, status);
         Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
         handle = cloned;
      } catch (Throwable e) {
         throw rethrow(e);
      }

      return handle;
   }

   public final String url() {
      UniffiCleaner$Cleanable cleanable = this.cleanable;
      AtomicLong counter = this.callCounter;

      long count;

      while (true) {
         count = counter.get();
         if (count == 0L) {
            CharacterReader$$ExternalSyntheticLambda2.m("HomeserverLoginDetails object has already been destroyed");
            return null;
         }

         if (count == Long.MAX_VALUE) {
            CharacterReader$$ExternalSyntheticLambda2.m("HomeserverLoginDetails call counter would overflow");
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
         result = lib.uniffi_matrix_sdk_ffi_fn_method_homeserverlogindetails_url(clonedHandle, status);
         Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(handler, status);
      } finally {
         if (counter.decrementAndGet() == 0L && cleanable != null) {
            cleanable.clean();
         }

      }

      RustBuffer.ByValue rustBuffer = result;

      String text;
      try {
         // len is narrowed to int and exactly that many bytes are copied; for a 12-byte buffer a
         // 12-byte array is filled from the buffer's view, then decoded as UTF-8.
         byte[] bytes = new byte[(int)rustBuffer.len];
         ByteBuffer buffer = rustBuffer.asByteBuffer();
         buffer.get(bytes);
         text = new String(bytes, Charsets.UTF_8);
      } finally {
         // Frees the native buffer whether or not copying or decoding succeeded; the String
         // already holds its own copy of the bytes.
         RustBuffer$Companion.free$sdk_android_release(rustBuffer);
      }

      return text;
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
