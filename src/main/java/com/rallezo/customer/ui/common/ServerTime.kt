package com.rallezo.customer.ui.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// Times from the backend are parsed as Africa/Nairobi wall-clock time.
private val BACKEND_TIME_ZONE: TimeZone = TimeZone.getTimeZone("Africa/Nairobi")

/** Parse "YYYY-MM-DD[ T]HH:mm:ss" (space or T separator) → Date, or null if it doesn't parse. */
private fun parseServerDateTime(raw: String): Date? {
    // Anything past the seconds, such as a fraction or zone suffix, is cut off.
    val clean = raw.replace('T', ' ').take(19)
    // The pattern is trimmed to the input length, so date-only (10) and minute-precision (16)
    // inputs still parse strictly.
    val pattern = "yyyy-MM-dd HH:mm:ss".take(if (clean.length > 10) clean.length else 10)
    return try {
        SimpleDateFormat(pattern, Locale.UK).apply {
            // A date-only value names a calendar day, not an instant, so it is read in the device's
            // zone and shown as that same day.
            timeZone = if (clean.length > 10) BACKEND_TIME_ZONE else TimeZone.getDefault()
            isLenient = false
        }.parse(clean)
    } catch (_: Throwable) {
        null
    }
}

/** Format a Date in the *device's* current time zone. */
private fun Date.format(pattern: String): String =
    SimpleDateFormat(pattern, Locale.UK).apply { timeZone = TimeZone.getDefault() }.format(this)

/**
 * Parse with the backend's Africa/Nairobi zone, then render
 * in the device's current time zone. Falls back to [raw] if it can't be parsed.
 */
fun serverDateTime(raw: String): String =
    parseServerDateTime(raw)?.format("d MMM yyyy, HH:mm") ?: raw

/**
 * Same rule as [serverDateTime], date-only. Renders in device timezone.
 */
fun serverDate(raw: String): String =
    parseServerDateTime(raw)?.format("d MMM yyyy") ?: raw
