/*
 * Shows the detail page for one vehicle. It fetches the record through the repository whenever the
 * name changes, then shows one of three things: an error state, a centred spinner, or a scrolling
 * page with media, price, specs and two action forms. The fetch runs in a LaunchedEffect keyed on
 * the name and writes into remembered state that the body reads, so the screen recomposes from
 * spinner to content once the fetch finishes. Saving, comparing, enquiring and reserving are only
 * handed to the caller's callbacks, and the caller's loading flag disables the two submit buttons.
 * SpecChip and SpecRow lay out the spec summary and the spec table.
 */
package com.rallezo.customer.ui.motors

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.CompareArrows
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.LocalGasStation
import androidx.compose.material.icons.filled.RemoveRedEye
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material.icons.filled.Traffic
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rallezo.customer.data.MotorsRepository
import com.rallezo.customer.network.VehicleDetail
import com.rallezo.customer.network.absoluteFileUrl
import com.rallezo.customer.ui.common.gbp
import com.rallezo.customer.ui.common.km
import com.rallezo.customer.ui.motors.components.MtEmptyState
import com.rallezo.customer.ui.motors.components.Vehicle360Viewer
import com.rallezo.customer.ui.motors.components.VehicleImage
import com.rallezo.customer.ui.motors.theme.MtGreen
import com.rallezo.customer.ui.motors.theme.MtNavy
import com.rallezo.customer.ui.motors.theme.MtRed
import com.rallezo.customer.ui.motors.theme.MtTextSecondary

