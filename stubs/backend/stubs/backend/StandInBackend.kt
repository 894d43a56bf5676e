// Stand-in for the app's backend (every path of com.ralratec.cfleda.network.ApiService) and for
// WeChat's OAuth server (authorize and access_token). It keeps its state in memory and answers in
// the app's envelope {"code", "msg", "data"}; code 200 is success. Avatars are plain coloured
// squares, the agreement and privacy pages plain HTML. Tests start it on a free port
// (AppTestSupport); main() on the base_url setting's port.
package stubs.backend

import app.core.base.config.AppEnvironment
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import javax.imageio.ImageIO

class StandInBackend(private val requestedPort: Int = 0) {

    private class Fail(val code: Int, msg: String) : Exception(msg)

    private class User(val id: Int, val openid: String, val nickName: String, var token: String)

    private class Plan(
        val level: Int, val floor: Int, val classId: Int, val seat: Int, var goal: String,
        var focus: Int, var rest: Int, var img: Int, var start: Long, var focusedBefore: Int = 0,
    )

    private class History(
        val id: Int, val level: Int, val floor: Int, val classId: Int, val goal: String,
        val focus: Int, val actualFocus: Int, val start: Long, var summary: String = "",
    )

    private class Collect(val level: Int, val floor: Int, val classId: Int, val createdAt: Long)

    private val gson = Gson()
    private lateinit var server: HttpServer
    private val wxCodes = HashMap<String, String>()        // code -> openid
    private val wxTokens = HashMap<String, String>()       // access token -> openid
    private val wxNames = HashMap<String, String>()        // openid -> nickname
    private val users = LinkedHashMap<Int, User>()
    private val plans = LinkedHashMap<Int, Plan>()         // by user id
    private val histories = HashMap<Int, MutableList<History>>()
    private val collects = HashMap<Int, MutableList<Collect>>()
    private val heldRooms = LinkedHashSet<Triple<Int, Int, Int>>()   // rooms anyone has sat in
    private var nextId = 1

    val port: Int get() = server.address.port

    fun start() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", requestedPort), 0)
        server.createContext("/") { exchange -> answer(exchange) }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        var type = "application/json; charset=utf-8"
        val bytes = try {
            synchronized(this) {
                when {
                    path.startsWith("/sns/oauth2/") -> gson.toJson(weChat(path, query(exchange))).toByteArray()
                    path.startsWith("/avatar/") -> avatar(path).also { type = "image/png" }
                    path.startsWith("/agreement/") -> agreement(path).toByteArray().also { type = "text/html; charset=utf-8" }
                    else -> gson.toJson(envelope(200, "success", api(exchange, path))).toByteArray()
                }
            }
        } catch (e: Fail) {
            gson.toJson(envelope(e.code, e.message!!, null)).toByteArray()
        } catch (e: RuntimeException) {
            gson.toJson(envelope(400, "请求无效: ${e.message}", null)).toByteArray()
        }
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun envelope(code: Int, msg: String, data: Any?) = mapOf("code" to code, "msg" to msg, "data" to data)

