/*
 * Wraps a native room power-levels object held as a long handle and answers queries on it: whether
 * the own user may ban, invite, kick, pin or unpin, redact, send a given message-like or state
 * event, or trigger a room notification, plus the per-user level map and a values record. Every
 * query follows one path: take a reference on callCounter, pass a fresh clone of the handle from
 * uniffiCloneHandle to a UniffiLib function, check the call status, then release the reference in
 * a finally block. callCounter starts at 1, the reference the object holds on itself, which
 * destroy or close drops once. Whichever of destroy or the last in-flight query brings the count
 * to 0 runs the cleanable registered in the constructor. Once the count is 0, queries skip native
 * code and end on their false or null return.
 */
package org.matrix.rustcomponents.sdk;

import com.google.zxing.WriterException;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;


import uniffi.ruma_events.FfiConverterTypeMessageLikeEventType;
import uniffi.ruma_events.FfiConverterTypeStateEventType;
import uniffi.ruma_events.MessageLikeEventType;
import uniffi.ruma_events.StateEventType;

/**
 * Implements both Disposable and AutoCloseable so callers can release the native object through
 * destroy directly or with try-with-resources through close.
 */
public final class RoomPowerLevels implements Disposable, AutoCloseable {
   /**
    * Guards destroy so the object's own reference in callCounter is released at most once, however
    * many times destroy or close is called.
    */
   private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
   /**
    * Number of live references to the native object: 1 for the object itself plus one per query in
    * progress. Example: with two queries running and destroy not yet called, it holds 3.
    */
   private final AtomicLong callCounter = new AtomicLong(1L);
   /**
    * Native handle given at construction; 0 makes uniffiCloneHandle throw instead of calling
    * native code.
    */
   private final long handle;
   /**
    * Registered in the constructor; calling clean() on it is how the native object is released
    * once callCounter reaches 0.
    */
   private final UniffiCleaner$Cleanable cleanable;

   /**
    * Asks native code whether the own user may ban, turning the returned byte into a boolean.
    */
   public final boolean canOwnUserBan() {
      UniffiCleaner$Cleanable cleanable = this.cleanable;
      AtomicLong counter = this.callCounter;

      // Each call holds a reference on the native object; a count of 0 means it was destroyed.
      while(true) {
         long oldCount = counter.get();
         if (oldCount == 0L) {
            break;
         }
         // At Long.MAX_VALUE, incrementing would wrap to a negative count and break the zero test,
         // so the query stops here and returns false.
         if (oldCount == Long.MAX_VALUE) {
            CharacterReader$$ExternalSyntheticLambda2.m("RoomPowerLevels call counter would overflow");
            return false;
         }
         // If another thread changed the count since it was read, the compare-and-set fails and
         // the loop rereads it rather than overwriting that change.
         if (!counter.compareAndSet(oldCount, oldCount + 1L)) {
            continue;
         }

         byte _result;
         try {
            // The native method receives a clone of the handle, not this.handle itself.
            long handle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus _status = new UniffiRustCallStatus();
            _result = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_ban(handle, _status);
            // Checks _status after the native call, so a failure reported there surfaces before
            // _result is used.
            Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(errorHandler, _status);
         } finally {
            // Runs even when the native call or status check throws. A result of 0 means destroy
            // ran during this call, so this last caller must release the native object. Example:
            // count 1, query raises it to 2, destroy drops it to 1, this decrement reaches 0 and
            // cleans.
            if (counter.decrementAndGet() == 0L && cleanable != null) {
               cleanable.clean();
            }

         }

         // Any nonzero byte counts as true; 0 is false.
         return _result != 0;
      }

      // Reached only when the count was 0 on entry, i.e. destroy has run and no query still holds
      // a reference.
      CharacterReader$$ExternalSyntheticLambda2.m("RoomPowerLevels object has already been destroyed");
      return false;
   }

   /**
    * Same reference-counted call as canOwnUserBan, asking whether the own user may invite.
    */
   public final boolean canOwnUserInvite() {
      UniffiCleaner$Cleanable cleanable = this.cleanable;
      AtomicLong counter = this.callCounter;

      while(true) {
         long oldCount = counter.get();
         if (oldCount == 0L) {
            break;
         }
         if (oldCount == Long.MAX_VALUE) {
            CharacterReader$$ExternalSyntheticLambda2.m("RoomPowerLevels call counter would overflow");
            return false;
         }
         if (!counter.compareAndSet(oldCount, oldCount + 1L)) {
            continue;
         }

         byte _result;
         try {
            long handle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus _status = new UniffiRustCallStatus();
            _result = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_invite(handle, _status);
            Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(errorHandler, _status);
         } finally {
            if (counter.decrementAndGet() == 0L && cleanable != null) {
               cleanable.clean();
            }

         }

         return _result != 0;
      }

      CharacterReader$$ExternalSyntheticLambda2.m("RoomPowerLevels object has already been destroyed");
      return false;
   }

