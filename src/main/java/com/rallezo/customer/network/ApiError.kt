package com.rallezo.customer.network

import androidx.core.text.HtmlCompat
import java.io.IOException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import retrofit2.HttpException

/**
 * Extra server fields must not fail decoding.
 */
private val json = Json { ignoreUnknownKeys = true }

/**
 * Extract a readable message from a Frappe error response, preferring
 * `_server_messages`, then `message`, then `exc_type`, then [fallback].
 */
@Throws(IOException::class)
fun HttpException.frappeMessage(fallback: String): String {
    // string() reads and closes the body, so it is read once.
    val raw = response()?.errorBody()?.string() ?: return fallback
    // Non-JSON bodies, such as HTML error pages, fall back instead of throwing.
    val body = runCatching { json.decodeFromString(ApiErrorBody.serializer(), raw) }.getOrNull() ?: return fallback

    serverMessages(body._server_messages)?.let { return it }

    // `message` may be HTML; strip tags to plain text.
    body.message?.let { msg -> toPlainText(msg).takeIf { it.isNotBlank() }?.let { return it } }

    // exc_type is returned as is, without HTML stripping, even if blank.
    return body.exc_type ?: fallback
}

// `_server_messages` is a JSON list of JSON-encoded objects, each with a "message" field.
private fun serverMessages(raw: String?): String? {
    if (raw.isNullOrBlank()) return null
    // A malformed list yields null, so the caller tries message next.
    val entries = runCatching { json.decodeFromString(ListSerializer(String.serializer()), raw) }.getOrNull() ?: return null
    return entries
        .mapNotNull { entry ->
            runCatching { json.parseToJsonElement(entry).jsonObject["message"]?.jsonPrimitive?.contentOrNull }.getOrNull()
        }
        .map { toPlainText(it) }
        .filter { it.isNotBlank() }
        .joinToString("\n")
        .takeIf { it.isNotBlank() }
}

private fun toPlainText(html: String): String =
    HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim()
