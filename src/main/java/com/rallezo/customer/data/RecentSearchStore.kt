/*
 * Keeps up to eight recent search terms in app-private SharedPreferences as one newline-joined
 * string. Adding trims the term, puts it first and drops older case-insensitive matches, and
 * reading splits the string and skips blank entries.
 */
package com.rallezo.customer.data

import android.content.Context
import android.content.SharedPreferences

/**
 * Stores recent search terms on the device (SharedPreferences),
 * newest first, without case-insensitive duplicates.
 */
class RecentSearchStore(context: Context) {

    private val prefs: SharedPreferences = context.applicationContext
        .getSharedPreferences("tk_recent_searches", Context.MODE_PRIVATE)

    private val key = "terms"
    private val maxTerms = 8

    fun getAll(): List<String> {
        val raw = prefs.getString(key, null) ?: return emptyList()
        return raw.split("\n").filter { it.isNotBlank() }
    }

    fun add(term: String) {
        val t = term.trim()
        if (t.isEmpty()) return
        // For example, adding " Brake" to ["brake", "oil"] stores ["Brake", "oil"].
        val list = (listOf(t) + getAll().filter { !it.equals(t, ignoreCase = true) })
            .take(maxTerms)
        prefs.edit().putString(key, list.joinToString("\n")).apply()
    }

    fun clear() = prefs.edit().remove(key).apply()
}
