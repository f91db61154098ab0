/*
 * Stand-in server for the hosts the app's own code calls and that can't be had here: the Sonder API
 * (sonder.example, messenger.example, auth.example), the Matrix client-server calls the code makes itself,
 * and the map tile server. One JVM HTTP server on this machine; it keeps its data in memory and answers
 * from what requests stored. Each area adds its routes in its own file of this package (install* below).
 */
package app.sonder.stubserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

class StubServer(port: Int = 0) {
    class Call(val exchange: HttpExchange, val groups: List<String>) {
        val body: String by lazy { exchange.requestBody.readBytes().decodeToString() }
        val bearer: String? get() = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()?.ifEmpty { null }
    }
    class Answer(val status: Int, val body: ByteArray, val contentType: String = "application/json")

    /** A registered user of the Sonder backend and its Matrix account. */
    class User(
        val phone: String,
        var email: String?,
        val username: String,
        val userId: String,
        var accessToken: String,
        val deviceId: String,
    )

    /** Registered users keyed by phone, shared by every area's routes; [User.accessToken] and [User.deviceId] are the account's first device. */
    val users = mutableMapOf<String, User>()

    /** Access token -> user. */
    val tokens = mutableMapOf<String, User>()

    /** Registers [user] (or replaces the one with its phone) and makes its access token valid for its device. */
    fun register(user: User): User = user.also {
        users[it.phone] = it
        signIn(it, it.accessToken, it.deviceId)
    }

    /** A sign-in of [user]: a new device of the account with its own access token, as a homeserver makes for each login. */
    fun signIn(user: User, accessToken: String, deviceId: String): MatrixStore.Device {
        tokens[accessToken] = user
        return MatrixStore.Device(deviceId, null, System.currentTimeMillis(), accessToken = accessToken).also { matrix.devicesOf(user)[deviceId] = it }
    }

    /** What the Sonder API and Matrix routes keep (SonderRoutes.kt, MatrixRoutes.kt). */
    val sonder = SonderStore()
    val matrix = MatrixStore()

    /** The user whose access token the call carries, or null. */
    fun userOf(call: Call): User? = call.bearer?.let { tokens[it] }

    private class Route(val method: String, val path: Regex, val handler: (Call) -> Answer)

    private val routes = mutableListOf<Route>()
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    fun route(method: String, path: String, handler: (Call) -> Answer) {
        routes += Route(method, Regex(path), handler)
    }

    fun json(status: Int, body: String) = Answer(status, body.encodeToByteArray())

    /** Writes what a real server would send by mail or SMS (issued codes) to the log. */
    fun log(line: String) {
        logged += line
        println("[stub-server] $line")
    }

    /** Every line written to the log, for runs and tests that read the codes it issued. */
    val logged = java.util.Collections.synchronizedList(mutableListOf<String>())

    init {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val match = routes.firstNotNullOfOrNull { r ->
                if (r.method != exchange.requestMethod) null else r.path.matchEntire(path)?.let { r to it }
            }
            val answer = try {
                match?.let { (r, m) -> r.handler(Call(exchange, m.groupValues.drop(1))) } ?: json(404, """{"error":"NOT_FOUND"}""")
            } catch (e: Exception) {
                json(400, """{"error":"BAD_REQUEST","message":${quote(e.message ?: "")}}""")
            }
            exchange.responseHeaders.add("Content-Type", answer.contentType)
            exchange.sendResponseHeaders(answer.status, if (answer.body.isEmpty()) -1 else answer.body.size.toLong())
            if (answer.body.isNotEmpty()) exchange.responseBody.use { it.write(answer.body) }
            exchange.close()
        }
        installSonderRoutes()
        installMatrixRoutes()
        installTileRoutes()
        installAuth()
        installUpdateRoutes()
        installRoomRoutes()
    }

    fun start(): StubServer = apply { server.start() }
    fun stop() = server.stop(0)

    companion object {
        fun quote(s: String) = "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\""

        @JvmStatic
        fun main(args: Array<String>) {
            val server = StubServer(args.firstOrNull()?.toInt() ?: 8008).start()
            println("[stub-server] listening on ${server.baseUrl}")
        }
    }
}
