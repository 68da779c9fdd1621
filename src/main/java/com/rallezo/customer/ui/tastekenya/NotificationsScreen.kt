/*
 * Shows the user's notifications under date headings, loaded once from the account repository when
 * the screen enters composition. While loading is true a spinner fills the scaffold. After the
 * load, an empty list shows an empty state; otherwise a lazy list shows a heading per date
 * followed by that date's rows. The load stores the list before clearing loading, then asks the
 * repository to mark everything read. Headings come from dateLabel, which turns each creation
 * timestamp into Today, Yesterday, a formatted date, or Earlier when parsing fails.
 */
package com.rallezo.customer.ui.tastekenya

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.NotificationsNone
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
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
import com.rallezo.customer.ui.tastekenya.components.EmptyState
import com.rallezo.customer.ui.tastekenya.components.TkTopBar
import com.rallezo.customer.ui.tastekenya.theme.TkGreen
import com.rallezo.customer.ui.tastekenya.theme.TkTextSecondary

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

@Composable
fun NotificationsScreen(repo: AccountRepository, onBack: () -> Unit) {
    var notifications by remember { mutableStateOf<List<NotificationDto>>(emptyList()) }
    var loading by remember { mutableStateOf(true) }

    // Keyed on Unit, so the fetch runs once per entry into composition rather than on every
    // recomposition. A failed fetch becomes an empty list, so the user sees the empty state
    // instead of an error.
    LaunchedEffect(Unit) {
        notifications = try {
            repo.getNotifications()
        } catch (e: Exception) {
            emptyList()
        }
        loading = false
        // Opening the screen marks notifications as read; failures are ignored.
        runCatching { repo.markAllRead() }
    }

    Scaffold(topBar = { TkTopBar("Notifications", onBack) }) { padding ->
        when {
            loading -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            notifications.isEmpty() -> EmptyState(
                "No notifications yet",
                "Updates about your orders will show up here.",
                Icons.Filled.NotificationsNone,
                modifier = Modifier.padding(padding),
            )
            else -> {
                // groupBy orders headings by each label's first appearance and keeps the original
                // order within a group. The screen's order therefore follows whatever order the
                // repository returns.
                val grouped = notifications.groupBy { dateLabel(it.creation) }
                LazyColumn(Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) {
                    for ((label, items) in grouped) {
                        item {
                            Text(
                                label,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.titleMedium,
                                modifier = Modifier.padding(top = 16.dp, bottom = 4.dp),
                            )
                        }
                        // Compose requires item keys to be unique across the whole LazyColumn, so
                        // each notification's name must be distinct among all groups, not just
                        // within one.
                        items(items, key = { it.name }) { n ->
                            NotificationRow(n)
                            Divider()
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun NotificationRow(n: NotificationDto) {
    Row(
        Modifier.fillMaxWidth().padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
    ) {
        // The fixed 36dp circle gives every row the same icon width, so the text columns line up.
        Box(Modifier.size(36.dp).clip(CircleShape), contentAlignment = Alignment.Center) {
            Icon(Icons.Filled.CheckCircle, null, tint = TkGreen)
        }
        Column(Modifier.padding(start = 12.dp)) {
            Text(n.subject, fontWeight = FontWeight.Bold)
            // The body line is skipped when email_content is null, empty or whitespace only. The
            // isNullOrBlank check also smart-casts the value to non-null for Text.
            if (!n.email_content.isNullOrBlank()) {
                Text(
                    n.email_content,
                    color = TkTextSecondary,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

/**
 * Locale.UK keeps month abbreviations in the displayed date the same whatever the device locale
 * is.
 */
private val serverFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.UK)
private val displayFormat = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.UK)

private fun dateLabel(raw: String): String {
    return try {
        // substringBefore(".") drops any fractional seconds so the seconds-only pattern still
        // matches; a string with no dot is parsed whole. The result is compared with the device's
        // current local date.
        val date = LocalDateTime.parse(raw.substringBefore("."), serverFormat).toLocalDate()
        val today = LocalDate.now()
        // The date is compared by value. Anything neither today nor yesterday, including future
        // dates, falls through to the d MMM yyyy form.
        when (date) {
            today -> "Today"
            today.minusDays(1) -> "Yesterday"
            else -> date.format(displayFormat)
        }
    } catch (e: Exception) {
        "Earlier"
    }
}
