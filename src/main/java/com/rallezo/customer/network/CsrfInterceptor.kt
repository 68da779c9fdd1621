package com.rallezo.customer.network

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Attaches the `X-Frappe-CSRF-Token` header to every request other than GET/HEAD.
 * Safe methods (GET/HEAD) are passed through untouched.
 *
 * The token is fetched lazily from
 * `realtime_group.api.auth.get_csrf_token` over [tokenClient] the first time it's needed,
 * then cached. On a 403 (stale token) a fresh token is fetched and the request is retried
 * once with it. The token-mint call itself is a GET.
 */
internal class CsrfInterceptor(
    private val baseUrl: String,
    private val tokenClient: OkHttpClient,
) : Interceptor {

    /**
     * Volatile so a token cached on one thread is seen by the others.
     */
    @Volatile private var token: String? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.method == "GET" || request.method == "HEAD") return chain.proceed(request)

        val csrf = token ?: fetchToken()
        val response = chain.proceed(withCsrfHeader(request, csrf))
        // A 403 is taken as a stale token. The first response is closed before the chain proceeds
        // again, and the single retry's response is returned whatever its code.
        if (response.code == 403) {
            response.close()
            return chain.proceed(withCsrfHeader(request, fetchToken()))
        }
        return response
    }

    private fun withCsrfHeader(request: Request, csrf: String?): Request =
        request.newBuilder()
            .header("X-Frappe-CSRF-Token", csrf ?: "")
            .build()

    /** Mint a fresh token and cache it. Null if the mint itself fails. */
    private fun fetchToken(): String? {
        val request = Request.Builder()
            .url("${baseUrl}api/method/realtime_group.api.auth.get_csrf_token")
            .get()
            .build()

        // Network, HTTP and JSON failures all become null instead of throwing.
        val t = runCatching {
            tokenClient.newCall(request).execute().use { resp ->
                if (!resp.isSuccessful) null
                else resp.body?.string()?.let { raw ->
                    Json.parseToJsonElement(raw).jsonObject["message"]?.jsonPrimitive?.content
                }
            }
        }.getOrNull()

        // Only a successful mint replaces the cache, so a failed fetch keeps the previous token.
        if (t != null) token = t
        return t
    }
}
