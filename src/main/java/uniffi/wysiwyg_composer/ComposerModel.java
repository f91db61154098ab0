/*
 * Wraps a native rich-text composer model so Java code can drive it through UniffiLib native
 * functions. Every public operation follows one sequence. It raises callCounter with a
 * compare-and-set loop, gets a fresh handle from uniffiCloneHandle and calls the matching native
 * function with a new UniffiRustCallStatus. It then checks that status, lowers the counter in a
 * finally block, and runs the cleanable if the count reaches zero. Editing operations wrap the
 * returned long in a ComposerUpdate. Queries either decode a returned RustBuffer as UTF-8 or pass
 * it to a converter's lift. destroy and close give up the owner's single count, so the native
 * object is released once the last in-flight call finishes.
 */
package uniffi.wysiwyg_composer;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.collections.EmptyList;
import kotlin.text.Charsets;

public final class ComposerModel implements AutoCloseable, ComposerModelInterface {
    /**
     * Set by the first destroy call only, so the owner's count in callCounter is given up exactly
     * once however many times destroy or close run.
     */
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    // Starts at 1 for the owner; the native object is released once it drops to 0.
    private final AtomicLong callCounter = new AtomicLong(1L);

    /**
     * Native handle received at construction and never changed. Methods do not pass it to the
     * per-call native functions directly; they pass a copy obtained through uniffiCloneHandle. A
     * value of 0 makes uniffiCloneHandle fail.
     */
    private final long handle;
    /**
     * Returned by registering this object with the shared cleaner. Calling clean on it releases
     * the native side. It is called from destroy or from a method's finally block, whichever
     * brings callCounter to zero.
     */
    private final UniffiCleaner$Cleanable cleanable;

    /**
     * Takes ownership of an existing native handle and registers this model with the library
     * cleaner right away. The release action is therefore in place before any method can run.
     */
    public ComposerModel(long handle) {
        this.handle = handle;
        UniffiLib library = UniffiLib.INSTANCE;
        // The clean action is built from the handle value and 0, not from this, and its Cleanable
        // is kept so destroy and the methods can trigger release early.
        this.cleanable = UniffiLib.getCLEANER$library_release().register(this, new ComposerModel$UniffiCleanAction(handle, 0));
    }

    /**
     * Uses an unchecked generic cast so any Throwable, including checked ones, can be thrown from
     * a method that does not declare it. The RuntimeException return type lets callers write
     * "throw rethrow(th)" so the compiler sees the path end. The method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable err) throws T {
        throw (T) err;
    }

    /**
     * Asks the native library for a second handle to the same model, which each method then passes
     * to its native call. The call status is checked with the null error handler before the new
     * handle is returned.
     */
    public final long uniffiCloneHandle() {
        try {
            long handle = this.handle;
            // A stored handle of 0 means there is no native object behind this wrapper. For
            // example, new ComposerModel(0).uniffiCloneHandle() skips the native call and raises
            // InternalException.
            if (handle != 0) {
                UniffiRustCallStatus status = new UniffiRustCallStatus();
                long newHandle = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_clone_composermodel(handle, status);
                // The returned handle is used only after this check runs on the status the native
                // call filled in.
                Wysiwyg_composerKt._access$uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                return newHandle;
            }
            throw new InternalException("uniffiCloneHandle() called on NoHandle object");
        } catch (Throwable th) {
            // Anything thrown above, including the InternalException, leaves unchanged, without
            // being wrapped.
            throw rethrow(th);
        }
    }

