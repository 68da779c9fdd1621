/*
 * Keeps cookies per host as name-to-value maps in memory and mirrors them to private shared
 * preferences as one JSON string, which is reloaded at construction. Responses merge into the
 * host's map and every change rewrites the whole store. Requests get cookies rebuilt for the
 * request host with path "/", since only names and values are stored. The synchronized methods
 * guard the shared cache.
 */
package com.rallezo.customer.network

import android.content.Context
import android.content.SharedPreferences
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class PersistentCookieJar(context: Context) : CookieJar {

    private val prefs: SharedPreferences = context.applicationContext
        .getSharedPreferences("cookie_jar", Context.MODE_PRIVATE)

    private val cache = mutableMapOf<String, MutableMap<String, String>>()

    init {
        // A missing or undecodable stored string leaves the cache empty instead of throwing.
        prefs.getString(KEY, null)?.let { json ->
            runCatching {
                Json.decodeFromString<Map<String, Map<String, String>>>(json)
            }.getOrNull()?.forEach { (host, cookies) ->
                cache[host] = cookies.toMutableMap()
            }
        }
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        if (cookies.isEmpty()) return
        // Keyed by exact host, so cookies saved for one host are never sent to a subdomain or
        // parent domain.
        val hostCookies = cache.getOrPut(url.host) { mutableMapOf() }
        // A cookie with an existing name replaces the stored value; an expired one, as a server
        // sends to delete a cookie, removes it.
        val now = System.currentTimeMillis()
        cookies.forEach { if (it.expiresAt < now) hostCookies.remove(it.name) else hostCookies[it.name] = it.value }
        persist()
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        // A host with no saved cookies gets an empty list.
        val hostCookies = cache[url.host] ?: return emptyList()
        return hostCookies.map { (name, value) ->
            Cookie.Builder()
                .name(name)
                .value(value)
                .domain(url.host)
                .path("/")
                .build()
        }
    }

    @Synchronized
    fun clear() {
        // The cleared map is then persisted, so the stored copy is wiped too.
        cache.clear()
        persist()
    }

    /**
     * apply() writes in the background, and the entire map is encoded on each call.
     */
    private fun persist() {
        prefs.edit()
            .putString(KEY, Json.encodeToString(cache))
            .apply()
    }

    private companion object {
        const val KEY = "cookies"
    }
}
