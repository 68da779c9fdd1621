/*
 * Loads notifications once from the repository and shows a spinner until that load settles, then
 * either an empty state or a list grouped under day headings. The screen keeps two pieces of
 * remembered state, the list and a loading flag. One launched effect sets both, then asks the
 * repository to mark everything read. dateLabel turns each server timestamp into a section
 * heading, and NotificationRow draws one entry beneath it.
 */
package com.rallezo.customer.ui.motors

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
import com.rallezo.customer.ui.motors.components.MtEmptyState
import com.rallezo.customer.ui.motors.components.MtTopBar
import com.rallezo.customer.ui.motors.theme.MtNavy
import com.rallezo.customer.ui.motors.theme.MtTextSecondary
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

@Composable
fun MtNotificationsScreen(
    repo: AccountRepository,
    onBack: () -> Unit,
) {
    // Starts empty so the empty-state branch can only show once loading has been cleared.
    var notifications by remember { mutableStateOf<List<NotificationDto>>(emptyList()) }
    var loading by remember { mutableStateOf(true) }

    // The Unit key runs this effect once while the screen stays in composition. A failed fetch
    // becomes an empty list, so the user sees the empty state instead of an error.
    LaunchedEffect(Unit) {
        notifications = try {
            repo.getNotifications()
        } catch (e: Exception) {
            emptyList()
        }
        // Loading is cleared before marking read, so the list appears without waiting for that
        // call, and runCatching discards any failure from it.
        loading = false
        runCatching { repo.markAllRead() }
    }

    Scaffold(topBar = { MtTopBar(title = "Notifications", onBack = onBack) }) { inner ->
        when {
            loading -> Box(Modifier.fillMaxSize().padding(inner), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = MtNavy)
            }
            notifications.isEmpty() -> MtEmptyState(
                title = "No notifications yet",
                subtitle = "Updates about your enquiries and reservations will show up here.",
                icon = Icons.Filled.NotificationsNone,
                modifier = Modifier.padding(inner),
            )
            else -> {
                // groupBy keeps labels in the order they first appear, so sections follow the
                // server's ordering. If entries arrive as today, yesterday, today, both today
                // entries sit under the single first "Today" heading. Every unparseable timestamp
                // lands in one "Earlier" group.
                val grouped = notifications.groupBy { dateLabel(it.creation) }
                LazyColumn(Modifier.fillMaxSize().padding(inner).padding(horizontal = 16.dp)) {
                    grouped.forEach { (section, rows) ->
                        item {
                            Text(section, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium,
                                modifier = Modifier.padding(top = 16.dp, bottom = 4.dp))
                        }
                        // Rows are keyed by name to keep their identity across recompositions, so
                        // names must be unique across the whole list, not just within a section.
                        items(rows, key = { it.name }) {
                            NotificationRow(it)
                            Divider()
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun NotificationRow(item: NotificationDto) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Every entry shows the same icon, whatever its subject.
        Box(Modifier.size(36.dp).clip(CircleShape), contentAlignment = Alignment.Center) {
            Icon(Icons.Filled.CheckCircle, null, tint = MtNavy)
        }
        Column(Modifier.padding(start = 12.dp)) {
            Text(item.subject, fontWeight = FontWeight.Bold)
            // The body line is left out when the content is null, empty or only whitespace.
            if (!item.email_content.isNullOrBlank()) {
                Text(item.email_content, color = MtTextSecondary, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/**
 * Locale.UK fixes the month abbreviations, so headings read the same on any device language.
 */
private val serverFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.UK)
private val displayFormat = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.UK)

/**
 * Only text matching the server pattern parses, after anything from the first dot onward is cut
 * off. Any other shape throws and is labelled "Earlier". Today and yesterday are judged against
 * the device's default time zone.
 */
private fun dateLabel(raw: String): String = try {
    // Drop any fractional seconds before parsing.
    val dt = LocalDateTime.parse(raw.substringBefore("."), serverFormat)
    val date = dt.toLocalDate()
    val today = LocalDate.now()
    when (date) {
        today -> "Today"
        today.minusDays(1) -> "Yesterday"
        else -> date.format(displayFormat)
    }
} catch (e: Exception) {
    "Earlier"
}
