/*
 * Shared Compose pieces for the parts screens, all coloured from the parts palette constants.
 * PtTopBar hands its navigation slot to PtTopBarSlots and shows the back arrow only when a back
 * callback is given. PartCard stacks a square PartImage above the item name and a price formatted
 * by gbp. PtEmptyState centres an icon, a title and an optional subtitle in whatever space the
 * caller gives it.
 */
package com.rallezo.customer.ui.parts.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.rallezo.customer.network.CatalogItem
import com.rallezo.customer.network.absoluteFileUrl
import com.rallezo.customer.ui.common.gbp
import com.rallezo.customer.ui.parts.theme.PtLightGray
import com.rallezo.customer.ui.parts.theme.PtNavy
import com.rallezo.customer.ui.parts.theme.PtTextSecondary
import com.rallezo.customer.ui.parts.theme.PtWhite

@Composable
fun PtTopBar(
    title: String,
    onBack: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
) {
    // Only the container colour is set, to white. The title colour is set on the Text itself, so
    // the other bar colours keep their TopAppBarDefaults values.
    TopAppBar(
        title = { Text(title, fontWeight = FontWeight.Bold, color = PtNavy) },
        navigationIcon = {
            if (onBack != null) {
                // When onBack is present, this slot holds a tappable back arrow. When it is null,
                // the slot gets empty content, so there is no button and no touch target.
                IconButton(onClick = onBack, content = PtTopBarSlots.backIcon)
            } else {
                PtTopBarSlots.emptyContent()
            }
        },
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(containerColor = PtWhite),
    )
}

@Composable
fun PtEmptyState(
    title: String,
    subtitle: String? = null,
    icon: ImageVector = Icons.Filled.Inbox,
    modifier: Modifier = Modifier,
) {
    // fillMaxSize with Center arrangement puts the block in the middle of the caller's area.
    // Caller modifiers come first, so any padding they add combines with the 32dp.
    Column(
        modifier = modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is decorative and has no description; the title text is what screen readers
        // announce.
        Icon(icon, null, modifier = Modifier.padding(bottom = 12.dp), tint = PtTextSecondary)
        Text(title, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        if (subtitle != null) {
            Text(
                subtitle, color = PtTextSecondary, textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(top = 4.dp),
            )
        }
    }
}

/** A part's image from the server, or a plain grey box with a part icon when it has none. */
@Composable
fun PartImage(url: String?, modifier: Modifier = Modifier) {
    // A null result from absoluteFileUrl selects the placeholder branch, and any non-null string
    // is passed to Coil to load.
    val full = absoluteFileUrl(url)
    if (full == null) {
        Box(modifier.background(PtLightGray), contentAlignment = Alignment.Center) {
            Icon(Icons.Filled.Build, null, tint = PtTextSecondary)
        }
    } else {
        // The grey background is set here too, so it shows behind the image until Coil draws it.
        // Crop fills the caller's bounds without letterboxing.
        AsyncImage(
            model = full,
            contentDescription = null,
            modifier = modifier.background(PtLightGray),
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
fun PartCard(item: CatalogItem, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // clip comes before background and clickable, so both the white fill and the touch ripple stay
    // inside the 14dp rounded corners.
    Column(
        modifier
            .clip(RoundedCornerShape(14.dp))
            .background(PtWhite)
            .clickable(onClick = onClick),
    ) {
        // Full width with an aspect ratio of 1 makes a square as wide as the card; for example, a
        // card 160dp wide gets a 160dp tall image.
        PartImage(item.image, Modifier.fillMaxWidth().aspectRatio(1f))
        Column(Modifier.padding(10.dp)) {
            // Long names stop at two lines with an ellipsis instead of making the card taller.
            Text(
                item.item_name, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyMedium,
                maxLines = 2, overflow = TextOverflow.Ellipsis,
            )
            Text(
                gbp(item.rate), color = PtNavy, fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(top = 4.dp),
            )
        }
    }
}