    private fun query(exchange: HttpExchange): Map<String, String> =
        (exchange.requestURI.rawQuery ?: "").split("&").filter { "=" in it }.associate {
            val (k, v) = it.split("=", limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }

    /** WeChat: a fresh code for the app's user, and an access token for a code issued here. */
    private fun weChat(path: String, q: Map<String, String>): Any = when (path) {
        "/sns/oauth2/authorize" -> {
            if (q["appid"].isNullOrEmpty()) mapOf("errcode" to 41002, "errmsg" to "appid missing")
            else {
                val name = q["nickname"] ?: "微信用户"
                val openid = wxNames.entries.firstOrNull { it.value == name }?.key
                    ?: ("o" + UUID.randomUUID().toString().replace("-", "")).also { wxNames[it] = name }
                val code = UUID.randomUUID().toString()
                wxCodes[code] = openid
                mapOf("code" to code)
            }
        }
        "/sns/oauth2/access_token" -> {
            val openid = wxCodes.remove(q["code"])
            // WeChat's access_token endpoint also requires the app secret; this stub checks only
            // the code, `grant_type` and `appid`.
            if (openid == null || q["grant_type"] != "authorization_code" || q["appid"].isNullOrEmpty())
                mapOf("errcode" to 40029, "errmsg" to "invalid code")
            else {
                val token = UUID.randomUUID().toString()
                wxTokens[token] = openid
                // WeChat also returns `expires_in`, `refresh_token` and `scope` here; this stub
                // returns only `openid` and `access_token`.
                mapOf("openid" to openid, "access_token" to token)
            }
        }
        else -> throw Fail(404, "not found: $path")
    }

    private fun avatar(path: String): ByteArray {
        val id = path.removePrefix("/avatar/").removeSuffix(".png").toIntOrNull() ?: throw Fail(404, "not found")
        val image = BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = java.awt.Color.getHSBColor(id * 0.17f % 1f, 0.5f, 0.8f)
        g.fillRect(0, 0, 48, 48)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** The user agreement and privacy pages that the user_url and privacy_url settings open. */
    private fun agreement(path: String): String {
        val title = when (path) {
            "/agreement/user.html" -> "用户协议"
            "/agreement/privacy.html" -> "隐私政策"
            else -> throw Fail(404, "not found: $path")
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head>" +
            "<body><h1>$title</h1><p>本页为自习室的$title。</p></body></html>"
    }

    private fun api(exchange: HttpExchange, path: String): Any? {
        val text = exchange.requestBody.use { it.readBytes().toString(Charsets.UTF_8) }
        val body = if (text.isBlank()) JsonObject() else gson.fromJson(text, JsonObject::class.java)
        if (path == "/common/login/wx") return login(body)
        // The online count is public: home shows it before anyone signs in.
        if (path == "/video/selfStudy/info") return mapOf("online_users" to plans.size)
        val token = exchange.requestHeaders.getFirst("token")
        val user = users.values.firstOrNull { it.token == token } ?: throw Fail(401, "请先登录")
        return when (path) {
            "/common/refresh" -> mapOf("token" to newToken().also { user.token = it })
            "/common/user/delete" -> {
                users.remove(user.id); plans.remove(user.id); histories.remove(user.id); collects.remove(user.id)
                emptyMap<String, Any>()
            }
            "/video/selfStudy/floorInfo" -> {
                val level = body.int("level"); val floor = body.int("floor")
                // Every room of the floor that has held anyone, so an emptied room reads 0.
                mapOf("items" to heldRooms.filter { it.first == level && it.second == floor }.map { room ->
                    mapOf("class" to room.third, "count" to plans.values.count { Triple(it.level, it.floor, it.classId) == room })
                })
            }
            "/video/selfStudy/classInfo" -> {
                val room = Triple(body.int("level"), body.int("floor"), body.int("class"))
                mapOf(
                    "is_collect" to if (collectOf(user, room) != null) 1 else 0,
                    "online_users" to plans.filter { (_, p) -> Triple(p.level, p.floor, p.classId) == room }
                        .map { (uid, p) -> seatJson(users.getValue(uid), p) },
                )
            }
            "/video/selfStudy/enter" -> enter(user, body)
            "/video/selfStudy/myInfo" -> plans[user.id]?.let { planJson(it) } ?: mapOf("level" to 0)
            "/video/selfStudy/continueStudy" -> {
                val plan = plans[user.id] ?: throw Fail(400, "当前没有自习")
                plan.focusedBefore += focusedNow(plan)
                plan.goal = body.goal(); plan.focus = body.positive("focus_duration")
                plan.rest = body.int("rest_duration"); plan.img = body.int("focus_img"); plan.start = now()
                planJson(plan)
            }
            "/video/selfStudy/exit" -> {
                val plan = plans.remove(user.id) ?: throw Fail(400, "当前没有自习")
                val entry = History(nextId++, plan.level, plan.floor, plan.classId, plan.goal, plan.focus,
                    plan.focusedBefore + focusedNow(plan), plan.start)
                histories.getOrPut(user.id) { ArrayList() }.add(entry)
                mapOf("actual_focus_duration" to entry.actualFocus, "focus_duration" to entry.focus,
                    "goal" to entry.goal, "history_id" to entry.id)
            }
            "/video/selfStudy/summarize" -> {
                val entry = histories[user.id]?.firstOrNull { it.id == body.int("history_id") }
                    ?: throw Fail(400, "自习记录不存在")
                entry.summary = body.string("summary")
                mapOf("history_id" to entry.id)
            }
            "/video/selfStudy/collectClass" -> {
                val room = Triple(body.int("level"), body.int("floor"), body.int("class"))
                val list = collects.getOrPut(user.id) { ArrayList() }
                val old = collectOf(user, room)
                if (old != null) list.remove(old) else list.add(Collect(room.first, room.second, room.third, now()))
                mapOf("is_collect" to if (old == null) 1 else 0)
            }
            "/video/selfStudy/collectClassList" -> mapOf("items" to (collects[user.id] ?: emptyList<Collect>()).map { c ->
                mapOf("level" to c.level, "floor" to c.floor, "class" to c.classId, "created_at" to format(c.createdAt),
                    "actual_focus_duration" to (histories[user.id] ?: emptyList<History>())
                        .filter { it.level == c.level && it.floor == c.floor && it.classId == c.classId }
                        .sumOf { it.actualFocus })
            })
            "/video/selfStudy/statistics" -> {
                val list = histories[user.id] ?: emptyList<History>()
                mapOf(
                    "focus_count" to list.size,
                    "focus_duration" to list.sumOf { it.actualFocus },
                    "study_days" to list.map { format(it.start).substring(0, 10) }.distinct().size,
                    "items" to list.reversed().map {
                        mapOf("goal" to it.goal, "summary" to it.summary, "start_time" to format(it.start),
                            "focus_duration" to it.focus, "actual_focus_duration" to it.actualFocus)
                    },
                )
            }
            else -> throw Fail(404, "not found: $path")
        }
    }

    /** Logs in with a WeChat access token issued here; a user per openid, a new token each time. */
    private fun login(body: JsonObject): Any {
        val openid = wxTokens[body.stringOrNull("access_token")]
        if (openid == null || openid != body.stringOrNull("openid")) throw Fail(400, "微信授权失败")
        val user = users.values.firstOrNull { it.openid == openid }?.also { it.token = newToken() }
            ?: User(nextId++, openid, wxNames[openid] ?: "微信用户", newToken()).also { users[it.id] = it }
        return mapOf("id" to user.id, "avatar" to avatarUrl(user), "nick_name" to user.nickName,
            "token" to user.token, "phone" to null)
    }

    private fun enter(user: User, body: JsonObject): Any {
        if (plans.containsKey(user.id)) throw Fail(400, "请先结束当前自习")
        val seat = body.int("seat")
        if (seat !in 1..48) throw Fail(400, "座位不存在")
        val plan = Plan(body.int("level"), body.int("floor"), body.int("class"), seat, body.goal(),
            body.positive("focus_duration"), body.int("rest_duration"), body.int("focus_img"), now())
        if (plans.values.any { it.level == plan.level && it.floor == plan.floor && it.classId == plan.classId && it.seat == seat })
            throw Fail(400, "座位已被占用")
        plans[user.id] = plan
        heldRooms.add(Triple(plan.level, plan.floor, plan.classId))
        return planJson(plan)
    }

    private fun collectOf(user: User, room: Triple<Int, Int, Int>) =
        collects[user.id]?.firstOrNull { Triple(it.level, it.floor, it.classId) == room }

    private fun planJson(p: Plan) = mapOf(
        "class" to p.classId, "floor" to p.floor, "focus_duration" to p.focus, "focus_img" to p.img, "goal" to p.goal,
        "level" to p.level, "rest_duration" to p.rest, "seat" to p.seat, "start_time" to format(p.start),
    )

    private fun seatJson(u: User, p: Plan) = mapOf(
        "uid" to u.id, "seat" to p.seat, "start_time" to format(p.start), "goal" to p.goal,
        "focus_duration" to p.focus, "rest_duration" to p.rest, "nick_name" to u.nickName,
        "avatar" to avatarUrl(u), "focus_img" to p.img,
    )

    private fun avatarUrl(u: User) = "http://127.0.0.1:$port/avatar/${u.id}.png"

    /** Focus time of the running round: the time since it started, at most its focus duration. */
    private fun focusedNow(p: Plan) = minOf(now() - p.start, p.focus.toLong()).toInt().coerceAtLeast(0)

    private fun now() = System.currentTimeMillis() / 1000

    private fun format(seconds: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(seconds * 1000)

    private fun newToken() = UUID.randomUUID().toString()

    private fun JsonObject.stringOrNull(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString

    private fun JsonObject.string(key: String): String = stringOrNull(key) ?: throw Fail(400, "缺少参数 $key")

    private fun JsonObject.int(key: String): Int =
        string(key).toDoubleOrNull()?.toInt() ?: throw Fail(400, "参数 $key 无效")

    private fun JsonObject.positive(key: String): Int = int(key).takeIf { it > 0 } ?: throw Fail(400, "参数 $key 无效")

    private fun JsonObject.goal(): String = string("goal").ifBlank { throw Fail(400, "请输入专注目标") }
}

/** Runs the stand-in backend on the port of the app's base_url setting. */
fun main() {
    val backend = StandInBackend(URI(AppEnvironment.getConfig().getBaseUrl()).port)
    backend.start()
    println("Stand-in backend on http://127.0.0.1:${backend.port}/")
}
