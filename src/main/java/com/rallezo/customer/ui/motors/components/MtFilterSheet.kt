/*
 * Shows a bottom sheet for editing vehicle search filters. Each field of `current` is copied into
 * remembered draft state, and the chips, radio buttons and sliders change only those drafts.
 * Nothing reaches the caller until Search builds a new `VehicleFilters` from the drafts and passes
 * it to `onApply`; a slider thumb left at its end becomes a null bound. `FilterSection` frames
 * each group, and `ThinRangeSlider` and `ThinSlider` swap the Material track for `thinTrack` drawn
 * on a Canvas with `CircleThumb` handles. Close, dismiss and reset go straight to the caller's
 * callbacks.
 */
package com.rallezo.customer.ui.motors.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.rallezo.customer.data.VehicleFilters
import com.rallezo.customer.network.VehicleMakeInfo
import com.rallezo.customer.ui.common.gbp
import com.rallezo.customer.ui.common.km
import com.rallezo.customer.ui.motors.theme.MtBlack
import com.rallezo.customer.ui.motors.theme.MtGreen
import com.rallezo.customer.ui.motors.theme.MtMaroon
import com.rallezo.customer.ui.motors.theme.MtNavy
import com.rallezo.customer.ui.motors.theme.MtSteelBlue

import java.util.Calendar

/**
 * Each key is what Search sends as `sort`, and each label is what its chip and the section's pill
 * show; the pill reads "Newest" for any key not in this list.
 */
private val sortChoices = listOf(
    SortChoice("newest", "Newest"),
    SortChoice("price_low", "Price: Low-High"),
    SortChoice("price_high", "Price: High-Low"),
    SortChoice("mileage_low", "Lowest Mileage"),
    SortChoice("year_new", "Newest Year"),
)
/**
 * The option lists below never include "Any": `MtFilterSheet` puts a null ahead of each list, and
 * null stands for no restriction on that field.
 */
private val transmissions = listOf("Manual", "Automatic")
private val drivetrains = listOf("FWD", "RWD", "AWD", "4WD")
private val fuelTypes = listOf("Petrol", "Diesel", "Hybrid", "Electric")
/**
 * This is read once, when these top-level values are first set up, so it stays fixed for as long
 * as the process lives. The Year slider's upper end and the yearMax check in Search both use it.
 */
private val thisYear = Calendar.getInstance().get(Calendar.YEAR)

/**
 * Coloured filter section card. Each section is a rounded, lightly-tinted band
 * with a bold heading + a live value pill, wrapping its controls below.
 */
@Composable
private fun FilterSection(
    title: String,
    accent: Color,
    valuePill: String? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Modifier order matters here. The 12dp top padding comes before `clip` and so leaves a gap
    // outside the band, the tint drawn after `clip` takes the rounded corners, and the last 16dp
    // padding insets the heading and controls inside the tint.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .clip(RoundedCornerShape(18.dp))
            .background(accent.copy(alpha = 0.07f))
            .padding(16.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(title, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold, color = MtBlack)
            // The pill is drawn only when a value is given; every call in this file passes one.
            if (valuePill != null) {
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(20.dp))
                        .background(accent)
                        .padding(horizontal = 12.dp, vertical = 5.dp),
                ) { Text(valuePill, color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.SemiBold) }
            }
        }
        // The caller's content goes into its own Column so that all its controls sit together 12dp
        // below the heading row.
        Box(modifier = Modifier.padding(top = 12.dp)) { Column { content() } }
    }
}

/** Thin solid track. Fills the full width in a faded tint and startFrac → endFrac
 *  in the solid accent. For a single slider, pass startFrac = 0. */
