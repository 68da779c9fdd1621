/*
 * Fetches the account's notifications once and shows a spinner, an empty state, or a list split
 * into sections by calendar day. The screen-level state starts as loading, is filled by a single
 * launched fetch, and only a successful fetch is followed by a request to mark everything read.
 * Each section opens with a day label from dateLabel, followed by one NotificationRow and divider
 * per notification.
 */
package com.rallezo.customer.ui.logistics

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NotificationsNone
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.rallezo.customer.data.AccountRepository
import com.rallezo.customer.network.NotificationDto
import com.rallezo.customer.ui.logistics.components.LgEmptyState
import com.rallezo.customer.ui.logistics.components.LgTopBar
import com.rallezo.customer.ui.logistics.theme.LgBlue
import com.rallezo.customer.ui.logistics.theme.LgTextSecondary

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Parses timestamps only after dateLabel strips everything from the first dot, so fractional
 * seconds never reach this pattern.
 */
private val serverFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.UK)
/**
 * Day without a leading zero and abbreviated month name, using UK month names.
 */
private val displayFormat = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.UK)

@Composable
fun LgNotificationsScreen(repository: AccountRepository, onBack: () -> Unit) {
    var notifications by remember { mutableStateOf<List<NotificationDto>>(emptyList()) }
    // Starts true so the spinner shows on first composition, before the fetch has had a chance to
    // run.
    var loading by remember { mutableStateOf(true) }

    // Keyed on Unit, so it runs once while the screen stays in composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        // A failed fetch falls through to the empty state rather than an error message, and
        // marks nothing read.
        notifications = try { repository.getNotifications() } catch (e: Exception) { loading = false; return@LaunchedEffect }
        loading = false
        // Runs after the list is already visible; a failure here is swallowed and does not change
        // the displayed notifications.
        runCatching { repository.markAllRead() }
    }

    Scaffold(topBar = { LgTopBar("Notifications", onBack) }) { padding ->
        if (loading) {
            Box(Modifier.fillMaxSize().padding(padding), Alignment.Center) {
                CircularProgressIndicator(color = LgBlue)
            }
            // Ends only the Scaffold content lambda, so the empty-state and list branches below
            // are skipped while loading.
            return@Scaffold
        }
        if (notifications.isEmpty()) {
            LgEmptyState(
                title = "No notifications yet",
                subtitle = "Updates about your shipments will show up here.",
                icon = Icons.Filled.NotificationsNone,
                modifier = Modifier.padding(padding)
            )
            return@Scaffold
        }

        // groupBy keeps labels in order of first appearance, so sections follow the repository's
        // order rather than being sorted; every unparseable timestamp lands in one shared
        // "Earlier" section.
        val grouped = notifications.groupBy { dateLabel(it.creation) }
        LazyColumn(
            Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)
        ) {
            grouped.forEach { (label, group) ->
                item {
                    Text(
                        label,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium,
                        modifier = Modifier.padding(top = 16.dp, bottom = 4.dp)
                    )
                }
                // Names serve as lazy-list keys, so they must be unique across all sections;
                // header items carry no key.
                items(group, key = { it.name }) { notif ->
                    NotificationRow(notif)
                    HorizontalDivider()
                }
            }
        }
    }
}

@Composable
private fun NotificationRow(notif: NotificationDto) {
    Row(
        Modifier.fillMaxWidth().padding(vertical = 12.dp),
        verticalAlignment = Alignment.Top
    ) {
        Box(
            Modifier.size(36.dp).clip(CircleShape),
            Alignment.Center
        ) { Icon(Icons.Filled.NotificationsNone, null, tint = LgBlue) }
        Column(Modifier.padding(start = 12.dp)) {
            Text(notif.subject, fontWeight = FontWeight.Bold)
            // Secondary text appears only when email_content is non-null and not blank.
            notif.email_content?.takeIf { it.isNotBlank() }?.let {
                Text(it, color = LgTextSecondary, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/**
 * Turns a server timestamp into a section label, falling back to "Earlier" on any parse failure.
 */
private fun dateLabel(raw: String): String {
    return try {
        // The time of day is parsed but then dropped; without a dot the whole string must match
        // the pattern.
        val date = LocalDateTime.parse(raw.substringBefore("."), serverFormat).toLocalDate()
        // Uses the device's default time zone and is read again for each notification.
        val today = LocalDate.now()
        when (date) {
            today -> "Today"
            // For example, a date one day before today gives "Yesterday", while two days before
            // falls through to the formatted date.
            today.minusDays(1) -> "Yesterday"
            else -> date.format(displayFormat)
        }
    } catch (e: Exception) { "Earlier" }
}
