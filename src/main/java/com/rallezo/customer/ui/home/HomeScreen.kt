/*
 * Builds the group home screen: a bottom tab row, a photo header with the logo, a notifications
 * button and an account button, and a body that is either a two-column grid of business cards or a
 * "coming soon" panel. The only local state is the selected tab. The bottom row writes it, and the
 * when block in the body reads it to choose what to draw. The businesses list feeds the grid one
 * BusinessCard per entry. Tapping a card passes that entry's id to onSelectBusiness, while the
 * avatar and the Account tab both call onAccountClick instead of switching tabs.
 */
package com.rallezo.customer.ui.home

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Construction
import androidx.compose.material.icons.filled.DirectionsCar
import androidx.compose.material.icons.filled.LocalShipping
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Restaurant
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rallezo.customer.R
import com.rallezo.customer.ui.common.RtGlobeLogo
import com.rallezo.customer.ui.theme.RealtimeBackground
import com.rallezo.customer.ui.theme.RealtimeBlue
import com.rallezo.customer.ui.theme.RealtimeNavy
import com.rallezo.customer.ui.theme.RealtimeTextSecondary

/**
 * Card data for the grid, in display order. With two fixed columns, the first two entries form the
 * top row and the last two form the second row, so reordering this list moves the cards.
 */
val businesses: List<Business> = listOf(
    Business(
        "taste_kenya",
        "Taste Kenya",
        "Authentic Kenyan food & products, delivered globally.",
        Color(0xFFF7801E),
        Icons.Filled.Restaurant,
        R.drawable.card_taste_kenya,
        Color(0xFF3B2618),
        Color(0xFFFFF5EC),
        Color(0xFFFBB77A),
        false
    ),
    Business(
        "logistics",
        "Real-Time Logistics",
        "Parcels, cargo and international shipping made simple.",
        Color(0xFF1E88F5),
        Icons.Filled.LocalShipping,
        R.drawable.card_logistics,
        Color(0xFF0E2972),
        Color(0xFFF3F9FF),
        Color(0xFF9FD0FA),
        false
    ),
    Business(
        "parts",
        "Real-Time Parts",
        "Quality automotive parts for every journey.",
        Color(0xFF2DBE5C),
        Icons.Filled.Settings,
        R.drawable.card_parts,
        Color(0xFF145945),
        Color(0xFFECFBF2),
        Color(0xFF9FE3B6),
        true
    ),
    Business(
        "motors",
        "Real-Time Motors",
        "Quality vehicles, trusted partners, complete support.",
        Color(0xFF8551E8),
        Icons.Filled.DirectionsCar,
        R.drawable.card_motors,
        Color(0xFF1E2A6E),
        Color(0xFFF4EFFE),
        Color(0xFFC9B4F6),
        true
    )
)

/**
 * Hosts the whole group landing page. The caller owns navigation through the two callbacks, and
 * this composable only tracks which bottom tab is showing.
 */
