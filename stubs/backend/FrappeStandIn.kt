/*
 * Stand-in for the Frappe backend that the app talks to (the real one can't be had here).
 * A small HTTP server on 127.0.0.1 with its data in memory: sessions by the `sid` cookie, a CSRF
 * token per session, and each whitelisted method the app calls doing its work on that data.
 * Errors come back as Frappe does it: a non-2xx status with `exc_type` and `_server_messages`.
 */
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** A Frappe error: the HTTP status, the exception type and the message the user reads. */
class FrappeError(val status: Int, val excType: String, message: String) : Exception(message)

class User(
    val email: String,
    var password: String,
    var fullName: String,
    var mobileNo: String?,
    val customer: String,
)

class Session(val sid: String, val user: User?, val csrf: String = UUID.randomUUID().toString())

/** One call of a whitelisted method: its arguments (query and JSON body) and the caller. */
class Call(val args: JsonObject, session: Session, private val standIn: FrappeStandIn) {
    var session: Session = session
        private set

    /** True once the call replaced the caller's session, so that the reply sets a new cookie. */
    var sessionChanged = false
        private set

    fun optional(key: String): String? =
        (args[key] as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() }

    fun required(key: String): String =
        optional(key) ?: throw FrappeError(417, "ValidationError", "Missing value for $key")

    fun number(key: String): Double? = optional(key)?.toDoubleOrNull()

    /** The signed-in user; guests get Frappe's PermissionError. */
    val user: User
        get() = session.user ?: throw FrappeError(403, "PermissionError", "Not permitted. Please log in.")

    /** Signs [user] in, or out when null, under a new session. */
    fun startSession(user: User?) {
        standIn.endSession(session)
        session = standIn.newSession(user)
        sessionChanged = true
    }
}

class FrappeStandIn(port: Int = 0) {
    val json = Json { ignoreUnknownKeys = true; encodeDefaults = true; explicitNulls = false }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val methods = HashMap<String, (Call) -> JsonElement>()
    private val sessions = HashMap<String, Session>()
    val users = mutableListOf(
        User("demo@rallezo.test", "demo1234", "Amina Wanjiru", "+44 7700 900123", "CUST-0001"),
    )

    /** Files the stand-in serves under /files/, by name. */
    val files = HashMap<String, ByteArray>()

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        method("realtime_group.api.auth.get_csrf_token") { JsonPrimitive(it.session.csrf) }
        method("login") { call ->
            val email = call.required("usr")
            val password = call.required("pwd")
            val user = users.firstOrNull { it.email.equals(email, ignoreCase = true) && it.password == password }
                ?: throw FrappeError(401, "AuthenticationError", "Invalid login credentials")
            call.startSession(user)
            JsonPrimitive("Logged In")
        }
        method("logout") { call ->
            call.startSession(null)
            JsonPrimitive("Logged out")
        }
        accountMethods()
        commerceMethods()
        partsMethods()
        motorsMethods()
        logisticsMethods()
        server.createContext("/") { exchange -> handle(exchange) }
    }

    /** Registers a whitelisted method; its result is sent under "message". */
    fun method(name: String, handler: (Call) -> JsonElement) {
        methods[name] = handler
    }

    inline fun <reified T> encode(value: T): JsonElement = json.encodeToJsonElement(value)

    fun start(): FrappeStandIn = apply { server.start() }

    fun stop() = server.stop(0)

    fun newSession(user: User?): Session =
        Session(UUID.randomUUID().toString().replace("-", ""), user).also { sessions[it.sid] = it }

    fun endSession(session: Session) {
        sessions.remove(session.sid)
    }

    /** When the last request came in (System.nanoTime), so that a test can wait for the app's calls to settle. */
    @Volatile var lastRequestAt = 0L
        private set

    private fun handle(exchange: HttpExchange) {
        lastRequestAt = System.nanoTime()
        val path = exchange.requestURI.path
        try {
            when {
                path.startsWith("/files/") -> {
                    val bytes = files[path.removePrefix("/files/")]
                        ?: throw FrappeError(404, "DoesNotExistError", "File not found")
                    exchange.responseHeaders.add("Content-Type", "image/png")
                    exchange.sendResponseHeaders(200, bytes.size.toLong())
                    exchange.responseBody.use { it.write(bytes) }
                    return
                }
                path.startsWith("/api/method/") -> {
                    val name = path.removePrefix("/api/method/")
                    val handler = methods[name]
                        ?: throw FrappeError(404, "DoesNotExistError", "Method $name not found")
                    val session = sessionOf(exchange)
                    checkCsrf(exchange, session)
                    val call = Call(args(exchange), session, this)
                    val result = handler(call)
                    if (call.sessionChanged) {
                        exchange.responseHeaders.add("Set-Cookie", "sid=${call.session.sid}; Path=/; HttpOnly")
                    }
                    send(exchange, 200, buildJsonObject { put("message", result) })
                }
                else -> throw FrappeError(404, "DoesNotExistError", "Not found")
            }
        } catch (e: FrappeError) {
            send(exchange, e.status, errorBody(e.excType, e.message ?: e.excType))
        } catch (e: Exception) {
            send(exchange, 500, errorBody(e.javaClass.simpleName, e.message ?: "Server error"))
        }
    }

    /** The caller's session from its `sid` cookie; a caller without one gets a guest session. */
    private fun sessionOf(exchange: HttpExchange): Session {
        val sid = exchange.requestHeaders["Cookie"].orEmpty()
            .flatMap { it.split(';') }
            .map { it.trim() }
            .firstOrNull { it.startsWith("sid=") }
            ?.removePrefix("sid=")
        sessions[sid]?.let { return it }
        return newSession(null).also {
            exchange.responseHeaders.add("Set-Cookie", "sid=${it.sid}; Path=/; HttpOnly")
        }
    }

    /** Calls other than GET must carry the session's current CSRF token. */
    private fun checkCsrf(exchange: HttpExchange, session: Session) {
        if (exchange.requestMethod == "GET") return
        if (exchange.requestHeaders.getFirst("X-Frappe-CSRF-Token") != session.csrf) {
            throw FrappeError(403, "CSRFTokenError", "Invalid Request")
        }
    }

    private fun args(exchange: HttpExchange): JsonObject {
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }
            .associate {
                val (k, v) = it.split('=', limit = 2)
                URLDecoder.decode(k, "UTF-8") to JsonPrimitive(URLDecoder.decode(v, "UTF-8"))
            }
        val body = exchange.requestBody.readBytes().decodeToString()
        val fields = if (body.isBlank()) emptyMap() else json.parseToJsonElement(body).jsonObject
        return JsonObject(query + fields)
    }

    private fun errorBody(excType: String, message: String): JsonObject = buildJsonObject {
        put("exc_type", excType)
        val entry = buildJsonObject { put("message", message) }.toString()
        put("_server_messages", JsonArray(listOf(JsonPrimitive(entry))).toString())
    }

    private fun send(exchange: HttpExchange, status: Int, body: JsonElement) {
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        /**
         * The one stand-in of this JVM, started on first use on the port of the app's API setting
         * (`rallezo.api.url`) when that names one, else on a free port that the setting then names.
         */
        val shared: FrappeStandIn by lazy {
            val port = System.getProperty("rallezo.api.url")?.let { URI(it).port }?.coerceAtLeast(0) ?: 0
            FrappeStandIn(port).start().also { System.setProperty("rallezo.api.url", it.baseUrl) }
        }
    }
}
