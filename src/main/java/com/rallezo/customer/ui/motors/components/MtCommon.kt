/*
 * Provides the building blocks shared by the motors screens: a top bar, a centered empty state, a
 * vehicle picture with a placeholder, and a vehicle card. `VehicleCard` composes `VehicleImage`
 * from the summary's image path, converted with `absoluteFileUrl`. It overlays an optional
 * condition badge and formats the text lines with the `km` and `gbp` helpers.
 */
package com.rallezo.customer.ui.motors.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DirectionsCar
import androidx.compose.material.icons.filled.Inbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.rallezo.customer.network.VehicleSummary
import com.rallezo.customer.network.absoluteFileUrl
import com.rallezo.customer.ui.common.gbp
import com.rallezo.customer.ui.common.km
import com.rallezo.customer.ui.motors.theme.MtGreen
import com.rallezo.customer.ui.motors.theme.MtLightGray
import com.rallezo.customer.ui.motors.theme.MtNavy
import com.rallezo.customer.ui.motors.theme.MtTextSecondary

/** A sort option of the filter sheet: key goes to the server, label is shown. */
data class SortChoice(val key: String, val label: String)

/**
 * The back button appears only when `onBack` is given. Otherwise the navigation slot gets
 * `MtTopBarSlots.emptyContent`.
 */
@Composable
fun MtTopBar(title: String, onBack: (() -> Unit)? = null) {
    TopAppBar(
        title = { Text(title, fontWeight = FontWeight.Bold, color = MtNavy) },
        navigationIcon = if (onBack == null) MtTopBarSlots.emptyContent
        else {
            { IconButton(onClick = onBack, content = MtTopBarSlots.backIcon) }
        },
    )
}

/**
 * Centers an icon, a title and an optional subtitle in the full available space, with 32dp of
 * padding around them.
 */
@Composable
fun MtEmptyState(
    title: String,
    subtitle: String? = null,
    icon: ImageVector = Icons.Default.Inbox,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(icon, null, modifier = Modifier.padding(bottom = 12.dp), tint = MtTextSecondary)
        Text(title, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        // With a null subtitle only the icon and title are shown.
        if (subtitle != null) {
            Text(
                subtitle, color = MtTextSecondary, textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.padding(top = 4.dp),
            )
        }
    }
}

/** The remote file at [url] through the image loader; a plain placeholder when there is none. */
@Composable
fun VehicleImage(url: String?, modifier: Modifier = Modifier) {
    // A null URL never reaches the image loader; a gray box with a car icon takes its place at the
    // same size.
    if (url == null) {
        Box(modifier.background(MtLightGray), contentAlignment = Alignment.Center) {
            Icon(Icons.Filled.DirectionsCar, null, tint = MtTextSecondary)
        }
    } else {
        // The light gray background shows behind the image until it is drawn. `Crop` fills the
        // caller's box without distortion.
        AsyncImage(model = url, contentDescription = null, contentScale = ContentScale.Crop, modifier = modifier.background(MtLightGray))
    }
}

/** Picture, make and model, year and mileage, and price of a listed vehicle. */
@Composable
fun VehicleCard(vehicle: VehicleSummary, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.surface)
            .clickable(onClick = onClick),
    ) {
        Box {
            // The picture fills the card's width at a 4:3 ratio, so card height follows card
            // width.
            VehicleImage(absoluteFileUrl(vehicle.image), Modifier.fillMaxWidth().aspectRatio(4f / 3f))
            // A badge appears only when a condition is present. An exact "New" gets green and any
            // other value gets navy; the text is shown upper-cased, so "Used" reads "USED".
            vehicle.condition?.let { condition ->
                Text(
                    condition.uppercase(),
                    modifier = Modifier
                        .padding(8.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .background(if (condition == "New") MtGreen else MtNavy)
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    color = Color.White,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
        Column(Modifier.padding(10.dp)) {
            // `substringAfter("-")` keeps the text after the first hyphen, or the whole model when
            // there is no hyphen: "abc-Focus" gives "Focus", "a-b-c" gives "b-c", and "Focus"
            // stays "Focus".
            Text(
                "${vehicle.make} ${vehicle.model.substringAfter("-")}",
                fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis,
            )
            // Year and mileage are joined with " · ". With no mileage, only the year shows and no
            // separator.
            Text(
                listOfNotNull(vehicle.year.toString(), vehicle.mileage_km?.let { km(it) }).joinToString(" · "),
                color = MtTextSecondary, style = MaterialTheme.typography.bodySmall,
            )
            // The price is formatted by the `gbp` helper and set in bold navy.
            Text(gbp(vehicle.price, 0), color = MtNavy, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 4.dp))
        }
    }
}
