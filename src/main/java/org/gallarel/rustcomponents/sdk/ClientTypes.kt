package org.gallarel.rustcomponents.sdk

// Types that ClientBuilder configures a client with, and the client it builds.

import java.nio.ByteBuffer

class Client(private val handle: Long)
object FfiConverterTypeClient : FfiConverterObject<Client>(::Client)

sealed class ClientBuildException(message: String) : kotlin.Exception(message) {
    class Generic(val msg: String) : ClientBuildException(msg)

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<ClientBuildException> {
        override fun lift(error_buf: RustBuffer.ByValue): ClientBuildException = FfiConverterTypeClientBuildError.lift(error_buf)
    }
}

object FfiConverterTypeClientBuildError : FfiConverterRustBuffer<ClientBuildException> {
    override fun read(buf: ByteBuffer): ClientBuildException = when (buf.getInt()) {
        1 -> ClientBuildException.Generic(FfiConverterString.read(buf))
        else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
    }
    override fun allocationSize_I7RO_PI(value: ClientBuildException): Long = when (value) {
        is ClientBuildException.Generic -> 4L + FfiConverterString.allocationSize(value.msg)
    }
    override fun write(value: ClientBuildException, buf: ByteBuffer) = when (value) {
        is ClientBuildException.Generic -> { buf.putInt(1); FfiConverterString.write(value.msg, buf) }
    }
}

/** Whether one process or several share the client's stores. */
sealed class CrossProcessLockConfig {
    object SingleProcess : CrossProcessLockConfig()
    data class MultiProcess(val holderName: String) : CrossProcessLockConfig()
}

object FfiConverterTypeCrossProcessLockConfig : FfiConverterRustBuffer<CrossProcessLockConfig> {
    override fun read(buf: ByteBuffer): CrossProcessLockConfig = when (buf.getInt()) {
        1 -> CrossProcessLockConfig.SingleProcess
        2 -> CrossProcessLockConfig.MultiProcess(FfiConverterString.read(buf))
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }
    override fun allocationSize_I7RO_PI(value: CrossProcessLockConfig): Long = when (value) {
        is CrossProcessLockConfig.SingleProcess -> 4L
        is CrossProcessLockConfig.MultiProcess -> 4L + FfiConverterString.allocationSize(value.holderName)
    }
    override fun write(value: CrossProcessLockConfig, buf: ByteBuffer) = when (value) {
        is CrossProcessLockConfig.SingleProcess -> { buf.putInt(1); Unit }
        is CrossProcessLockConfig.MultiProcess -> { buf.putInt(2); FfiConverterString.write(value.holderName, buf) }
    }
}

/** Retries and timeout (ms) of the client's HTTP requests; null keeps the SDK's default. */
data class RequestConfig(val retryLimit: Long?, val timeout: Long?)

object FfiConverterTypeRequestConfig : FfiConverterRustBuffer<RequestConfig> {
    private fun readLong(buf: ByteBuffer) = if (buf.get().toInt() == 0) null else buf.getLong()
    private fun writeLong(value: Long?, buf: ByteBuffer) { if (value == null) buf.put(0) else { buf.put(1); buf.putLong(value) } }
    override fun read(buf: ByteBuffer) = RequestConfig(readLong(buf), readLong(buf))
    override fun allocationSize_I7RO_PI(value: RequestConfig) = listOf(value.retryLimit, value.timeout).sumOf { if (it == null) 1L else 9L }
    override fun write(value: RequestConfig, buf: ByteBuffer) { writeLong(value.retryLimit, buf); writeLong(value.timeout, buf) }
}

/** Which sliding sync the client uses: none, native, or native once the server is found to offer it. */
enum class SlidingSyncVersionBuilder { NONE, NATIVE, DISCOVER_NATIVE }
object FfiConverterTypeSlidingSyncVersionBuilder : FfiConverterEnum<SlidingSyncVersionBuilder>(SlidingSyncVersionBuilder.values())

class SqliteStoreBuilder(private val handle: Long) {
    fun uniffiCloneHandle(): Long = handle
}

/** A logged-in session as the SDK hands it over for safe keeping. */
data class Session(
    val accessToken: String,
    val refreshToken: String?,
    val userId: String,
    val deviceId: String,
    val homeserverUrl: String,
)

/** Where the SDK keeps sessions whose tokens it refreshes. */
interface ClientSessionDelegate {
    fun retrieveSessionFromKeychain(userId: String): Session
    fun saveSessionInKeychain(session: Session)
}

object FfiConverterTypeClientSessionDelegate : FfiConverterCallbackInterface<ClientSessionDelegate>()
