/*
 * Draws a rounded, clickable promo card. A cropped photo fills the card, a scrim in scrimColor
 * fades out from left to right over it, and a column on the left holds the title, an optional
 * subtitle and a call-to-action pill. Children of a Box are drawn in declaration order, so the
 * photo is at the bottom, the scrim above it and the text on top. The whole card is the tap
 * target; the pill has no handler of its own, so a tap anywhere calls onClick.
 */
package com.rallezo.customer.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Image-forward hero banner.
 * Full-bleed photo with a dark left-to-right scrim underneath the copy so
 * any photo behind it stays legible. [scrimColor] picks the banner's theme;
 * [ctaColor] is the call-to-action pill fill behind the white label.
 */
@Composable
fun RtHeroBanner(
    image: Int,
    title: String,
    subtitle: String?,
    ctaLabel: String,
    scrimColor: Color,
    ctaColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The clip comes before clickable so the ripple follows the 16 dp rounded corners. Height is
    // at least 156 dp and grows if the text column needs more.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 156.dp)
            .clip(RoundedCornerShape(16.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart,
    ) {
        // matchParentSize sizes the photo to the Box after the other children are measured, so the
        // photo never sets the card's height. Crop fills the card and trims the overflow.
        Image(
            painter = painterResource(image),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop,
        )
        // Dark gradient wash so the headline stays legible regardless of
        // brightness of the underlying photo.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(
                    brush = Brush.horizontalGradient(
                        colorStops = arrayOf(
                            0.0f to scrimColor.copy(alpha = 0.92f),
                            0.45f to scrimColor.copy(alpha = 0.60f),
                            0.75f to Color.Transparent,
                        ),
                    ),
                ),
        )
        // At 66% width the text stays over the darker part of the scrim, which is fully
        // transparent from 75%. On a 360 dp card the column is about 238 dp wide, with roughly 206
        // dp left for text after padding, while the scrim clears at 270 dp.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.66f)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.ExtraBold,
                lineHeight = 22.sp,
            )
            // Only a null subtitle removes the row and its 4 dp top padding. An empty string still
            // adds both.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = Color.White.copy(alpha = 0.88f),
                    fontSize = 12.sp,
                    lineHeight = 16.sp,
                    modifier = Modifier.padding(top = 4.dp),
                )
            }
            Spacer(Modifier.height(14.dp))
            // RoundedCornerShape(50) rounds each corner by half the height, which gives
            // pill-shaped ends. The clip comes before the background so the fill is rounded, and
            // the padding comes after it so the padding sits inside the fill.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(50))
                    .background(ctaColor)
                    .padding(horizontal = 14.dp, vertical = 7.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = ctaLabel,
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )
                // The AutoMirrored arrow flips in right-to-left layouts. It has no description
                // because the label next to it already says what the button does.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                    contentDescription = null,
                    tint = Color.White,
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .size(14.dp),
                )
            }
        }
    }
}
