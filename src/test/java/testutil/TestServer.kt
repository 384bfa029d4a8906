package testutil

import app.http.ServerSettings
import server.StubServer

/** Shared by the tests: the stand-in server, started once, cleared and pointed at on each start(). */
object TestServer {
    val server: StubServer by lazy { StubServer().start() }

    /** Clears the stand-in's data and points the app's server settings (URL and RSA key) at it. */
    fun start(): StubServer {
        server.reset()
        ServerSettings.baseUrl = server.baseUrl
        ServerSettings.rsaPublicKey = server.publicKey
        return server
    }
}
