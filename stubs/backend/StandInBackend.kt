/*
 * Every request under /api/ reaches serve through one handler that holds the instance's lock, so
 * the in-memory maps change one request at a time. serve checks routes in a fixed order: media
 * images need no token, and registerDevice and refresh come before the expiry test, which is why
 * refresh still takes a stale token. Refresh revokes the token it spends, so using that token a
 * second time gets 401. Logout revokes every session of the user. Any exception thrown while
 * handling, such as a body that is not a JSON object, becomes a 400 error envelope.
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import javax.imageio.ImageIO

/**
 * Stand-in for the app's own REST backend (https://backend.example/api/, app/api/AuthApi2 and PostsApi): a small
 * HTTP server on 127.0.0.1 (the JDK's HttpServer) that keeps its state in memory. Each reply is the backend's
 * envelope {status, message, data}; errors are {status, alert_user, message}. Guests register by device id and get
 * an access token that lasts [tokenSeconds] of the server's clock; a stale or unknown token gets 401, and
 * auth/refresh trades a token it issued (stale or not) for a new one. It keeps one profile per user, favourites,
 * seen posts, reports and feedback, and serves a few posts (the second with an image it draws, under media/). Start it with [start]; [url] is the base URL to set as
 * the "muslimday.api.url" system property, which ServiceFactory reads for the REST client.
 */
class StandInBackend(private val tokenSeconds: Long = 3600) {
    private class Session(val userId: String, val issuedAt: Long, var revoked: Boolean = false)

    private val gson = Gson()
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val sessions = HashMap<String, Session>()
    private val deviceUsers = HashMap<String, String>()
    val profiles = HashMap<String, JsonObject>()
    val favorites = HashMap<String, MutableSet<String>>()
    val seen = HashMap<String, MutableSet<String>>()
    val reports = ArrayList<JsonObject>()
    val feedback = ArrayList<Pair<String, String>>()
    private val posts = (1..5).map { post(it) }

    /** Seconds added to the server's clock by [passTime]; tokens older than tokenSeconds are stale. */
    private var clockOffset = 0L

    val url: String get() = "http://127.0.0.1:${server.address.port}/api/"

