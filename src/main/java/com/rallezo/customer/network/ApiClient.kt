/*
 * Builds a single process-wide Retrofit API, and init must run before api or clearSession is used.
 * Requests go through a client that stores the session in a persistent cookie jar and adds a CSRF
 * interceptor on top of a base client sharing that jar.
 */
package com.rallezo.customer.network

import android.content.Context
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

object ApiClient {

    lateinit var api: FrappeApi
        private set

    private lateinit var cookieJar: PersistentCookieJar

    /**
     * JSON keys that the DTOs do not declare are skipped instead of failing decoding.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /** The JVM system property `rallezo.api.url`: a base URL that stands in for the production hosts. */
    val hostSetting: String? get() = System.getProperty("rallezo.api.url")

    /** The API host: [hostSetting], else the production host. */
    val baseUrl: String get() = hostSetting ?: "https://api.shop-backend.example/"

    fun init(context: Context) {
        // Later calls keep the first client, so baseUrl is read only once per process.
        if (::api.isInitialized) return
        cookieJar = PersistentCookieJar(context)
        val logging = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }
        val baseClient = OkHttpClient.Builder()
            .cookieJar(cookieJar)
            .addInterceptor(logging)
            .build()

        // newBuilder keeps the base client's cookie jar and logging; the CSRF interceptor is given
        // the client built without itself.
        val client = baseClient.newBuilder()
            .addInterceptor(CsrfInterceptor(baseUrl, baseClient))
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()

        api = retrofit.create(FrappeApi::class.java)
    }

    /**
     * Throws UninitializedPropertyAccessException if init has not run.
     */
    fun clearSession() {
        cookieJar.clear()
    }
}
