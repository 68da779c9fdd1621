/*
 * Shared building blocks for the logistics screens: a white top bar, a centred empty-state block,
 * a bordered info row that can act as a button, and a status pill whose colour is chosen from the
 * status text. Each takes plain values and callbacks and holds no state, so callers own all data
 * and events. Colours come from the logistics theme constants rather than the Material colour
 * scheme, while text styles read MaterialTheme.typography.
 */
package com.rallezo.customer.ui.logistics.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Inbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.rallezo.customer.ui.logistics.theme.LgAmber
import com.rallezo.customer.ui.logistics.theme.LgBlue
import com.rallezo.customer.ui.logistics.theme.LgBorder
import com.rallezo.customer.ui.logistics.theme.LgGreen
import com.rallezo.customer.ui.logistics.theme.LgRed
import com.rallezo.customer.ui.logistics.theme.LgTextPrimary
import com.rallezo.customer.ui.logistics.theme.LgTextSecondary
import com.rallezo.customer.ui.logistics.theme.LgWhite

/** Title bar of the logistics screens; the back arrow shows only when [onBack] is given. */
@Composable
fun LgTopBar(title: String, onBack: (() -> Unit)? = null) {
    // Only the container colour is overridden; the other bar colours keep the TopAppBarDefaults
    // values. The navigationIcon slot is always passed, but it stays empty when onBack is null.
    TopAppBar(
        title = { Text(title, fontWeight = FontWeight.Bold, color = LgTextPrimary) },
        navigationIcon = {
            if (onBack != null) {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = LgWhite),
    )
}

/**
 * Centred block for empty lists or failures. The caller's modifier is applied before fillMaxSize
 * and the 32 dp padding, so any padding it carries sits outside the block's own.
 */
@Composable
fun LgEmptyState(
    title: String,
    subtitle: String? = null,
    icon: ImageVector = Icons.Filled.Inbox,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // No content description: the title below carries the meaning, so accessibility services
        // treat the icon as decorative.
        Icon(icon, null, modifier = Modifier.padding(bottom = 12.dp), tint = LgTextSecondary)
        Text(title, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        // A null subtitle adds nothing, not even the 4 dp gap.
        if (subtitle != null) {
            Text(subtitle, color = LgTextSecondary, textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(top = 4.dp))
        }
    }
}

/** A labelled value with an icon; with [onClick] the whole row is tappable and ends in a chevron. */
@Composable
fun LgInfoRow(
    icon: ImageVector,
    label: String,
    value: String,
    subValue: String? = null,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // Order matters: clip comes before background and clickable, so both the fill and the touch
    // ripple follow the 12 dp corners. Padding comes last, so the inner 12 dp is part of the
    // tappable area.
    Row(
        modifier.fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(LgWhite)
            .border(1.dp, LgBorder, RoundedCornerShape(12.dp))
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 36 dp circle, filled with the accent colour at 10% alpha, behind an 18 dp icon. The
        // icon has no description because the label text names the row.
        Box(Modifier.size(36.dp).clip(CircleShape).background(LgBlue.copy(alpha = 0.10f)), contentAlignment = Alignment.Center) {
            Icon(icon, null, Modifier.size(18.dp), tint = LgBlue)
        }
        // weight(1f) lets the text column take the leftover width, which pushes the chevron to the
        // end edge.
        Column(Modifier.padding(start = 12.dp).weight(1f)) {
            Text(label, color = LgTextSecondary, style = MaterialTheme.typography.bodySmall)
            Text(value, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyLarge)
            if (subValue != null) {
                Text(subValue, color = LgTextSecondary, style = MaterialTheme.typography.bodySmall)
            }
        }
        // The chevron shows exactly when the row is clickable, so it marks the row as tappable.
        if (onClick != null) Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, tint = LgTextSecondary)
    }
}

/** The parcel status as a coloured pill: delivered green, problems red, not yet received amber. */
@Composable
fun LgStatusPill(status: String) {
    // Matching ignores case: "Delivered" and "DELIVERED" both give green.
    val lower = status.lowercase()
    // Branches are checked in order, so the problem substrings win: "Delivery failed" is red, not
    // green. Only an exact "delivered" or "expected" matches those branches; anything else, such
    // as "In transit", is blue.
    val color = when {
        lower.contains("exception") || lower.contains("fail") -> LgRed
        lower == "delivered" -> LgGreen
        lower == "expected" -> LgAmber
        else -> LgBlue
    }
    // RoundedCornerShape(50) means 50 percent of the size, which gives fully round ends. The
    // background is the same colour at 12% alpha behind full-strength text.
    Text(
        status,
        Modifier.clip(RoundedCornerShape(50)).background(color.copy(alpha = 0.12f)).padding(horizontal = 10.dp, vertical = 4.dp),
        color = color, style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.SemiBold,
    )
}