    fun start(): StandInBackend {
        server.createContext("/api/") { exchange -> synchronized(this) { serve(exchange) } }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    /** Moves the server's clock on, as time passing would: tokens issued more than tokenSeconds ago go stale. */
    @Synchronized fun passTime(seconds: Long) { clockOffset += seconds }

    private fun now() = System.currentTimeMillis() / 1000 + clockOffset

    private fun post(id: Int) = JsonObject().apply {
        addProperty("id", id)
        addProperty("uid", "post-$id")
        addProperty("header", "Post $id")
        addProperty("body", "Reminder $id")
        add("category", JsonObject().apply { addProperty("id", "1"); addProperty("name", "Reminders") })
        add("type", JsonObject().apply { addProperty("id", "1"); addProperty("name", "text") })
        addProperty("created_at", 1700000000L + id * 86400L)
        addProperty("share", "https://share.example/posts/post-$id")
        // Post 2 carries one image, which this server serves under media/.
        if (id == 2) add("media_list", gson.toJsonTree(listOf(mapOf("url" to "${url}media/post-2.png", "type" to "image",
            "post_id" to "$id", "width" to 64, "height" to 64))))
    }

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/api/").trimEnd('/')
        val method = exchange.requestMethod
        val query = parseForm(exchange.requestURI.rawQuery)
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val token = exchange.requestHeaders.getFirst("Authorization")?.substringAfter(' ', "")
        try {
            if (method == "GET" && path.startsWith("media/")) return sendImage(exchange)
            if (method == "POST" && path == "auth/registerDevice") {
                val form = parseForm(body)
                val deviceId = form["device_id"] ?: return error(exchange, 422, "device_id is required")
                val userId = deviceUsers.getOrPut(deviceId) { UUID.randomUUID().toString() }
                profiles.getOrPut(userId) { JsonObject().apply { addProperty("id", userId); addProperty("name", form["name"]) } }
                return reply(exchange, login(userId))
            }
            if (method == "POST" && path == "auth/refresh") {
                val session = sessions[token]?.takeIf { !it.revoked } ?: return error(exchange, 401, "Unauthenticated.")
                session.revoked = true
                return reply(exchange, login(session.userId))
            }
            val session = sessions[token]?.takeIf { !it.revoked && now() - it.issuedAt < tokenSeconds }
                ?: return error(exchange, 401, "Unauthenticated.")
            val userId = session.userId
            val json = if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject
            when {
                path == "auth/me" && method == "GET" -> reply(exchange, profiles[userId])
                path == "auth/me" && method == "PUT" -> {
                    val profile = profiles.getValue(userId)
                    json.entrySet().filter { it.key != "id" }.forEach { profile.add(it.key, it.value) }
                    reply(exchange, profile)
                }
                path == "auth/registerSocialAccount" && method == "POST" -> {
                    val profile = profiles.getValue(userId)
                    profile.add("social_account", json)
                    profile.add("email", json.get("email"))
                    profile.add("name", json.get("display_name"))
                    profile.addProperty("verified_at", now())
                    reply(exchange, login(userId))
                }
                path == "auth/logout" && method == "POST" -> {
                    sessions.values.filter { it.userId == userId }.forEach { it.revoked = true }
                    reply(exchange, null)
                }
                path == "posts" && method == "GET" -> reply(exchange, posts.map { marked(it, userId) })
                path == "favorites" && method == "GET" -> {
                    val page = query["page"]?.toIntOrNull() ?: 1
                    val size = query["page_size"]?.toIntOrNull() ?: 10
                    val ids = favorites[userId].orEmpty()
                    val list = posts.filter { it.get("uid").asString in ids }.drop((page - 1) * size).take(size)
                    reply(exchange, list.map { marked(it, userId) })
                }
                path.startsWith("favorites/") && (method == "POST" || method == "DELETE") -> {
                    val uid = path.removePrefix("favorites/")
                    if (posts.none { it.get("uid").asString == uid }) return error(exchange, 404, "No such post.")
                    val ids = favorites.getOrPut(userId) { LinkedHashSet() }
                    if (method == "POST") ids.add(uid) else ids.remove(uid)
                    reply(exchange, null)
                }
                path == "feedback" && method == "POST" -> {
                    val text = json.get("feedback")?.asString
                    if (text.isNullOrBlank()) return error(exchange, 422, "The feedback field is required.")
                    feedback.add(userId to text)
                    reply(exchange, null)
                }
                path == "seen" && method == "POST" -> {
                    seen.getOrPut(userId) { LinkedHashSet() }.addAll(json.getAsJsonArray("posts").map { it.asString })
                    reply(exchange, null)
                }
                path == "posts/report" && method == "POST" -> {
                    reports.add(json.deepCopy().apply { addProperty("user_id", userId) })
                    reply(exchange, null)
                }
                else -> error(exchange, 404, "Not found.")
            }
        } catch (e: Exception) {
            error(exchange, 400, e.toString())
        }
    }

    private fun marked(post: JsonObject, userId: String) =
        post.deepCopy().apply { addProperty("is_favorite", get("uid").asString in favorites[userId].orEmpty()) }

    private fun login(userId: String): JsonObject {
        val token = UUID.randomUUID().toString()
        sessions[token] = Session(userId, now())
        return JsonObject().apply {
            addProperty("access_token", token)
            addProperty("token_type", "bearer")
            addProperty("expires_in", tokenSeconds)
            add("user", profiles.getValue(userId))
        }
    }

    private fun parseForm(text: String?): Map<String, String> =
        text.orEmpty().split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

    private fun reply(exchange: HttpExchange, data: Any?) =
        send(exchange, 200, mapOf("status" to "success", "message" to "OK", "data" to data))

    private fun error(exchange: HttpExchange, code: Int, message: String) =
        send(exchange, code, mapOf("status" to "error", "alert_user" to true, "message" to message))

    /** A 64x64 PNG drawn on request (the posts' media). */
    private fun sendImage(exchange: HttpExchange) {
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color(0x2E7D32); fillRect(8, 8, 48, 48); dispose() }
        val bytes = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        exchange.responseHeaders.add("Content-Type", "image/png")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun send(exchange: HttpExchange, code: Int, envelope: Map<String, Any?>) {
        val bytes = gson.toJson(envelope).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
