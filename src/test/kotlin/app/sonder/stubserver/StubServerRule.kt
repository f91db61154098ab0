package app.sonder.stubserver

import app.sonder.SonderEndpoints
import org.junit.rules.ExternalResource

/** Starts the stand-in server for one test, points the endpoint settings at it and registers two users. */
class StubServerRule : ExternalResource() {
    lateinit var server: StubServer
    lateinit var alice: StubServer.User
    lateinit var bob: StubServer.User

    override fun before() {
        server = StubServer(0).start()
        SonderEndpoints.pointAll(server.baseUrl)
        alice = server.register(StubServer.User("+79990000001", "alice@mail.test", "alice", "@alice:sonder.test", "tok-alice", "ALICEPHONE"))
        bob = server.register(StubServer.User("+79990000002", null, "bob", "@bob:sonder.test", "tok-bob", "BOBPHONE"))
    }

    override fun after() {
        server.stop()
        listOf("sonder.api", "sonder.messenger", "sonder.auth", "sonder.tiles").forEach { System.clearProperty(it) }
    }

    /** The last code the server issued (written to its log in place of mail or SMS). */
    fun lastCode(): String = Regex("code (\\d{6}) ").find(server.logged.last())!!.groupValues[1]
}
