/*
 * Turns a server timestamp into a short English age label, and returns the raw text if parsing
 * fails.
 */
package com.rallezo.customer.network

import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

private val serverFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

fun relativeTime(raw: String): String = try {
    // Text from the first dot on is cut, so fractional seconds are ignored.
    val then = LocalDateTime.parse(raw.substringBefore("."), serverFormat)
        .toEpochSecond(ZoneOffset.UTC)
    // Future times clamp to zero and show "Just now".
    val diff = (LocalDateTime.now().toEpochSecond(ZoneOffset.UTC) - then).coerceAtLeast(0)
    when {
        diff < 60 -> "Just now"
        diff < 3600 -> "${diff / 60} min ago"
        diff < 86400 -> "${diff / 3600} hour${if (diff / 3600 == 1L) "" else "s"} ago"
        diff < 604800 -> "${diff / 86400} day${if (diff / 86400 == 1L) "" else "s"} ago"
        // A month counts as 2629800 s; e.g. 3000000 s gives "1 month ago".
        diff < 2629800 -> "${diff / 604800} week${if (diff / 604800 == 1L) "" else "s"} ago"
        else -> "${diff / 2629800} month${if (diff / 2629800 == 1L) "" else "s"} ago"
    }
} catch (e: Exception) {
    raw
}