   /**
    * Same reference-counted call, asking whether the own user may kick.
    */
   public final boolean canOwnUserKick() {
      UniffiCleaner$Cleanable cleanable = this.cleanable;
      AtomicLong counter = this.callCounter;

      while(true) {
         long oldCount = counter.get();
         if (oldCount == 0L) {
            break;
         }
         if (oldCount == Long.MAX_VALUE) {
            CharacterReader$$ExternalSyntheticLambda2.m("RoomPowerLevels call counter would overflow");
            return false;
         }
         if (!counter.compareAndSet(oldCount, oldCount + 1L)) {
            continue;
         }

         byte _result;
         try {
            long handle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus _status = new UniffiRustCallStatus();
            _result = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_kick(handle, _status);
            Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(errorHandler, _status);
         } finally {
            if (counter.decrementAndGet() == 0L && cleanable != null) {
               cleanable.clean();
            }

         }

         return _result != 0;
      }

      CharacterReader$$ExternalSyntheticLambda2.m("RoomPowerLevels object has already been destroyed");
      return false;
   }

   /**
    * Same reference-counted call, asking whether the own user may pin or unpin.
    */
   public final boolean canOwnUserPinUnpin() {
      UniffiCleaner$Cleanable cleanable = this.cleanable;
      AtomicLong counter = this.callCounter;

      while(true) {
         long oldCount = counter.get();
         if (oldCount == 0L) {
            break;
         }
         if (oldCount == Long.MAX_VALUE) {
            CharacterReader$$ExternalSyntheticLambda2.m("RoomPowerLevels call counter would overflow");
            return false;
         }
         if (!counter.compareAndSet(oldCount, oldCount + 1L)) {
            continue;
         }

         byte _result;
         try {
            long handle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus _status = new UniffiRustCallStatus();
            _result = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_pin_unpin(handle, _status);
            Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(errorHandler, _status);
         } finally {
            if (counter.decrementAndGet() == 0L && cleanable != null) {
               cleanable.clean();
            }

         }

         return _result != 0;
      }

      CharacterReader$$ExternalSyntheticLambda2.m("RoomPowerLevels object has already been destroyed");
      return false;
   }

   /**
    * Same reference-counted call, asking whether the own user may redact events sent by others.
    */
   public final boolean canOwnUserRedactOther() {
      UniffiCleaner$Cleanable cleanable = this.cleanable;
      AtomicLong counter = this.callCounter;

      while(true) {
         long oldCount = counter.get();
         if (oldCount == 0L) {
            break;
         }
         if (oldCount == Long.MAX_VALUE) {
            CharacterReader$$ExternalSyntheticLambda2.m("RoomPowerLevels call counter would overflow");
            return false;
         }
         if (!counter.compareAndSet(oldCount, oldCount + 1L)) {
            continue;
         }

         byte _result;
         try {
            long handle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus _status = new UniffiRustCallStatus();
            _result = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_redact_other(handle, _status);
            Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(errorHandler, _status);
         } finally {
            if (counter.decrementAndGet() == 0L && cleanable != null) {
               cleanable.clean();
            }

         }

         return _result != 0;
      }

      CharacterReader$$ExternalSyntheticLambda2.m("RoomPowerLevels object has already been destroyed");
      return false;
   }

   /**
    * Same reference-counted call, asking whether the own user may redact their own events.
    */
   public final boolean canOwnUserRedactOwn() {
      UniffiCleaner$Cleanable cleanable = this.cleanable;
      AtomicLong counter = this.callCounter;

      while(true) {
         long oldCount = counter.get();
         if (oldCount == 0L) {
            break;
         }
         if (oldCount == Long.MAX_VALUE) {
            CharacterReader$$ExternalSyntheticLambda2.m("RoomPowerLevels call counter would overflow");
            return false;
         }
         if (!counter.compareAndSet(oldCount, oldCount + 1L)) {
            continue;
         }

         byte _result;
         try {
            long handle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus _status = new UniffiRustCallStatus();
            _result = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_redact_own(handle, _status);
            Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(errorHandler, _status);
         } finally {
            if (counter.decrementAndGet() == 0L && cleanable != null) {
               cleanable.clean();
            }

         }

         return _result != 0;
      }

      CharacterReader$$ExternalSyntheticLambda2.m("RoomPowerLevels object has already been destroyed");
      return false;
   }