    /**
     * Can be called any number of times. Only the call that flips wasDestroyed from false to true
     * lowers callCounter. The native object is cleaned here only if no method call holds a count
     * at that moment.
     */
    public final void destroy() {
        // Worked case: with two calls in flight the counter is 3. destroy lowers it to 2 and
        // returns without cleaning. The second call's finally block later takes it from 1 to 0 and
        // runs clean. A second destroy fails the compareAndSet and changes nothing.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0) {
            UniffiCleaner$Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
                cleanable.clean();
            }
        }
    }

    /**
     * Lets the model be used in try-with-resources. It is synchronized on this instance and
     * otherwise behaves exactly like destroy.
     */
    @Override
    public final synchronized void close() {
        destroy();
    }

    /**
     * Reads the state of each composer action from the native model. The native call returns a
     * RustBuffer, which is turned into a Map<ComposerAction, ActionState> by the map converter
     * after the counter has been released.
     */
    public final Map<ComposerAction, ActionState> actionStates() {
        AtomicLong atomicLong;
        long count;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        // Retries until the increment lands on the value just read. If another thread changes the
        // count between get and compareAndSet, for example from 1 to 2, the loop reads again and
        // checks the new value before incrementing.
        do {
            atomicLong = this.callCounter;
            count = atomicLong.get();
            // A count of 0 means destroy has run and no call is left holding the object. The
            // message is passed to CharacterReader$$ExternalSyntheticLambda2.m, and this method
            // returns null without touching native code.
            if (count == 0) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel object has already been destroyed");
                return null;
            } else if (count == Long.MAX_VALUE) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel call counter would overflow");
                return null;
            }
        } while (!atomicLong.compareAndSet(count, count + 1));
        RustBuffer.ByValue value;
        try {
            // Every call passes a freshly cloned handle rather than this.handle. If cloning
            // throws, the finally block below still returns the count.
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            value = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_action_states(uniffiCloneHandle, status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
        } finally {
            // Runs on both normal return and exception, so the count taken by the loop is always
            // given back. If destroy happened during the call, this decrement is the one that
            // reaches 0 and runs clean.
            if (atomicLong.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        // The buffer is lifted only after the counter is released. A failing status check
        // therefore throws before any lift happens.
        return FfiConverterRustBuffer$DefaultImpls.lift(FfiConverterMapTypeComposerActionTypeActionState.INSTANCE, value);
    }

    /**
     * Runs the native backspace operation on the model and wraps the returned long in a
     * ComposerUpdate. It follows the same counter, clone-handle and status-check sequence as
     * actionStates.
     */
    public final ComposerUpdate backspace() {
        AtomicLong atomicLong;
        long count;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        do {
            atomicLong = this.callCounter;
            count = atomicLong.get();
            if (count == 0) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel object has already been destroyed");
                return null;
            } else if (count == Long.MAX_VALUE) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel call counter would overflow");
                return null;
            }
        } while (!atomicLong.compareAndSet(count, count + 1));
        long result;
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            result = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_backspace(uniffiCloneHandle, status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (atomicLong.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        // The long from the native call is passed straight to ComposerUpdate. If the status check
        // threw, this line is never reached.
        return new ComposerUpdate(result);
    }

    /**
     * Calls the native bold function for this model and returns its result as a ComposerUpdate. It
     * takes no arguments, so no buffers are allocated on the Java side.
     */
    public final ComposerUpdate bold() {
        AtomicLong atomicLong;
        long count;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        do {
            atomicLong = this.callCounter;
            count = atomicLong.get();
            if (count == 0) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel object has already been destroyed");
                return null;
            } else if (count == Long.MAX_VALUE) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel call counter would overflow");
                return null;
            }
        } while (!atomicLong.compareAndSet(count, count + 1));
        long result;
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            result = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_bold(uniffiCloneHandle, status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (atomicLong.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        return new ComposerUpdate(result);
    }

    /**
     * Calls the native code_block function and wraps its result. It returns null without a native
     * call if the model is already destroyed.
     */
    public final ComposerUpdate codeBlock() {
        AtomicLong atomicLong;
        long count;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        do {
            atomicLong = this.callCounter;
            count = atomicLong.get();
            if (count == 0) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel object has already been destroyed");
                return null;
            } else if (count == Long.MAX_VALUE) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel call counter would overflow");
                return null;
            }
        } while (!atomicLong.compareAndSet(count, count + 1));
        long result;
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            result = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_code_block(uniffiCloneHandle, status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (atomicLong.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        return new ComposerUpdate(result);
    }

    /**
     * Calls the native delete function with only the cloned handle. deleteIn_feOb9K0 is the
     * variant that takes explicit positions.
     */
    public final ComposerUpdate delete() {
        AtomicLong atomicLong;
        long count;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        do {
            atomicLong = this.callCounter;
            count = atomicLong.get();
            if (count == 0) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel object has already been destroyed");
                return null;
            } else if (count == Long.MAX_VALUE) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel call counter would overflow");
                return null;
            }
        } while (!atomicLong.compareAndSet(count, count + 1));
        long result;
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            result = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_delete(uniffiCloneHandle, status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (atomicLong.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        return new ComposerUpdate(result);
    }

    /**
     * Passes start and end to the native delete_in function unchanged, in that order. Any range
     * checking is left to the native side, and a failure there surfaces through the status check.
     */
    public final ComposerUpdate deleteIn_feOb9K0(int start, int end) {
        AtomicLong atomicLong;
        long count;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        do {
            atomicLong = this.callCounter;
            count = atomicLong.get();
            if (count == 0) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel object has already been destroyed");
                return null;
            } else if (count == Long.MAX_VALUE) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel call counter would overflow");
                return null;
            }
        } while (!atomicLong.compareAndSet(count, count + 1));
        long result;
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // Arguments go in the order handle, start, end, status, matching the Java parameter
            // order.
            result = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_delete_in(uniffiCloneHandle, start, end, status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (atomicLong.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        return new ComposerUpdate(result);
    }

    /**
     * Calls the native enter function and wraps its result. Like the other editing calls, it holds
     * one count for the duration of the native call.
     */
    public final ComposerUpdate enter() {
        AtomicLong atomicLong;
        long count;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        do {
            atomicLong = this.callCounter;
            count = atomicLong.get();
            if (count == 0) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel object has already been destroyed");
                return null;
            } else if (count == Long.MAX_VALUE) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel call counter would overflow");
                return null;
            }
        } while (!atomicLong.compareAndSet(count, count + 1));
        long result;
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            result = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_enter(uniffiCloneHandle, status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (atomicLong.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        return new ComposerUpdate(result);
    }

    /**
     * Returns the composer content as HTML. The native function hands back a RustBuffer of UTF-8
     * bytes, which this method copies into a Java String and then frees.
     */
    public final String getContentAsHtml() {
        AtomicLong atomicLong;
        long count;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        do {
            atomicLong = this.callCounter;
            count = atomicLong.get();
            if (count == 0) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel object has already been destroyed");
                return null;
            } else if (count == Long.MAX_VALUE) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel call counter would overflow");
                return null;
            }
        } while (!atomicLong.compareAndSet(count, count + 1));
        RustBuffer.ByValue value;
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            value = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_html(uniffiCloneHandle, status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (atomicLong.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        // Decoding starts only after the counter has been released, so the count covers just the
        // native call and not the copy.
        try {
            // The array is sized from the buffer's len field cast to int. For example, a buffer
            // holding "<b>a</b>" has len 8 and yields an 8-byte array filled in one get.
            byte[] bytes = new byte[(int) value.len];
            ByteBuffer buffer = value.asByteBuffer();
            buffer.get(bytes);
            // The String constructor with a Charset replaces malformed UTF-8 sequences rather than
            // throwing, so this step does not raise CharacterCodingException.
            return new String(bytes, Charsets.UTF_8);
        } finally {
            // Frees the native buffer whether the copy succeeds or throws. The returned String
            // does not depend on the freed memory, because its bytes were copied first.
            RustBuffer.Companion.free$library_release(value);
        }
    }

    /**
     * Same shape as getContentAsHtml but calls the native Markdown getter. The buffer is copied to
     * a byte array, decoded as UTF-8, and freed in a finally block.
     */
    public final String getContentAsMarkdown() {
        AtomicLong atomicLong;
        long count;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        do {
            atomicLong = this.callCounter;
            count = atomicLong.get();
            if (count == 0) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel object has already been destroyed");
                return null;
            } else if (count == Long.MAX_VALUE) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel call counter would overflow");
                return null;
            }
        } while (!atomicLong.compareAndSet(count, count + 1));
        RustBuffer.ByValue value;
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            value = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_markdown(uniffiCloneHandle, status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (atomicLong.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        try {
            // The byte count comes from value.len. Decoding "ü" as UTF-8 reads a 2-byte buffer but
            // yields a 1-char String.
            byte[] bytes = new byte[(int) value.len];
            ByteBuffer buffer = value.asByteBuffer();
            buffer.get(bytes);
            return new String(bytes, Charsets.UTF_8);
        } finally {
            RustBuffer.Companion.free$library_release(value);
        }
    }

    /**
     * Retrieves the message form of the HTML content through its own native function. Decoding and
     * freeing work as in getContentAsHtml.
     */
    public final String getContentAsMessageHtml() {
        AtomicLong atomicLong;
        long count;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        do {
            atomicLong = this.callCounter;
            count = atomicLong.get();
            if (count == 0) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel object has already been destroyed");
                return null;
            } else if (count == Long.MAX_VALUE) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel call counter would overflow");
                return null;
            }
        } while (!atomicLong.compareAndSet(count, count + 1));
        RustBuffer.ByValue value;
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            value = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_message_html(uniffiCloneHandle, status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (atomicLong.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        try {
            // The buffer is copied in full before it is freed; reading after the free in the
            // finally block would touch released memory.
            byte[] bytes = new byte[(int) value.len];
            ByteBuffer buffer = value.asByteBuffer();
            buffer.get(bytes);
            return new String(bytes, Charsets.UTF_8);
        } finally {
            RustBuffer.Companion.free$library_release(value);
        }
    }

    /**
     * Retrieves the message form of the Markdown content, with the same decode and free steps as
     * the other string getters.
     */
    public final String getContentAsMessageMarkdown() {
        AtomicLong atomicLong;
        long count;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        do {
            atomicLong = this.callCounter;
            count = atomicLong.get();
            if (count == 0) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel object has already been destroyed");
                return null;
            } else if (count == Long.MAX_VALUE) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel call counter would overflow");
                return null;
            }
        } while (!atomicLong.compareAndSet(count, count + 1));
        RustBuffer.ByValue value;
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            value = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_message_markdown(uniffiCloneHandle, status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (atomicLong.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        try {
            byte[] bytes = new byte[(int) value.len];
            ByteBuffer buffer = value.asByteBuffer();
            buffer.get(bytes);
            return new String(bytes, Charsets.UTF_8);
        } finally {
            RustBuffer.Companion.free$library_release(value);
        }
    }

    /**
     * Returns the content as plain text through the native plain-text getter. The returned buffer
     * is decoded as UTF-8 and freed whether or not decoding throws.
     */
    public final String getContentAsPlainText() {
        AtomicLong atomicLong;
        long count;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        do {
            atomicLong = this.callCounter;
            count = atomicLong.get();
            if (count == 0) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel object has already been destroyed");
                return null;
            } else if (count == Long.MAX_VALUE) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel call counter would overflow");
                return null;
            }
        } while (!atomicLong.compareAndSet(count, count + 1));
        RustBuffer.ByValue value;
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            value = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_plain_text(uniffiCloneHandle, status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (atomicLong.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        try {
            byte[] bytes = new byte[(int) value.len];
            ByteBuffer buffer = value.asByteBuffer();
            buffer.get(bytes);
            return new String(bytes, Charsets.UTF_8);
        } finally {
            // This free is separate from the counter release above. The counter governs the
            // model's lifetime; this call governs only the returned buffer.
            RustBuffer.Companion.free$library_release(value);
        }
    }

    /**
     * Queries the native model for a LinkAction. The returned buffer is converted by the
     * link-action converter after the counter has been released.
     */
    public final LinkAction getLinkAction() {
        AtomicLong atomicLong;
        long count;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        do {
            atomicLong = this.callCounter;
            count = atomicLong.get();
            if (count == 0) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel object has already been destroyed");
                return null;
            } else if (count == Long.MAX_VALUE) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel call counter would overflow");
                return null;
            }
        } while (!atomicLong.compareAndSet(count, count + 1));
        RustBuffer.ByValue value;
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            value = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_link_action(uniffiCloneHandle, status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (atomicLong.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        // The lift uses FfiConverterTypeLinkAction, so the buffer layout must match what that
        // converter expects from get_link_action.
        return FfiConverterRustBuffer$DefaultImpls.lift(FfiConverterTypeLinkAction.INSTANCE, value);
    }

    /**
     * Queries the native model for its mentions state. The returned buffer is converted into a
     * MentionsState the same way getLinkAction converts its buffer.
     */
    public final MentionsState getMentionsState() {
        AtomicLong atomicLong;
        long count;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        do {
            atomicLong = this.callCounter;
            count = atomicLong.get();
            if (count == 0) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel object has already been destroyed");
                return null;
            } else if (count == Long.MAX_VALUE) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel call counter would overflow");
                return null;
            }
        } while (!atomicLong.compareAndSet(count, count + 1));
        RustBuffer.ByValue value;
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            value = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_mentions_state(uniffiCloneHandle, status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (atomicLong.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        return FfiConverterRustBuffer$DefaultImpls.lift(FfiConverterTypeMentionsState.INSTANCE, value);
    }

    /**
     * Calls the native indent function and wraps its result. It is the counterpart of unindent,
     * with the identical calling sequence.
     */
    public final ComposerUpdate indent() {
        AtomicLong atomicLong;
        long count;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        do {
            atomicLong = this.callCounter;
            count = atomicLong.get();
            if (count == 0) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel object has already been destroyed");
                return null;
            } else if (count == Long.MAX_VALUE) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel call counter would overflow");
                return null;
            }
        } while (!atomicLong.compareAndSet(count, count + 1));
        long result;
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            result = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_indent(uniffiCloneHandle, status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (atomicLong.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        return new ComposerUpdate(result);
    }

    /**
     * Calls the native inline_code function for this model and returns the wrapped result.
     */
    public final ComposerUpdate inlineCode() {
        AtomicLong atomicLong;
        long count;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        do {
            atomicLong = this.callCounter;
            count = atomicLong.get();
            if (count == 0) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel object has already been destroyed");
                return null;
            } else if (count == Long.MAX_VALUE) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel call counter would overflow");
                return null;
            }
        } while (!atomicLong.compareAndSet(count, count + 1));
        long result;
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            result = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_inline_code(uniffiCloneHandle, status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (atomicLong.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        return new ComposerUpdate(result);
    }

    /**
     * Lowers the SuggestionPattern into a RustBuffer through its converter and passes it with the
     * cloned handle to the native room-mention function.
     */
    public final ComposerUpdate insertAtRoomMentionAtSuggestion(SuggestionPattern suggestion) {
        AtomicLong atomicLong;
        long count;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        do {
            atomicLong = this.callCounter;
            count = atomicLong.get();
            if (count == 0) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel object has already been destroyed");
                return null;
            } else if (count == Long.MAX_VALUE) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel call counter would overflow");
                return null;
            }
        } while (!atomicLong.compareAndSet(count, count + 1));
        long result;
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // The suggestion is lowered inside the try block. A failure while lowering still
            // reaches the finally block and returns the count.
            result = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_insert_at_room_mention_at_suggestion(uniffiCloneHandle, FfiConverterRustBuffer$DefaultImpls.lowerIntoRustBuffer(FfiConverterTypeSuggestionPattern.INSTANCE, suggestion), status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (atomicLong.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        return new ComposerUpdate(result);
    }

    /**
     * Sends text and url, lowered with FfiConverterString, together with the lowered suggestion
     * and an attribute list to the native insert-mention function.
     */
    public final ComposerUpdate insertMentionAtSuggestion(String text, String url, SuggestionPattern suggestion) {
        AtomicLong atomicLong;
        long count;
        // The attribute list is fixed to Kotlin's EmptyList, so callers cannot pass attributes. An
        // empty sequence is lowered in every call.
        EmptyList emptyList = EmptyList.INSTANCE;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        do {
            atomicLong = this.callCounter;
            count = atomicLong.get();
            if (count == 0) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel object has already been destroyed");
                return null;
            } else if (count == Long.MAX_VALUE) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel call counter would overflow");
                return null;
            }
        } while (!atomicLong.compareAndSet(count, count + 1));
        long result;
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // Argument order is handle, text, url, suggestion, attributes, status. The string
            // arguments take the FfiConverterString route rather than the explicit encoder used by
            // replaceText.
            result = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_insert_mention_at_suggestion(uniffiCloneHandle, FfiConverterString.lower(text), FfiConverterString.lower(url), FfiConverterRustBuffer$DefaultImpls.lowerIntoRustBuffer(FfiConverterTypeSuggestionPattern.INSTANCE, suggestion), FfiConverterRustBuffer$DefaultImpls.lowerIntoRustBuffer(FfiConverterSequenceTypeAttribute.INSTANCE, emptyList), status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (atomicLong.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        return new ComposerUpdate(result);
    }

    /**
     * Calls the native italic function and wraps the returned long. It has no inputs to encode.
     */
    public final ComposerUpdate italic() {
        AtomicLong atomicLong;
        long count;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        do {
            atomicLong = this.callCounter;
            count = atomicLong.get();
            if (count == 0) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel object has already been destroyed");
                return null;
            } else if (count == Long.MAX_VALUE) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel call counter would overflow");
                return null;
            }
        } while (!atomicLong.compareAndSet(count, count + 1));
        long result;
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            result = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_italic(uniffiCloneHandle, status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (atomicLong.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        return new ComposerUpdate(result);
    }

    /**
     * Calls the native ordered_list function and returns the wrapped update.
     */
    public final ComposerUpdate orderedList() {
        AtomicLong atomicLong;
        long count;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        do {
            atomicLong = this.callCounter;
            count = atomicLong.get();
            if (count == 0) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel object has already been destroyed");
                return null;
            } else if (count == Long.MAX_VALUE) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel call counter would overflow");
                return null;
            }
        } while (!atomicLong.compareAndSet(count, count + 1));
        long result;
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            result = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_ordered_list(uniffiCloneHandle, status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (atomicLong.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        return new ComposerUpdate(result);
    }

    /**
     * Calls the native quote function and wraps the result, holding a count on callCounter only
     * for the duration of the native call.
     */
    public final ComposerUpdate quote() {
        AtomicLong atomicLong;
        long count;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        do {
            atomicLong = this.callCounter;
            count = atomicLong.get();
            if (count == 0) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel object has already been destroyed");
                return null;
            } else if (count == Long.MAX_VALUE) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel call counter would overflow");
                return null;
            }
        } while (!atomicLong.compareAndSet(count, count + 1));
        long result;
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            result = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_quote(uniffiCloneHandle, status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (atomicLong.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        return new ComposerUpdate(result);
    }

    /**
     * Calls the native redo function. It follows the same counter guard, so after destroy it
     * returns null instead of calling native code.
     */
    public final ComposerUpdate redo() {
        AtomicLong atomicLong;
        long count;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        do {
            atomicLong = this.callCounter;
            count = atomicLong.get();
            if (count == 0) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel object has already been destroyed");
                return null;
            } else if (count == Long.MAX_VALUE) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel call counter would overflow");
                return null;
            }
        } while (!atomicLong.compareAndSet(count, count + 1));
        long result;
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            result = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_redo(uniffiCloneHandle, status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (atomicLong.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        return new ComposerUpdate(result);
    }

    /**
     * Calls the native remove_links function and wraps the returned long in a ComposerUpdate.
     */
    public final ComposerUpdate removeLinks() {
        AtomicLong atomicLong;
        long count;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        do {
            atomicLong = this.callCounter;
            count = atomicLong.get();
            if (count == 0) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel object has already been destroyed");
                return null;
            } else if (count == Long.MAX_VALUE) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel call counter would overflow");
                return null;
            }
        } while (!atomicLong.compareAndSet(count, count + 1));
        long result;
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            result = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_remove_links(uniffiCloneHandle, status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (atomicLong.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        return new ComposerUpdate(result);
    }

    /**
     * Encodes newText as UTF-8 into a newly allocated RustBuffer and passes it to the native
     * replace_text function. The method declares CharacterCodingException because the encoder is
     * set to report bad input.
     */
    public final ComposerUpdate replaceText(String newText) throws CharacterCodingException {
        AtomicLong atomicLong;
        long count;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        do {
            atomicLong = this.callCounter;
            count = atomicLong.get();
            if (count == 0) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel object has already been destroyed");
                return null;
            } else if (count == Long.MAX_VALUE) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel call counter would overflow");
                return null;
            }
        } while (!atomicLong.compareAndSet(count, count + 1));
        long result;
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // Encode the text as UTF-8 into a freshly allocated Rust buffer
            CharsetEncoder encoder = Charsets.UTF_8.newEncoder();
            // With REPORT, a lone surrogate char in newText, such as a high surrogate with no low
            // surrogate after it, makes encode throw CharacterCodingException instead of writing a
            // replacement byte.
            encoder.onMalformedInput(CodingErrorAction.REPORT);
            // encode returns a buffer whose limit is the exact byte count. For example, "héllo"
            // has 5 chars and encodes to 6 bytes, because é takes 2 bytes in UTF-8.
            ByteBuffer encoded = encoder.encode(CharBuffer.wrap(newText));
            // The Rust buffer is allocated with exactly encoded.limit() bytes, 6 in the "héllo"
            // example, so the put below fills it completely.
            RustBuffer.ByValue value = RustBuffer.Companion.alloc_VKZWuLQ$library_release(encoded.limit());
            ByteBuffer target = value.asByteBuffer();
            // Copies every encoded byte into the native buffer. The encoded buffer's position is 0
            // and its limit is the byte count, so put transfers all of them.
            target.put(encoded);
            result = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_replace_text(uniffiCloneHandle, value, status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
        } finally {
            // Also runs when encoding throws before the native call. A CharacterCodingException
            // therefore leaves callCounter where it was before this method.
            if (atomicLong.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        return new ComposerUpdate(result);
    }

    /**
     * Replaces the text in the given range with newText. The text is encoded to UTF-8 the same way
     * as in replaceText, including throwing on malformed input.
     */
    public final ComposerUpdate replaceTextIn_BltQuoY(int start, int end, String newText) throws CharacterCodingException {
        AtomicLong atomicLong;
        long count;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        do {
            atomicLong = this.callCounter;
            count = atomicLong.get();
            if (count == 0) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel object has already been destroyed");
                return null;
            } else if (count == Long.MAX_VALUE) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel call counter would overflow");
                return null;
            }
        } while (!atomicLong.compareAndSet(count, count + 1));
        long result;
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            CharsetEncoder encoder = Charsets.UTF_8.newEncoder();
            encoder.onMalformedInput(CodingErrorAction.REPORT);
            ByteBuffer encoded = encoder.encode(CharBuffer.wrap(newText));
            RustBuffer.ByValue value = RustBuffer.Companion.alloc_VKZWuLQ$library_release(encoded.limit());
            ByteBuffer target = value.asByteBuffer();
            target.put(encoded);
            // The native call takes the text buffer before start and end, unlike the Java
            // parameter order where the positions come first.
            result = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_replace_text_in(uniffiCloneHandle, value, start, end, status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (atomicLong.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        return new ComposerUpdate(result);
    }

    /**
     * Encodes newText as UTF-8 like replaceText and also lowers the SuggestionPattern. Both are
     * passed to the native replace_text_suggestion function.
     */
    public final ComposerUpdate replaceTextSuggestion(String newText, SuggestionPattern suggestion) throws CharacterCodingException {
        AtomicLong atomicLong;
        long count;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        do {
            atomicLong = this.callCounter;
            count = atomicLong.get();
            if (count == 0) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel object has already been destroyed");
                return null;
            } else if (count == Long.MAX_VALUE) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel call counter would overflow");
                return null;
            }
        } while (!atomicLong.compareAndSet(count, count + 1));
        long result;
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            CharsetEncoder encoder = Charsets.UTF_8.newEncoder();
            encoder.onMalformedInput(CodingErrorAction.REPORT);
            ByteBuffer encoded = encoder.encode(CharBuffer.wrap(newText));
            RustBuffer.ByValue value = RustBuffer.Companion.alloc_VKZWuLQ$library_release(encoded.limit());
            ByteBuffer target = value.asByteBuffer();
            target.put(encoded);
            // The fourth argument is a fixed byte 1, which callers of this method cannot change.
            result = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_replace_text_suggestion(uniffiCloneHandle, value, FfiConverterRustBuffer$DefaultImpls.lowerIntoRustBuffer(FfiConverterTypeSuggestionPattern.INSTANCE, suggestion), (byte) 1, status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (atomicLong.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        return new ComposerUpdate(result);
    }

    /**
     * Passes the start and end values to the native select function unchanged and wraps the
     * resulting update.
     */
    public final ComposerUpdate select_feOb9K0(int startUtf16Codeunit, int endUtf16Codeunit) {
        AtomicLong atomicLong;
        long count;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        do {
            atomicLong = this.callCounter;
            count = atomicLong.get();
            if (count == 0) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel object has already been destroyed");
                return null;
            } else if (count == Long.MAX_VALUE) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel call counter would overflow");
                return null;
            }
        } while (!atomicLong.compareAndSet(count, count + 1));
        long result;
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            result = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_select(uniffiCloneHandle, startUtf16Codeunit, endUtf16Codeunit, status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (atomicLong.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        return new ComposerUpdate(result);
    }

    /**
     * Encodes html as UTF-8 and passes it to the native set_content_from_html function. The method
     * declares DomCreationException as well as CharacterCodingException.
     */
    public final ComposerUpdate setContentFromHtml(String html) throws CharacterCodingException, DomCreationException {
        AtomicLong atomicLong;
        long count;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        do {
            atomicLong = this.callCounter;
            count = atomicLong.get();
            if (count == 0) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel object has already been destroyed");
                return null;
            } else if (count == Long.MAX_VALUE) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel call counter would overflow");
                return null;
            }
        } while (!atomicLong.compareAndSet(count, count + 1));
        long result;
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            // This method and setContentFromMarkdown are the only ones here that check the status
            // with DomCreationException.ErrorHandler. The others use
            // UniffiNullRustCallStatusErrorHandler.
            DomCreationException$ErrorHandler errorHandler = DomCreationException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            CharsetEncoder encoder = Charsets.UTF_8.newEncoder();
            encoder.onMalformedInput(CodingErrorAction.REPORT);
            ByteBuffer encoded = encoder.encode(CharBuffer.wrap(html));
            RustBuffer.ByValue value = RustBuffer.Companion.alloc_VKZWuLQ$library_release(encoded.limit());
            ByteBuffer target = value.asByteBuffer();
            target.put(encoded);
            result = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_content_from_html(uniffiCloneHandle, value, status);
            // If the native side reports an error, the check raises it through the
            // DomCreationException handler, and the finally block still gives back the count.
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (atomicLong.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        return new ComposerUpdate(result);
    }

    /**
     * Same as setContentFromHtml but passes the UTF-8 bytes of the Markdown text to
     * set_content_from_markdown. It checks the status with the DomCreationException handler.
     */
    public final ComposerUpdate setContentFromMarkdown(String markdown) throws CharacterCodingException, DomCreationException {
        AtomicLong atomicLong;
        long count;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        do {
            atomicLong = this.callCounter;
            count = atomicLong.get();
            if (count == 0) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel object has already been destroyed");
                return null;
            } else if (count == Long.MAX_VALUE) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel call counter would overflow");
                return null;
            }
        } while (!atomicLong.compareAndSet(count, count + 1));
        long result;
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            DomCreationException$ErrorHandler errorHandler = DomCreationException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            CharsetEncoder encoder = Charsets.UTF_8.newEncoder();
            encoder.onMalformedInput(CodingErrorAction.REPORT);
            ByteBuffer encoded = encoder.encode(CharBuffer.wrap(markdown));
            RustBuffer.ByValue value = RustBuffer.Companion.alloc_VKZWuLQ$library_release(encoded.limit());
            ByteBuffer target = value.asByteBuffer();
            target.put(encoded);
            result = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_content_from_markdown(uniffiCloneHandle, value, status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (atomicLong.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        return new ComposerUpdate(result);
    }

    /**
     * Encodes url with the reporting UTF-8 encoder and passes it with an empty attribute list to
     * the native set_link function.
     */
    public final ComposerUpdate setLink(String url) throws CharacterCodingException {
        AtomicLong atomicLong;
        long count;
        // As in insertMentionAtSuggestion, the attributes are always Kotlin's EmptyList, lowered
        // through the attribute sequence converter.
        EmptyList emptyList = EmptyList.INSTANCE;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        do {
            atomicLong = this.callCounter;
            count = atomicLong.get();
            if (count == 0) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel object has already been destroyed");
                return null;
            } else if (count == Long.MAX_VALUE) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel call counter would overflow");
                return null;
            }
        } while (!atomicLong.compareAndSet(count, count + 1));
        long result;
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            CharsetEncoder encoder = Charsets.UTF_8.newEncoder();
            encoder.onMalformedInput(CodingErrorAction.REPORT);
            ByteBuffer encoded = encoder.encode(CharBuffer.wrap(url));
            RustBuffer.ByValue value = RustBuffer.Companion.alloc_VKZWuLQ$library_release(encoded.limit());
            ByteBuffer target = value.asByteBuffer();
            target.put(encoded);
            // Argument order is handle, url buffer, attributes buffer, status.
            result = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_link(uniffiCloneHandle, value, FfiConverterRustBuffer$DefaultImpls.lowerIntoRustBuffer(FfiConverterSequenceTypeAttribute.INSTANCE, emptyList), status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (atomicLong.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        return new ComposerUpdate(result);
    }

    /**
     * Sets a link together with its visible text. Both strings are lowered through
     * FfiConverterString.lower rather than the explicit encoder path, and an empty attribute list
     * is added.
     */
    public final ComposerUpdate setLinkWithText(String url, String text) {
        AtomicLong atomicLong;
        long count;
        EmptyList emptyList = EmptyList.INSTANCE;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        do {
            atomicLong = this.callCounter;
            count = atomicLong.get();
            if (count == 0) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel object has already been destroyed");
                return null;
            } else if (count == Long.MAX_VALUE) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel call counter would overflow");
                return null;
            }
        } while (!atomicLong.compareAndSet(count, count + 1));
        long result;
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // url comes before text, matching the parameter order, then the empty attribute
            // sequence.
            result = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_link_with_text(uniffiCloneHandle, FfiConverterString.lower(url), FfiConverterString.lower(text), FfiConverterRustBuffer$DefaultImpls.lowerIntoRustBuffer(FfiConverterSequenceTypeAttribute.INSTANCE, emptyList), status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (atomicLong.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        return new ComposerUpdate(result);
    }

    /**
     * Calls the native strike_through function and wraps the returned long. It has no inputs to
     * encode.
     */
    public final ComposerUpdate strikeThrough() {
        AtomicLong atomicLong;
        long count;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        do {
            atomicLong = this.callCounter;
            count = atomicLong.get();
            if (count == 0) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel object has already been destroyed");
                return null;
            } else if (count == Long.MAX_VALUE) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel call counter would overflow");
                return null;
            }
        } while (!atomicLong.compareAndSet(count, count + 1));
        long result;
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            result = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_strike_through(uniffiCloneHandle, status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (atomicLong.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        return new ComposerUpdate(result);
    }

    /**
     * Calls the native underline function and returns the wrapped update.
     */
    public final ComposerUpdate underline() {
        AtomicLong atomicLong;
        long count;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        do {
            atomicLong = this.callCounter;
            count = atomicLong.get();
            if (count == 0) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel object has already been destroyed");
                return null;
            } else if (count == Long.MAX_VALUE) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel call counter would overflow");
                return null;
            }
        } while (!atomicLong.compareAndSet(count, count + 1));
        long result;
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            result = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_underline(uniffiCloneHandle, status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (atomicLong.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        return new ComposerUpdate(result);
    }

    /**
     * Calls the native undo function. It is the counterpart of redo, with the identical calling
     * sequence.
     */
    public final ComposerUpdate undo() {
        AtomicLong atomicLong;
        long count;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        do {
            atomicLong = this.callCounter;
            count = atomicLong.get();
            if (count == 0) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel object has already been destroyed");
                return null;
            } else if (count == Long.MAX_VALUE) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel call counter would overflow");
                return null;
            }
        } while (!atomicLong.compareAndSet(count, count + 1));
        long result;
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            result = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_undo(uniffiCloneHandle, status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (atomicLong.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        return new ComposerUpdate(result);
    }

    /**
     * Calls the native unindent function and wraps its result, mirroring indent.
     */
    public final ComposerUpdate unindent() {
        AtomicLong atomicLong;
        long count;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        do {
            atomicLong = this.callCounter;
            count = atomicLong.get();
            if (count == 0) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel object has already been destroyed");
                return null;
            } else if (count == Long.MAX_VALUE) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel call counter would overflow");
                return null;
            }
        } while (!atomicLong.compareAndSet(count, count + 1));
        long result;
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            result = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_unindent(uniffiCloneHandle, status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
        } finally {
            if (atomicLong.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        return new ComposerUpdate(result);
    }

    /**
     * Calls the native unordered_list function. It uses the same counter guard, clone handle and
     * status check as orderedList.
     */
    public final ComposerUpdate unorderedList() {
        AtomicLong atomicLong;
        long count;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        do {
            atomicLong = this.callCounter;
            count = atomicLong.get();
            if (count == 0) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel object has already been destroyed");
                return null;
            } else if (count == Long.MAX_VALUE) {
                CharacterReader$$ExternalSyntheticLambda2.m("ComposerModel call counter would overflow");
                return null;
            }
        } while (!atomicLong.compareAndSet(count, count + 1));
        long result;
        try {
            long uniffiCloneHandle = uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            result = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_unordered_list(uniffiCloneHandle, status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
        } finally {
            // As in every method, the count taken before the native call is given back here. The
            // native object is cleaned if destroy ran while this call was in progress.
            if (atomicLong.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        return new ComposerUpdate(result);
    }
}