@Composable
fun MtVehicleDetailScreen(
    vehicleName: String,
    repo: MotorsRepository,
    saved: Boolean,
    loading: Boolean,
    onBack: () -> Unit,
    onToggleSaved: () -> Unit,
    onEnquire: (message: String?) -> Unit,
    onReserve: (deposit: Double?) -> Unit,
    onCompare: () -> Unit,
) {
    // Keyed on vehicleName, so a new vehicle resets detail, the spinner flag, the load error and
    // the 360 toggle. The enquiry and reserve texts are not keyed and carry over between vehicles.
    var detail by remember(vehicleName) { mutableStateOf<VehicleDetail?>(null) }
    var loadingDetail by remember(vehicleName) { mutableStateOf(true) }
    var loadError by remember(vehicleName) { mutableStateOf<String?>(null) }
    var enquiry by remember { mutableStateOf("") }
    var reserveAmount by remember { mutableStateOf("") }
    var show360 by remember(vehicleName) { mutableStateOf(false) }

    // Runs on first composition and again whenever vehicleName changes; Compose cancels the
    // previous run before starting the new one.
    LaunchedEffect(vehicleName) {
        // For a new name the remembered flag already starts true; setting it here keeps the
        // spinner up for the whole fetch.
        loadingDetail = true
        // A failed fetch leaves detail null and keeps its message, which is shown below instead
        // of the page.
        detail = runCatching { repo.getVehicle(vehicleName) }
            .onFailure { loadError = it.message ?: "Please try again." }.getOrNull()
        // Cleared on success and on failure alike, so the checks below choose between the error
        // state and the page.
        loadingDetail = false
    }

    // Checked before the spinner because a failure leaves detail null, which would otherwise show
    // the spinner for good. The return skips the rest of the body.
    loadError?.let {
        MtEmptyState("Couldn't load this vehicle", it)
        return
    }
    // The null check is what makes the !! below hold: the page is drawn only when a detail is
    // present.
    if (loadingDetail || detail == null) {
        Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator(color = MtNavy) }
        return
    }
    // detail is a delegated var, which Kotlin cannot smart-cast, hence the explicit non-null
    // assertion.
    val vehicle = detail!!

    // Holds up to three items: the media header, the gallery/360 chip row when frames exist, and
    // one column with the rest of the page.
    LazyColumn(
        Modifier.fillMaxSize(),
    ) {
        item {
            Box {
                // Both conditions are needed to show the 360 viewer. If the flag is on but there
                // are no frames, the gallery is shown instead.
                if (show360 && vehicle.frames_360.isNotEmpty()) {
                    Vehicle360Viewer(
                        frameUrls = vehicle.frames_360.mapNotNull { absoluteFileUrl(it.file_url) },
                        modifier = Modifier.fillMaxWidth(),
                    )
                } else {
                    // The list is never empty: with no images it falls back to the single main
                    // image. So the pager always has at least one page, and a record with no
                    // images gets one page and no dots.
                    val media = vehicle.images.map { absoluteFileUrl(it.file_url) }
                        .ifEmpty { listOf(absoluteFileUrl(vehicle.image)) }
                    // The page count is read through a lambda, so it follows media.size when the
                    // list changes.
                    val pagerState = rememberPagerState(pageCount = { media.size })
                    HorizontalPager(state = pagerState) { page ->
                        VehicleImage(
                            url = media[page],
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(4f / 3f),
                        )
                    }
                    // Dots appear only when there is more than one page. With three images, three
                    // dots are drawn, and the one at pagerState.currentPage is navy.
                    if (media.size > 1) {
                        Row(
                            Modifier
                                .align(Alignment.BottomCenter)
                                .padding(bottom = 10.dp),
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                        ) {
                            // Reading currentPage inside this loop makes the dots recompose as the
                            // user swipes.
                            repeat(media.size) { i ->
                                Box(
                                    Modifier
                                        .size(7.dp)
                                        .clip(CircleShape)
                                        .background(
                                            if (i == pagerState.currentPage) MtNavy
                                            else Color.White.copy(alpha = 0.7f),
                                        ),
                                )
                            }
                        }
                    }
                }
                // The back and save buttons come after the media in the same Box, so they are
                // drawn over the image at its top corners.
                IconButton(
                    onClick = onBack,
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(10.dp)
                        .background(Color.White.copy(alpha = 0.9f), CircleShape),
                ) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
                IconButton(
                    onClick = onToggleSaved,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(10.dp)
                        .background(Color.White.copy(alpha = 0.9f), CircleShape),
                ) {
                    // The heart reflects the caller's saved flag. Tapping only calls
                    // onToggleSaved, so the icon changes only when the caller passes a new value.
                    Icon(
                        if (saved) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder,
                        contentDescription = "Save vehicle",
                        tint = MtRed,
                    )
                }
            }
        }

        // The chips exist only when there are frames, so show360 can be turned on only for a
        // vehicle that has 360 frames.
        if (vehicle.frames_360.isNotEmpty()) {
            item {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The two chips are mutually exclusive views of one flag, so exactly one of
                    // them is selected.
                    FilterChip(selected = !show360, onClick = { show360 = false }, label = { Text("Gallery") })
                    FilterChip(selected = show360, onClick = { show360 = true }, label = { Text("360°") })
                }
            }
        }

        item {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            ) {
                // The badge is green only when the condition equals "New" exactly, case included;
                // any other value gets navy. The text is shown in upper case.
                vehicle.condition?.let { condition ->
                    Text(
                        condition.uppercase(),
                        modifier = Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .background(if (condition == "New") MtGreen else MtNavy)
                            .padding(horizontal = 8.dp, vertical = 3.dp),
                        color = Color.White,
                        style = MaterialTheme.typography.labelSmall,
                        fontWeight = FontWeight.Bold,
                    )
                }

                // substringAfter keeps what follows the first hyphen, or the whole string if there
                // is none: "ab-Golf GTI" shows as "Golf GTI", and "Golf" stays "Golf".
                Text(
                    "${vehicle.make} ${vehicle.model.substringAfter("-")}",
                    style = MaterialTheme.typography.headlineSmall,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(top = 6.dp),
                )
                // A variant that is blank is treated like a missing one and shows no line.
                vehicle.variant?.takeIf { it.isNotBlank() }?.let {
                    Text(it, style = MaterialTheme.typography.bodyMedium, color = MtTextSecondary)
                }

                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(gbp(vehicle.price, 0), style = MaterialTheme.typography.headlineSmall, color = MtNavy, fontWeight = FontWeight.Bold)
                    // The view counter appears only when the record carries a count.
                    vehicle.view_count?.let {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(Icons.Filled.RemoveRedEye, null, Modifier.size(16.dp), tint = MtTextSecondary)
                            Text("$it views", style = MaterialTheme.typography.bodySmall, color = MtTextSecondary, modifier = Modifier.padding(start = 4.dp))
                        }
                    }
                }

                // The year chip is always present; each other chip appears only when its field is
                // non-null. SpaceBetween spreads however many chips there are across the row.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    SpecChip(Icons.Filled.CalendarToday, vehicle.year.toString())
                    vehicle.mileage_km?.let { SpecChip(Icons.Filled.Speed, km(it)) }
                    vehicle.transmission?.let { SpecChip(Icons.Filled.Settings, it) }
                    vehicle.drivetrain?.let { SpecChip(Icons.Filled.Traffic, it) }
                    vehicle.fuel_type?.let { SpecChip(Icons.Filled.LocalGasStation, it) }
                }

                // The heading and text appear only together, and only for a description that is
                // not blank.
                vehicle.description?.takeIf { !it.isNullOrBlank() }?.let {
                    Text("Overview", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 20.dp))
                    Text(it, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(top = 6.dp))
                }

                Text("Specifications", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 20.dp))
                // Make, model and year rows are always listed; each other row appears only when
                // its field is non-null. Model uses the same hyphen trim as the heading.
                SpecRow("Make", vehicle.make)
                SpecRow("Model", vehicle.model.substringAfter("-"))
                SpecRow("Year", vehicle.year.toString())
                vehicle.condition?.let { SpecRow("Condition", it) }
                vehicle.registration_number?.let { SpecRow("Registration", it) }
                vehicle.mileage_km?.let { SpecRow("Mileage", km(it)) }
                vehicle.color?.let { SpecRow("Colour", it) }
                vehicle.transmission?.let { SpecRow("Transmission", it) }
                vehicle.drivetrain?.let { SpecRow("Drivetrain", it) }
                vehicle.fuel_type?.let { SpecRow("Fuel Type", it) }

                // Compare button
                Button(onClick = onCompare, modifier = Modifier.fillMaxWidth().padding(top = 20.dp)) {
                    Icon(Icons.Filled.CompareArrows, null)
                    Text("Compare", modifier = Modifier.padding(start = 8.dp))
                }

                // Enquire
                Text("Ask a Question", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 24.dp))
                // The typed message is kept across recompositions and is not cleared after
                // sending.
                OutlinedTextField(
                    value = enquiry,
                    onValueChange = { enquiry = it },
                    label = { Text("Your message") },
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                )
                // A blank or whitespace-only message reaches the caller as null, so the caller
                // decides what to do with an empty enquiry.
                Button(
                    onClick = { onEnquire(enquiry.ifBlank { null }) },
                    enabled = !loading,
                    modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                ) { Text(if (loading) "Please wait..." else "Send Enquiry") }

                // Reserve
                Text("Reserve This Vehicle", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 24.dp))
                // Free text is accepted here; it is turned into a number only when Reserve is
                // tapped.
                OutlinedTextField(
                    value = reserveAmount,
                    onValueChange = { reserveAmount = it },
                    label = { Text("Optional reservation amount / deposit") },
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                )
                // Any text still not a number after stripping, such as "" or "abc", gives null
                // instead of an error, so the deposit stays optional. "£1,500.50" gives 1500.5.
                Button(
                    // A pound sign, thousands commas and spaces are dropped, so "£1,500" reads 1500.
                    onClick = { onReserve(reserveAmount.filterNot { it == '£' || it == ',' || it.isWhitespace() }.toDoubleOrNull()) },
                    enabled = !loading,
                    colors = ButtonDefaults.buttonColors(containerColor = MtGreen),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp, bottom = 24.dp),
                ) { Text(if (loading) "Please wait..." else "Reserve") }
            }
        }
    }
}

/**
 * Stacks an icon over a short label for the spec summary row. The icon has no content description,
 * so only the label is read out.
 */
@Composable
private fun SpecChip(icon: ImageVector, label: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(icon, null, tint = MtNavy)
        Text(label, style = MaterialTheme.typography.bodySmall, color = MtTextSecondary)
    }
}

/**
 * Puts the label on the left and the value on the right, with a divider under every row, so the
 * table also ends with a divider.
 */
@Composable
private fun SpecRow(label: String, value: String) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(label, color = MtTextSecondary)
        Text(value, fontWeight = FontWeight.Medium)
    }
    Divider()
}