   /**
    * Like the other checks, but also takes the message-like event type to ask about.
    */
   public final boolean canOwnUserSendMessage(MessageLikeEventType type) {
      UniffiCleaner$Cleanable cleanable = this.cleanable;
      AtomicLong counter = this.callCounter;

      while(true) {
         long oldCount = counter.get();
         if (oldCount == 0L) {
            break;
         }
         if (oldCount == Long.MAX_VALUE) {
            CharacterReader$$ExternalSyntheticLambda2.m("RoomPowerLevels call counter would overflow");
            return false;
         }
         if (!counter.compareAndSet(oldCount, oldCount + 1L)) {
            continue;
         }

         byte _result;
         try {
            long handle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus _status = new UniffiRustCallStatus();
            // The type is serialized into a RustBuffer through
            // FfiConverterTypeMessageLikeEventType before the call, since the native function
            // takes a buffer rather than the Java object.
            _result = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_send_message(handle, uniffi.ruma_events.FfiConverterRustBuffer$DefaultImpls.lowerIntoRustBuffer(FfiConverterTypeMessageLikeEventType.INSTANCE, type), _status);
            Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(errorHandler, _status);
         } finally {
            if (counter.decrementAndGet() == 0L && cleanable != null) {
               cleanable.clean();
            }

         }

         return _result != 0;
      }

      CharacterReader$$ExternalSyntheticLambda2.m("RoomPowerLevels object has already been destroyed");
      return false;
   }

   /**
    * Like canOwnUserSendMessage, but for a state event type.
    */
   public final boolean canOwnUserSendState(StateEventType type) {
      UniffiCleaner$Cleanable cleanable = this.cleanable;
      AtomicLong counter = this.callCounter;

      while(true) {
         long oldCount = counter.get();
         if (oldCount == 0L) {
            break;
         }
         if (oldCount == Long.MAX_VALUE) {
            CharacterReader$$ExternalSyntheticLambda2.m("RoomPowerLevels call counter would overflow");
            return false;
         }
         if (!counter.compareAndSet(oldCount, oldCount + 1L)) {
            continue;
         }

         byte _result;
         try {
            long handle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus _status = new UniffiRustCallStatus();
            // The state event type is serialized through FfiConverterTypeStateEventType into a
            // RustBuffer argument.
            _result = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_send_state(handle, uniffi.ruma_events.FfiConverterRustBuffer$DefaultImpls.lowerIntoRustBuffer(FfiConverterTypeStateEventType.INSTANCE, type), _status);
            Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(errorHandler, _status);
         } finally {
            if (counter.decrementAndGet() == 0L && cleanable != null) {
               cleanable.clean();
            }

         }

         return _result != 0;
      }

      CharacterReader$$ExternalSyntheticLambda2.m("RoomPowerLevels object has already been destroyed");
      return false;
   }

   /**
    * Same reference-counted call, asking whether the own user may trigger a room notification.
    */
   public final boolean canOwnUserTriggerRoomNotification() {
      UniffiCleaner$Cleanable cleanable = this.cleanable;
      AtomicLong counter = this.callCounter;

      while(true) {
         long oldCount = counter.get();
         if (oldCount == 0L) {
            break;
         }
         if (oldCount == Long.MAX_VALUE) {
            CharacterReader$$ExternalSyntheticLambda2.m("RoomPowerLevels call counter would overflow");
            return false;
         }
         if (!counter.compareAndSet(oldCount, oldCount + 1L)) {
            continue;
         }

         byte _result;
         try {
            long handle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus _status = new UniffiRustCallStatus();
            _result = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_trigger_room_notification(handle, _status);
            Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(errorHandler, _status);
         } finally {
            if (counter.decrementAndGet() == 0L && cleanable != null) {
               cleanable.clean();
            }

         }

         return _result != 0;
      }

      CharacterReader$$ExternalSyntheticLambda2.m("RoomPowerLevels object has already been destroyed");
      return false;
   }

   @Override
   public final synchronized void close() {
      this.destroy();
   }