@Composable
fun HomeScreen(
    fullName: String?,
    onSelectBusiness: (String) -> Unit,
    onAccountClick: () -> Unit
) {
    // Read during composition because the notification button's onClick lambda is not composable
    // and cannot read LocalContext itself.
    val context = LocalContext.current
    // Kept with remember, so it survives recompositions but starts again at Home each time this
    // screen enters composition. It is only ever set to Home, Orders or Shipments.
    var selectedTab by remember { mutableStateOf(HomeTab.Home) }
    Scaffold(
        bottomBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .navigationBarsPadding()
                    .padding(top = 6.dp, bottom = 6.dp)
            ) {
                // One equal-width cell for each HomeTab entry, in declaration order. Adding an
                // enum entry adds a cell automatically, and it also needs a branch in the when
                // below.
                HomeTab.entries.forEach { item ->
                    val selected = selectedTab == item
                    val color = if (selected) RealtimeBlue else RealtimeTextSecondary
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .clickable {
                                // Account is never stored as the selection, so it is never
                                // highlighted, and the when's Account branch is not reached from
                                // this row. The current body stays visible while onAccountClick
                                // runs.
                                if (item == HomeTab.Account) onAccountClick() else selectedTab = item
                            }
                            .padding(vertical = 4.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The icon switches between the filled and outline variants, and the tint
                        // switches between RealtimeBlue and RealtimeTextSecondary, so only the
                        // current tab stands out.
                        Icon(
                            imageVector = if (selected) item.filled else item.outline,
                            contentDescription = item.label,
                            modifier = Modifier.size(20.dp),
                            tint = color
                        )
                        Text(
                            item.label,
                            modifier = Modifier.padding(top = 2.dp),
                            color = color,
                            fontSize = 10.sp,
                            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
                        )
                    }
                }
            }
        }
    ) { padding ->
        val density = LocalDensity.current
        // Shared by the photo and its overlay so that both cover exactly the same band. The
        // vertical fade starts at 55% of it, which is 165dp, and reaches the page background at
        // 300dp.
        val bgHeight = 300.dp
        // The Scaffold padding keeps every layer above the bottom tab row. Children of this Box
        // are drawn in order: photo, then overlay, then the content column on top.
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
        // The group-network photo as the page backdrop (top area only).
        Image(
            painter = painterResource(R.drawable.bg_group_network),
            contentDescription = null,
            modifier = Modifier.align(Alignment.TopCenter).fillMaxWidth().height(bgHeight),
            contentScale = ContentScale.Crop,
            alignment = Alignment.TopEnd
        )
        // A white haze behind the text, then a fade to the page background
        // so the photo dissolves down by the cards.
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .height(bgHeight)
                // White haze, stronger on the left…
                .background(Brush.horizontalGradient(listOf(Color.White.copy(alpha = 0.80f), Color.White.copy(alpha = 0.20f))))
                // …then a fade to the page background.
                .background(
                    Brush.verticalGradient(
                        listOf(Color.Transparent, RealtimeBackground),
                        startY = with(density) { (bgHeight * 0.55f).toPx() },
                        endY = with(density) { bgHeight.toPx() }
                    )
                )
        )
        // Declared after the backdrop, so the header and body draw over the photo and haze rather
        // than under them.
        Column(modifier = Modifier.fillMaxSize()) {
            // Group app bar: logo and name on the left, notifications and
            // account on the right.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    RtGlobeLogo(size = 36.dp)
                    Column(modifier = Modifier.padding(start = 10.dp)) {
                        Text(
                            "REALTIME",
                            style = MaterialTheme.typography.titleMedium,
                            fontWeight = FontWeight.ExtraBold,
                            color = RealtimeNavy,
                            letterSpacing = 1.sp
                        )
                        Text(
                            "GROUP",
                            style = MaterialTheme.typography.labelMedium,
                            color = RealtimeTextSecondary,
                            letterSpacing = 2.sp
                        )
                    }
                }
                // Holds the notification button and the avatar next to each other on the right
                // side of the header row.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A Box stacks the red dot over the IconButton, and align(TopEnd) positions
                    // the dot relative to the button's bounds.
                    Box {
                        // Only shows a short hint. The header has no notification list of its own,
                        // so the user is sent into a business to see notifications.
                        IconButton(
                            onClick = {
                                Toast.makeText(
                                    context,
                                    "Open a business to see its notifications",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        ) {
                            Icon(
                                Icons.Outlined.Notifications,
                                contentDescription = "Notifications"
                            )
                        }
                        // An 8dp dot pulled 8dp in from the top-right corner so it sits on the
                        // bell glyph. It has no condition and does not depend on any count, so it
                        // is drawn whenever the header is.
                        Box(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .offset(x = (-8).dp, y = 8.dp)
                                .size(8.dp)
                                .clip(CircleShape)
                                .background(Color(0xFFE53935))
                        )
                    }
                    // The avatar calls the same onAccountClick as the Account tab, so both entry
                    // points behave alike. clickable comes after clip, so the touch ripple stays
                    // inside the circle.
                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .clip(CircleShape)
                            .background(RealtimeNavy)
                            .clickable(onClick = onAccountClick),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            Icons.Filled.Person,
                            contentDescription = "Account",
                            modifier = Modifier.size(22.dp),
                            tint = Color.White
                        )
                    }
                }
            }

            // Picks the body under the header from selectedTab. Each branch emits directly into
            // the surrounding Column, which is why the grid below can use weight.
            when (selectedTab) {
                HomeTab.Home -> {
                    // The headline block only appears on the Home tab. Its 20dp side padding lines
                    // it up with the logo row above.
                    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
                        Text(
                            "Your World\nOur Solutions",
                            fontSize = 27.sp,
                            fontWeight = FontWeight.ExtraBold,
                            color = Color(0xFF0C3A78),
                            lineHeight = 31.sp,
                            modifier = Modifier.padding(top = 10.dp)
                        )
                        Text(
                            "Four specialised businesses.\nOne integrated platform.",
                            fontSize = 13.sp,
                            color = RealtimeNavy,
                            lineHeight = 18.sp,
                            modifier = Modifier.padding(top = 10.dp)
                        )
                    }
                    // weight(1f) gives the grid whatever height is left after the header and
                    // headline, so the grid scrolls inside that space. contentPadding keeps the
                    // first and last cards off the edges without clipping the scroll.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, top = 18.dp, bottom = 12.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        modifier = Modifier.fillMaxWidth().weight(1f)
                    ) {
                        // Each card captures its own business, so a tap reports that entry's id
                        // and not the id of whichever card was composed last.
                        items(businesses) { business ->
                            BusinessCard(business, onClick = { onSelectBusiness(business.id) })
                        }
                    }
                }
                // Orders and Shipments share one placeholder layout that differs only in its
                // heading word and subtitle.
                HomeTab.Orders -> GroupComingSoon(
                    "Orders", "See every order across all four businesses in one place."
                )
                HomeTab.Shipments -> GroupComingSoon(
                    "Shipments", "Track every shipment across all four businesses in one place."
                )
                // Draws nothing, because the bottom row never stores Account as the selected tab.
                HomeTab.Account -> Unit
            }
        }
        } // closes the background Box
    }
}