private fun DrawScope.thinTrack(accent: Color, startFrac: Float, endFrac: Float) {
    // The 4dp track is centred vertically in the drawing area. In the 20dp-high Canvas the sliders
    // use, top = 10dp − 2dp = 8dp.
    val trackHeight = 4.dp.toPx()
    val width = size.width
    val top = size.height / 2f - trackHeight / 2f
    val shape = CornerRadius(trackHeight / 2f)
    // The faded layer always covers the full width, so the inactive parts of the range stay
    // visible.
    drawRoundRect(
        color = accent.copy(alpha = 0.18f),
        topLeft = Offset(0f, top),
        size = Size(width, trackHeight),
        cornerRadius = shape,
    )
    // The solid segment runs from width × startFrac for width × (endFrac − startFrac). For
    // example, a 300px width with fractions 0.25 and 0.75 draws from x = 75 with a width of 150.
    // If endFrac is below startFrac, the width is clamped to 0, so nothing is drawn rather than a
    // negative size.
    drawRoundRect(
        color = accent,
        topLeft = Offset(width * startFrac, top),
        size = Size((width * (endFrac - startFrac)).coerceAtLeast(0f), trackHeight),
        cornerRadius = shape,
    )
}

/** Small circular thumb: an accent dot inside a white ring. */
@Composable
private fun CircleThumb(accent: Color) {
    // The white circle is 16dp and the accent circle is drawn after 2dp of padding, so the accent
    // dot is 12dp inside a 2dp white ring.
    Box(
        modifier = Modifier
            .size(16.dp)
            .background(Color.White, CircleShape)
            .padding(2.dp)
            .background(accent, CircleShape),
    )
}

/** Compact, full-width range slider: thin solid accent line + small circle thumbs. */
@Composable
private fun ThinRangeSlider(
    range: ClosedFloatingPointRange<Float>,
    onChange: (ClosedFloatingPointRange<Float>) -> Unit,
    valueRange: ClosedFloatingPointRange<Float>,
    accent: Color,
) {
    // Track fractions are measured against `valueRange`, not the thumbs' own range. The span is
    // held to at least 0.0001 so a zero-width range cannot divide by zero, and each fraction is
    // clamped to 0..1. For example, on 0..100000 with thumbs at 25000 and 75000, the fractions are
    // 0.25 and 0.75.
    RangeSlider(
        value = range,
        onValueChange = onChange,
        valueRange = valueRange,
        startThumb = { CircleThumb(accent) },
        endThumb = { CircleThumb(accent) },
        track = { state ->
            val span = (valueRange.endInclusive - valueRange.start).coerceAtLeast(0.0001f)
            val startFrac = ((state.activeRangeStart - valueRange.start) / span).coerceIn(0f, 1f)
            val endFrac = ((state.activeRangeEnd - valueRange.start) / span).coerceIn(0f, 1f)
            Canvas(modifier = Modifier.fillMaxWidth().height(20.dp)) {
                // The Canvas takes the full width at 20dp high, and `thinTrack` centres its 4dp
                // line within it.
                thinTrack(accent, startFrac, endFrac)
            }
        },
    )
}

/** Compact, full-width single slider: thin solid accent line + small circle thumb. */
@Composable
private fun ThinSlider(
    value: Float,
    onChange: (Float) -> Unit,
    range: ClosedFloatingPointRange<Float>,
    accent: Color,
) {
    // This works like the range version, but the fill always starts at the left end. For example,
    // 150000 on 0..300000 gives frac 0.5, so the left half is solid.
    Slider(
        value = value,
        onValueChange = onChange,
        valueRange = range,
        thumb = { CircleThumb(accent) },
        track = { state ->
            val span = (range.endInclusive - range.start).coerceAtLeast(0.0001f)
            val frac = ((state.value - range.start) / span).coerceIn(0f, 1f)
            Canvas(modifier = Modifier.fillMaxWidth().height(20.dp)) { thinTrack(accent, 0f, frac) }
        },
    )
}

/** Chip colors tinted with [accent] (solid accent with a white label when selected). */
@Composable
internal fun tintedChipColors(accent: Color): SelectableChipColors = FilterChipDefaults.filterChipColors(
    selectedContainerColor = accent,
    selectedLabelColor = Color.White,
)

/**
 * Modal bottom sheet with colour-coded filter sections (each with a live value
 * pill): Looking for, Sort, Make, Price (double handle), Year (double handle),
 * Mileage, Transmission, Drivetrain and Fuel type, plus a full-width Search
 * button and a reset action.
 */
