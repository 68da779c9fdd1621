/*
 * Checks, under Robolectric for a real Context, the network and data helpers the screens rely on.
 * It covers message extraction from server error bodies, the CSRF interceptor's header and retry,
 * cookie persistence, the recent-search store, server time formatting and file URL resolution.
 * Most tests call a helper directly with made-up input. The CSRF test builds its own OkHttp client
 * against the shared test backend's base URL and records each request that reaches the network.
 */
package com.rallezo.customer.network

import androidx.test.core.app.ApplicationProvider
import com.rallezo.customer.DEMO_EMAIL
import com.rallezo.customer.DEMO_PASSWORD
import com.rallezo.customer.data.RecentSearchStore
import com.rallezo.customer.ui.common.serverDate
import com.rallezo.customer.ui.common.serverDateTime
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.TimeZone
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import stubs.backend.FrappeStandIn

@RunWith(RobolectricTestRunner::class)
class NetworkRulesTest {
    /**
     * A getter, so each use fetches the application context at that moment.
     */
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Builds the HttpException Retrofit raises for a 417 response whose body is the given JSON
     * text, which frappeMessage then reads.
     */
    private fun errorOf(body: String) =
        HttpException(Response.error<Any>(417, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun apiErrorPrefersServerMessagesThenMessageThenExcTypeThenFallback() {
        // _server_messages is a JSON string holding a JSON array of JSON strings, each an object
        // with a message, so the entries are stringified twice.
        val entries = listOf("<b>Email</b> is taken", "Try another").map { """{"message": "$it"}""" }
        val serverMessages = JsonPrimitive(JsonArray(entries.map(::JsonPrimitive)).toString())
        // The server messages win over message and exc_type; HTML tags are stripped and the
        // messages are joined with newlines.
        assertEquals(
            "Email is taken\nTry another",
            errorOf("""{"_server_messages": $serverMessages, "message": "m", "exc_type": "E"}""").frappeMessage("fallback"),
        )
        // When _server_messages can't be read as a list, message is used instead, with its tags
        // stripped.
        assertEquals("Not allowed", errorOf("""{"_server_messages": "not a list", "message": "Not <i>allowed</i>"}""").frappeMessage("fallback"))
        // A blank message counts as absent, so exc_type is used.
        assertEquals("ValidationError", errorOf("""{"message": "  ", "exc_type": "ValidationError"}""").frappeMessage("fallback"))
        // A body that isn't JSON, or JSON with none of the fields, gives the fallback.
        assertEquals("fallback", errorOf("<html>Bad gateway</html>").frappeMessage("fallback"))
        assertEquals("fallback", errorOf("{}").frappeMessage("fallback"))
    }

    @Test
    fun csrfHeaderOnlyOnWritesAndOneRetryWithAFreshTokenAfter403() {
        val base = FrappeStandIn.shared.baseUrl
        val seen = mutableListOf<Request>()
        // Clearing the persisted jar first means no session cookie is left over from earlier
        // tests.
        val baseClient = OkHttpClient.Builder()
            .cookieJar(PersistentCookieJar(context).apply { clear() })
            .addNetworkInterceptor { chain -> seen.add(chain.request()); chain.proceed(chain.request()) }
            .build()
        // The recorder is a network interceptor, so it sees every request as sent, including
        // retries and the token fetch. CsrfInterceptor sits on a derived client and is given
        // baseClient for its own calls.
        val client = baseClient.newBuilder().addInterceptor(CsrfInterceptor(base, baseClient)).build()
        fun post(method: String, json: String) = client.newCall(
            Request.Builder().url(base + "api/method/" + method).post(json.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { it.code }

        // A GET is a read, so it goes out with no CSRF header.
        client.newCall(Request.Builder().url(base + "api/method/realtime_group.api.v1.customer_auth.get_my_profile").build()).execute().close()
        assertNull(seen.last().header("X-Frappe-CSRF-Token"))

        // Login is a POST, so it carries a non-empty token header.
        assertEquals(200, post("login", """{"usr": "$DEMO_EMAIL", "pwd": "$DEMO_PASSWORD"}"""))
        val loginToken = seen.last().header("X-Frappe-CSRF-Token")
        assertTrue(!loginToken.isNullOrEmpty())

        // Logging in started a new session, so the cached token is stale: 403, a new token, one retry.
        seen.clear()
        assertEquals(200, post("realtime_group.api.v1.customer_account.mark_all_notifications_read", "{}"))
        // Exactly two POSTs reach the network: the first carries the login-time token and is
        // rejected, and the retry carries a different one. Only one get_csrf_token call happens in
        // between.
        val writes = seen.filter { it.method == "POST" }
        assertEquals(2, writes.size)
        assertEquals(loginToken, writes[0].header("X-Frappe-CSRF-Token"))
        assertNotEquals(loginToken, writes[1].header("X-Frappe-CSRF-Token"))
        assertEquals(1, seen.count { it.url.encodedPath.endsWith("get_csrf_token") })
    }

    @Test
    fun cookieJarKeepsCookiesAcrossInstancesUntilCleared() {
        val url = "http://127.0.0.1/api/method/login".toHttpUrl()
        // One jar instance saves the cookie and a new instance reads it, so the cookie must go
        // through storage, not memory.
        PersistentCookieJar(context).saveFromResponse(url, listOf(Cookie.parse(url, "sid=abc; Path=/")!!))
        val restored = PersistentCookieJar(context)
        assertEquals(listOf("sid=abc"), restored.loadForRequest(url).map { "${it.name}=${it.value}" })
        // clear must wipe the storage too, since a third instance then finds nothing.
        restored.clear()
        assertTrue(PersistentCookieJar(context).loadForRequest(url).isEmpty())
    }

    @Test
    fun recentSearchesNewestFirstWithoutCaseDuplicatesCappedAtEight() {
        val store = RecentSearchStore(context)
        // Blank entries are dropped, and a repeat that differs only in case replaces the earlier
        // one and moves to the front in its new spelling, giving chai then Mandazi.
        listOf("Chai", "Mandazi", "  ", "chai").forEach(store::add)
        assertEquals(listOf("chai", "Mandazi"), store.getAll())
        (1..10).forEach { store.add("term $it") }
        assertEquals(8, store.getAll().size)
        assertEquals("term 10", store.getAll().first())
        store.clear()
        assertTrue(store.getAll().isEmpty())
    }

    @Test
    fun serverTimesParseInNairobiTimeAndFallBackToTheRawText() {
        // The default zone is pinned to UTC so the expected texts don't depend on the machine
        // running the test.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        // Server times are read as Nairobi time, three hours ahead of UTC, so 14:30 shows as
        // 11:30. Fractional seconds and a T separator are accepted.
        assertEquals("5 Mar 2024, 11:30", serverDateTime("2024-03-05T14:30:00.123456"))
        // serverDate accepts a time without seconds and keeps only the day.
        assertEquals("5 Mar 2024", serverDate("2024-03-05 14:30"))
        // An impossible calendar date comes back as its raw text instead of throwing.
        assertEquals("2024-02-30 10:00:00", serverDateTime("2024-02-30 10:00:00"))
        assertEquals("soon", serverDate("soon"))

        val format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        // relativeTime is given local times with or without fractional seconds. A time in the
        // future reads as Just now, and text it can't parse comes back unchanged.
        assertEquals("2 hours ago", relativeTime(LocalDateTime.now().minusHours(2).format(format) + ".000"))
        assertEquals("1 day ago", relativeTime(LocalDateTime.now().minusDays(1).format(format)))
        assertEquals("Just now", relativeTime(LocalDateTime.now().plusHours(3).format(format)))
        assertEquals("yesterday", relativeTime("yesterday"))
    }

    @Test
    fun fileUrlsComeFromTheFileHostUnlessTheApiSettingNamesAnother() {
        // clearProperty returns the earlier value, which the finally block puts back so later
        // tests keep their API setting.
        val setting = System.clearProperty("rallezo.api.url")
        try {
            // With no setting, a relative path joins the file host, an absolute URL passes through
            // unchanged, and blank input gives null.
            assertEquals("https://api.storefront.example/files/a.png", absoluteFileUrl("/files/a.png"))
            assertEquals("http://cdn.example/b.png", absoluteFileUrl("http://cdn.example/b.png"))
            assertNull(absoluteFileUrl(" "))
            // Once the property names an API URL, relative paths resolve against it instead.
            System.setProperty("rallezo.api.url", "http://127.0.0.1:9/")
            assertEquals("http://127.0.0.1:9/files/a.png", absoluteFileUrl("/files/a.png"))
        } finally {
            if (setting == null) System.clearProperty("rallezo.api.url") else System.setProperty("rallezo.api.url", setting)
        }
    }
}