/**
 * A centred placeholder that fills the rest of the body column. It shows a construction icon, a
 * heading formed from feature, and a grey subtitle.
 */
@Composable
private fun GroupComingSoon(feature: String, subtitle: String) {
    Column(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            Icons.Filled.Construction,
            contentDescription = null,
            modifier = Modifier.padding(bottom = 12.dp),
            tint = RealtimeTextSecondary
        )
        // The heading is formed from feature: for example, "Orders" produces "Orders is on its
        // way".
        Text(feature + " is on its way", style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        Text(
            subtitle,
            style = MaterialTheme.typography.bodyMedium,
            color = RealtimeTextSecondary,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 4.dp)
        )
    }
}

/**
 * One tappable grid cell. Its size comes from the grid column width through a fixed aspect ratio,
 * and every colour, image and the badge flag come from the given Business.
 */
@Composable
internal fun BusinessCard(business: Business, onClick: () -> Unit) {
    // A photo on top, a palette panel over its lower part, a corner arrow
    // and, for some businesses, an icon badge.
    val shape = RoundedCornerShape(14.dp)
    // Modifier order matters here. The shadow is drawn before the clip so it can spread outside
    // the rounded shape, the border is drawn over the background, and clickable comes last so its
    // ripple is clipped to the card. With aspectRatio 0.78, a 160dp-wide column gives a card about
    // 205dp tall.
    BoxWithConstraints(
        modifier = Modifier
            .aspectRatio(0.78f)
            .shadow(
                elevation = 6.dp,
                shape = shape,
                ambientColor = business.color.copy(alpha = 0.3f),
                spotColor = business.color.copy(alpha = 0.3f)
            )
            .clip(shape)
            .background(business.panelColor)
            .border(1.dp, business.borderColor, shape)
            .clickable(onClick = onClick)
    ) {
        // Photo fills the top band; the rounded panel overlaps its bottom
        // edge by 10dp so the contents read as one card.
        val photoH = maxHeight * 0.48f
        // For a 205dp-tall card, photoH is about 98dp and overlap is about 88dp. The panel
        // therefore starts 10dp above the photo's bottom edge, and its rounded top corners show
        // the photo behind them.
        val overlap = photoH - 10.dp
        // Drawn first so that the panel and the badge, declared later in this box, paint over its
        // lower part.
        Image(
            painter = painterResource(business.photo),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(photoH),
            contentScale = ContentScale.Crop
        )
        // The first padding pushes the panel down to overlap, outside the clip. The second
        // padding, after the background, insets the text. Swapping the two would either move the
        // coloured panel or shrink its fill.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = overlap)
                .clip(RoundedCornerShape(12.dp))
                .background(business.panelColor)
                .padding(
                    start = 11.dp,
                    end = 9.dp,
                    // Space above the title clears the floating badge when
                    // there is one, and is simply relaxed when there isn't.
                    top = if (business.showBadge) 24.dp else 13.dp,
                    bottom = 9.dp
                )
        ) {
            // The title is held to one line with an ellipsis, so a long business name cannot push
            // the tagline or overlap the arrow.
            Column(modifier = Modifier.fillMaxSize()) {
                Text(
                    business.title,
                    fontWeight = FontWeight.Bold,
                    color = business.titleColor,
                    lineHeight = 15.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    fontSize = 12.5.sp
                )
                Text(
                    business.tagline,
                    fontSize = 10.sp,
                    color = business.titleColor.copy(alpha = 0.72f),
                    lineHeight = 13.sp,
                    // Max 4 lines, ellipsized; the end padding keeps it clear of the arrow.
                    maxLines = 4,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.padding(top = 4.dp, end = 24.dp)
                )
            }
            // Arrow in the bottom-end corner.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(24.dp)
                    .clip(CircleShape)
                    .background(business.color),
                contentAlignment = Alignment.Center
            ) {
                // Only a visual cue. The whole card is the click target, so the arrow has no click
                // handler or content description.
                Icon(
                    Icons.AutoMirrored.Filled.ArrowForward,
                    contentDescription = null,
                    modifier = Modifier.size(13.dp),
                    tint = Color.White
                )
            }
        }
        // The badge is 36dp with its top at overlap minus 18dp, so its centre lies exactly on the
        // panel's top edge. With overlap at 88dp it spans 70dp to 106dp, and the panel's 24dp top
        // inset starts the title at 112dp, 6dp below the badge.
        if (business.showBadge) {
            // A white raised circle with the business icon, sitting on the
            // photo's bottom edge.
            Box(
                modifier = Modifier
                    .padding(start = 10.dp, top = overlap - 18.dp)
                    .size(36.dp)
                    .shadow(3.dp, CircleShape)
                    .clip(CircleShape)
                    .background(Color.White),
                contentAlignment = Alignment.Center
            ) {
                // Tinted with the business's accent colour on a white disc, matching the arrow
                // circle's fill colour on the same card.
                Icon(
                    business.icon,
                    contentDescription = null,
                    modifier = Modifier.size(21.dp),
                    tint = business.color
                )
            }
        }
    }
}