   @Override
   public final void destroy() {
      // Only the first call passes this compare-and-set; later calls do nothing, so the initial
      // reference is never dropped twice.
      if (this.wasDestroyed.compareAndSet(false, true)) {
         // Drops the object's own reference. If queries are still running the count stays above 0
         // and the last of them cleans; with none running it reaches 0 here. Example: count 1 with
         // no calls becomes 0 and cleans at once.
         if (this.callCounter.decrementAndGet() == 0L) {
            UniffiCleaner$Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
               cleanable.clean();
            }
         }
      }

   }

   /**
    * Returns a new native handle cloned from this.handle; each query passes this clone to native
    * code.
    */
   public final long uniffiCloneHandle() {
      try {
         long currentHandle = this.handle;
         // A zero handle is rejected with InternalException before any native call.
         if (currentHandle == 0L) {
            throw new InternalException("uniffiCloneHandle() called on NoHandle object");
         }
         UniffiRustCallStatus _status = new UniffiRustCallStatus();
         long handle = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_clone_roompowerlevels(currentHandle, _status);
         Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, _status);
         return handle;
      } catch (Throwable thrown) {
         // Rethrows whatever was caught, checked or not, without wrapping it, as the throws clause
         // of this method does not declare checked exceptions.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Returns the per-user power levels as a map from string to long, or null on the overflow and
    * destroyed paths.
    */
   public final Map<String, Long> userPowerLevels() {
      UniffiCleaner$Cleanable cleanable = this.cleanable;
      AtomicLong counter = this.callCounter;

      while(true) {
         long oldCount = counter.get();
         if (oldCount == 0L) {
            break;
         }
         if (oldCount == Long.MAX_VALUE) {
            CharacterReader$$ExternalSyntheticLambda2.m("RoomPowerLevels call counter would overflow");
            return null;
         }
         if (!counter.compareAndSet(oldCount, oldCount + 1L)) {
            continue;
         }

         RustBuffer.ByValue buffer;
         try {
            long handle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus _status = new UniffiRustCallStatus();
            // Native code returns the map serialized in a RustBuffer, which is read only after the
            // status check and after the reference is released.
            buffer = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_user_power_levels(handle, _status);
            Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(errorHandler, _status);
         } finally {
            if (counter.decrementAndGet() == 0L && cleanable != null) {
               cleanable.clean();
            }

         }

         // Lifts the buffer into a Java map through FfiConverterMapStringLong.
         return FfiConverterRustBuffer$DefaultImpls.lift(FfiConverterMapStringLong.INSTANCE, buffer);
      }

      CharacterReader$$ExternalSyntheticLambda2.m("RoomPowerLevels object has already been destroyed");
      return null;
   }

   /**
    * Returns the power-level values as a RoomPowerLevelsValues record, following the same
    * counted-call path as userPowerLevels.
    */
   public final RoomPowerLevelsValues values() {
      UniffiCleaner$Cleanable cleanable = this.cleanable;
      AtomicLong counter = this.callCounter;

      while(true) {
         long oldCount = counter.get();
         if (oldCount == 0L) {
            break;
         }
         if (oldCount == Long.MAX_VALUE) {
            CharacterReader$$ExternalSyntheticLambda2.m("RoomPowerLevels call counter would overflow");
            return null;
         }
         if (!counter.compareAndSet(oldCount, oldCount + 1L)) {
            continue;
         }

         RustBuffer.ByValue buffer;
         try {
            long handle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus _status = new UniffiRustCallStatus();
            buffer = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_values(handle, _status);
            Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(errorHandler, _status);
         } finally {
            if (counter.decrementAndGet() == 0L && cleanable != null) {
               cleanable.clean();
            }

         }

         // Lifts the returned buffer into RoomPowerLevelsValues through its converter.
         return FfiConverterRustBuffer$DefaultImpls.lift(FfiConverterTypeRoomPowerLevelsValues.INSTANCE, buffer);
      }

      CharacterReader$$ExternalSyntheticLambda2.m("RoomPowerLevels object has already been destroyed");
      return null;
   }

   /**
    * Takes a native handle and registers this object with the shared cleaner, pairing it with a
    * UniffiCleanAction built from the same handle.
    */
   public RoomPowerLevels(long handle) {
      this.handle = handle;
      UniffiLib lib = UniffiLib.INSTANCE;
      UniffiCleaner$Cleanable registered = UniffiLib.getCLEANER$sdk_android_release().register(this, new UniffiCleanAction(handle, 27));
      this.cleanable = registered;
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generic type erasure turns this cast into a no-op at run time, so the original throwable
      // is thrown as is.
      throw (T) thrown;
   }
}
