package com.rallezo.customer.ui.parts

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
import com.rallezo.customer.ui.parts.components.PtEmptyState
import com.rallezo.customer.ui.parts.components.PtTopBar
import com.rallezo.customer.ui.parts.theme.PtNavy
import com.rallezo.customer.ui.parts.theme.PtTextSecondary

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Shows the user's notifications, loading them once when the screen enters composition. It shows a
 * spinner while loading, an empty state if nothing came back, or a list grouped under date
 * headers. Every notification is marked read after the list is fetched.
 */
@Composable
fun PtNotificationsScreen(repo: AccountRepository, onBack: () -> Unit) {
    var notifications by remember { mutableStateOf<List<NotificationDto>>(emptyList()) }
    var loading by remember { mutableStateOf(true) }

    // The Unit key runs this block only once per entry into composition, not on recomposition. A
    // failed fetch becomes an empty list, so the user sees the empty state rather than a crash.
    // Either way, loading is then cleared.
    LaunchedEffect(Unit) {
        notifications = try {
            repo.getNotifications()
        } catch (e: Exception) {
            emptyList()
        }
        loading = false
        // This runs after the fetch, so the read-marking comes after the list has been loaded. Its
        // failure is swallowed. Because loading is already false, the screen does not wait for
        // this call.
        runCatching { repo.markAllRead() }
    }

    Scaffold(
        topBar = { PtTopBar(title = "Notifications", onBack = onBack) },
    ) { padding ->
        when {
            // Loading is checked first, so the initial empty list is not shown as "No
            // notifications yet" while the fetch is still running.
            loading -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = PtNavy)
            }
            notifications.isEmpty() -> PtEmptyState(
                title = "No notifications yet",
                subtitle = "Updates about your orders will show up here.",
                icon = Icons.Filled.NotificationsNone,
                modifier = Modifier.padding(padding),
            )
            else -> {
                // Group by date (Today / Yesterday / earlier dates).
                val groups = notifications.groupBy { dateLabel(it.creation) }
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
                ) {
                    // groupBy keeps labels in the order they first appear, so the sections follow
                    // the order the repository returned. Each date header is its own lazy item,
                    // ahead of that group's rows.
                    groups.forEach { (label, items) ->
                        item {
                            Text(
                                label,
                                modifier = Modifier.padding(top = 16.dp, bottom = 4.dp),
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.titleMedium,
                            )
                        }
                        // Keys must be unique across the whole LazyColumn, so each notification's
                        // name is expected to be distinct.
                        items(items, key = { it.name }) { notification ->
                            NotificationRow(notification)
                            // A divider follows every row, including the last row of each group.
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
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Icon(Icons.Filled.CheckCircle, null, tint = PtNavy)
        }
        Column(Modifier.padding(start = 12.dp)) {
            Text(item.subject, fontWeight = FontWeight.Bold)
            // The secondary line appears only when email_content is non-null and not blank.
            // Otherwise the row shows just the subject.
            item.email_content?.takeIf { it.isNotBlank() }?.let {
                Text(
                    it,
                    style = MaterialTheme.typography.bodySmall,
                    color = PtTextSecondary,
                )
            }
        }
    }
}

/**
 * Server timestamps are parsed with this pattern after anything from the first dot onward is cut
 * off. For example, "…12:30:05.123" is read as "…12:30:05", dropping the fractional seconds.
 */
private val serverFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.UK)
private val displayFormat = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.UK)

/**
 * The parsed date is compared with today's date on the device clock. A match gives "Today" and the
 * day before gives "Yesterday"; any other date is formatted as day, short month and year in UK
 * form. Any text that fails to parse is labelled "Earlier", so all such notifications fall into
 * one shared group.
 */
private fun dateLabel(raw: String): String = try {
    val date = LocalDateTime.parse(raw.substringBefore("."), serverFormat).toLocalDate()
    val today = LocalDate.now()
    when (date) {
        today -> "Today"
        today.minusDays(1) -> "Yesterday"
        else -> date.format(displayFormat)
    }
} catch (e: Exception) {
    "Earlier"
}
