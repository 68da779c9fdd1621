/*
 * Renders a parcel's documents as a Compose screen: a centred spinner while loading, an empty
 * state naming the parcel when there are no documents, and otherwise a scrolling list of tappable
 * cards. Tapping a card turns the document's file_url into a full URL with absoluteFileUrl and
 * hands it to the system through an ACTION_VIEW intent. Each card shows the file name and a
 * human-readable size from formatFileSize.
 */
package com.rallezo.customer.ui.logistics

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.PictureAsPdf
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rallezo.customer.network.ParcelDocument
import com.rallezo.customer.network.absoluteFileUrl
import com.rallezo.customer.ui.logistics.components.LgEmptyState
import com.rallezo.customer.ui.logistics.components.LgTopBar
import com.rallezo.customer.ui.logistics.theme.LgBlue
import com.rallezo.customer.ui.logistics.theme.LgBorder
import com.rallezo.customer.ui.logistics.theme.LgTextSecondary
import com.rallezo.customer.ui.logistics.theme.LgWhite
import java.util.Locale

@Composable
fun ParcelDocumentsScreen(parcelName: String, documents: List<ParcelDocument>, loading: Boolean, onBack: () -> Unit) {
    // Read during composition so the click lambdas below can start an activity later.
    val context = LocalContext.current
    Scaffold(topBar = { LgTopBar("Documents", onBack) }) { pad ->
        when {
            // Loading is checked first, so the spinner replaces any documents already passed in.
            loading -> Box(Modifier.fillMaxSize().padding(pad), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = LgBlue)
            }
            documents.isEmpty() -> LgEmptyState(
                "No documents yet",
                "We'll add invoices, customs paperwork and more here as $parcelName moves through our pipeline.",
                Icons.Filled.Description,
                Modifier.padding(pad),
            )
            else -> LazyColumn(Modifier.fillMaxSize().padding(pad).padding(16.dp)) {
                // Keys must be unique in a LazyColumn, so each document's name must be distinct
                // within the list.
                items(documents, key = { it.name }) { doc ->
                    DocumentRow(doc) {
                        // When no URL can be built, return@DocumentRow leaves only this click
                        // lambda, so the tap does nothing.
                        val url = absoluteFileUrl(doc.file_url) ?: return@DocumentRow
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                }
            }
        }
    }
}

@Composable
private fun DocumentRow(doc: ParcelDocument, onClick: () -> Unit) {
    // Clipping comes before background and clickable so the fill and ripple follow the rounded
    // corners, and the inner padding comes after clickable so the whole card, padding included,
    // takes taps.
    Row(
        Modifier.fillMaxWidth()
            .padding(vertical = 6.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(LgWhite)
            .border(1.dp, LgBorder, RoundedCornerShape(14.dp))
            .clickable(onClick = onClick)
            .padding(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(Modifier.size(36.dp).clip(CircleShape).background(LgBlue.copy(alpha = 0.10f)), contentAlignment = Alignment.Center) {
            Icon(Icons.Filled.PictureAsPdf, null, Modifier.size(18.dp), tint = LgBlue)
        }
        // weight(1f) takes the remaining width, which keeps the arrow icon at the far end.
        Column(Modifier.padding(start = 12.dp).weight(1f)) {
            Text(doc.file_name ?: doc.name, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyLarge)
            Text(formatFileSize(doc.file_size), color = LgTextSecondary, style = MaterialTheme.typography.bodySmall)
        }
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, tint = LgTextSecondary)
    }
}

/**
 * Uses powers of 1024: 2048 gives "2 KB", and 5,000,000 gives about 4882.8 KB, then 4.77 MB,
 * printed as "4.8 MB"; null, zero or negative sizes show "File".
 */
private fun formatFileSize(bytes: Long?): String {
    val b = bytes ?: return "File"
    if (b <= 0) return "File"
    if (b < 1024) return "$b B"
    val kb = b / 1024.0
    // Locale.UK keeps the decimal separator a full stop whatever the device locale; values just
    // under 1024 KB can still round up to "1024 KB".
    if (kb < 1024) return String.format(Locale.UK, "%.0f KB", kb)
    val mb = kb / 1024.0
    return String.format(Locale.UK, "%.1f MB", mb)
}