@Composable
fun MtFilterSheet(
    current: VehicleFilters,
    makes: List<VehicleMakeInfo>,
    onDismiss: () -> Unit,
    onApply: (VehicleFilters) -> Unit,
    onReset: () -> Unit,
) {
    // The drafts are seeded from `current` only on first composition, because `remember` has no
    // keys. A new `current` passed in while the sheet stays composed does not replace what the
    // user has edited.
    var make by remember { mutableStateOf(current.make) }
    var sort by remember { mutableStateOf(current.sort) }
    var price by remember {
        // A null bound falls back to the slider's own end (0 or 100000). Search sends a bound
        // left at its end as null, so an untouched slider sets no price bound.
        mutableStateOf((current.priceMin?.toFloat() ?: 0f)..(current.priceMax?.toFloat() ?: 100_000f))
    }
    var year by remember {
        // A null bound falls back to the Year slider's ends, 2000 and thisYear, which Search then
        // sends as null again.
        mutableStateOf((current.yearMin?.toFloat() ?: 2000f)..(current.yearMax?.toFloat() ?: thisYear.toFloat()))
    }
    // The null fallback is the slider's 300000 end, which Search sends as null, so an untouched
    // slider sets no mileage bound.
    var mileageMax by remember { mutableStateOf(current.mileageMax?.toFloat() ?: 300_000f) }
    // These fields are copied as they are, with no fallback, because null already means "Any" for
    // their chips and radio buttons.
    var transmission by remember { mutableStateOf(current.transmission) }
    var drivetrain by remember { mutableStateOf(current.drivetrain) }
    var fuelType by remember { mutableStateOf(current.fuelType) }
    var condition by remember { mutableStateOf(current.condition) }

    // Dismissing the sheet by swipe or outside tap only calls `onDismiss`, so unsaved drafts are
    // dropped with the sheet.
    ModalBottomSheet(onDismissRequest = onDismiss) {
        // The column scrolls vertically because nine sections plus the buttons can be taller than
        // the sheet, while each chip list scrolls sideways in its own LazyRow.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .verticalScroll(rememberScrollState()),
        ) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text("Filters", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
                // Closing, like dismissing, never calls `onApply`.
                IconButton(onClick = onDismiss) { Icon(Icons.Default.Close, contentDescription = "Close") }
            }

            // Condition: any, new or used.
            val conditionLabel = when (condition) {
                "New" -> "New"
                "Used" -> "Used"
                else -> "Any"
            }
            // Only "New" and "Used" get their own pill text; null or any other stored value shows
            // "Any".
            FilterSection("Looking for", MtNavy, conditionLabel) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // There are three equal-weight cells, and null stands for Any. Both the whole
                    // cell and the radio itself set `condition`, so tapping the label works too.
                    listOf<Pair<String?, String>>(null to "Any", "New" to "New car", "Used" to "Used car").forEach { (value, label) ->
                        Row(
                            modifier = Modifier.weight(1f).clickable { condition = value },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            RadioButton(
                                selected = condition == value,
                                onClick = { condition = value },
                                modifier = Modifier.size(20.dp),
                                colors = RadioButtonDefaults.colors(selectedColor = MtNavy),
                            )
                            Text(label, fontSize = 12.sp, overflow = TextOverflow.Ellipsis, maxLines = 1, modifier = Modifier.padding(start = 6.dp))
                        }
                    }
                }
            }

            // Sort
            val sortLabel = sortChoices.firstOrNull { it.key == sort }?.label ?: "Newest"
            // If `sort` holds a key that is not in `sortChoices`, no chip is selected even though
            // the pill shows "Newest".
            FilterSection("Sort by", MtSteelBlue, sortLabel) {
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(sortChoices) { choice ->
                        FilterChip(
                            selected = sort == choice.key,
                            onClick = { sort = choice.key },
                            label = { Text(choice.label) },
                            colors = tintedChipColors(MtSteelBlue),
                        )
                    }
                }
            }

            // Make
            if (makes.isNotEmpty()) {
                // A null entry placed first gives the "All" chip. A chip is selected by comparing
                // its name to `make`, so the null entry matches when no make is chosen. If `makes`
                // is empty, this whole section is hidden, but the draft `make` still comes from
                // `current` and is still sent by Search.
                val makeOptions = listOf<VehicleMakeInfo?>(null) + makes
                FilterSection("Make", MtNavy, make ?: "All") {
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        items(makeOptions) { option ->
                            val name = option?.name
                            FilterChip(
                                selected = make == name,
                                onClick = { make = name },
                                label = { Text(name ?: "All") },
                                colors = tintedChipColors(MtNavy),
                            )
                        }
                    }
                }
            }

            // Price — double-handle range
            FilterSection("Price", MtMaroon, "${gbp(price.start, 0)} - ${gbp(price.endInclusive, 0)}") {
                // Both thumbs move freely on 0..100000. On Search, 5000..100000 sends priceMin
                // 5000.0 and priceMax null, while 0..100000 sends neither bound.
                ThinRangeSlider(price, { price = it }, 0f..100_000f, MtMaroon)
            }

            // Year — double-handle range
            FilterSection("Year", MtSteelBlue, "${year.start.toInt()} - ${year.endInclusive.toInt()}") {
                // The slider has no steps, so values are fractional. The pill and Search both cut
                // them to whole years with `toInt`. For example, a start of 2000.6 becomes 2000,
                // which is not above 2000, so yearMin is sent as null.
                ThinRangeSlider(year, { year = it }, 2000f..thisYear.toFloat(), MtSteelBlue)
            }

            // Mileage — single-handle max
            FilterSection("Max mileage", MtMaroon, km(mileageMax.toInt())) {
                // Search truncates the value before comparing it to 300000. For example, 299999.5
                // becomes 299999 and is sent as mileageMax, while exactly 300000 sends null.
                ThinSlider(mileageMax, { mileageMax = it }, 0f..300_000f, MtMaroon)
            }

            // Transmission
            val transmissionOptions = listOf<String?>(null) + transmissions
            // The transmission, drivetrain and fuel sections all follow one pattern: a null option
            // first shows "Any", and tapping a chip stores that option as the draft.
            FilterSection("Transmission", MtNavy, transmission ?: "Any") {
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(transmissionOptions) { option ->
                        FilterChip(
                            selected = transmission == option,
                            onClick = { transmission = option },
                            label = { Text(option ?: "Any") },
                            colors = tintedChipColors(MtNavy),
                        )
                    }
                }
            }

            // Drivetrain
            val drivetrainOptions = listOf<String?>(null) + drivetrains
            FilterSection("Drivetrain", MtSteelBlue, drivetrain ?: "Any") {
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(drivetrainOptions) { option ->
                        FilterChip(
                            selected = drivetrain == option,
                            onClick = { drivetrain = option },
                            label = { Text(option ?: "Any") },
                            colors = tintedChipColors(MtSteelBlue),
                        )
                    }
                }
            }

            // Fuel type
            val fuelOptions = listOf<String?>(null) + fuelTypes
            // The chosen fuel type is sent as the exact string from `fuelTypes`, or null when
            // "Any" is selected.
            FilterSection("Fuel type", MtGreen, fuelType ?: "Any") {
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(fuelOptions) { option ->
                        FilterChip(
                            selected = fuelType == option,
                            onClick = { fuelType = option },
                            label = { Text(option ?: "Any") },
                            colors = tintedChipColors(MtGreen),
                        )
                    }
                }
            }

            // Search — navy.
            Button(
                onClick = {
                    onApply(
                        // A thumb left at its end of the slider sets no bound.
                        VehicleFilters(
                            make = make,
                            priceMin = price.start.takeIf { it > 0f }?.toDouble(),
                            priceMax = price.endInclusive.takeIf { it < 100_000f }?.toDouble(),
                            yearMin = year.start.toInt().takeIf { it > 2000 },
                            yearMax = year.endInclusive.toInt().takeIf { it < thisYear },
                            mileageMax = mileageMax.toInt().takeIf { it < 300_000 },
                            transmission = transmission,
                            drivetrain = drivetrain,
                            fuelType = fuelType,
                            condition = condition,
                            sort = sort,
                        ),
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp, bottom = 4.dp)
                    .height(52.dp),
                shape = RoundedCornerShape(28.dp),
                colors = ButtonDefaults.buttonColors(containerColor = MtNavy),
            ) { Text("Search this area", fontWeight = FontWeight.Bold) }

            // Reset only calls `onReset` and leaves the drafts in this sheet as they are; what
            // gets cleared, and whether the sheet closes, is left to the caller.
            TextButton(
                onClick = onReset,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
            ) { Text("Reset filters") }
        }
    }
}
