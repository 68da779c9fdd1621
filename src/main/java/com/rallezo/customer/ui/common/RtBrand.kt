/*
 * Draws brand marks as composables: a globe image scaled to a caller-given square size, and a
 * two-line text wordmark. The wordmark chooses its typography and letter spacing from two flags,
 * giving compact, default and large modes. Each function applies the caller's modifier to its root
 * element.
 */
package com.rallezo.customer.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

import com.rallezo.customer.R
import com.rallezo.customer.ui.theme.RealtimeNavy

/**
 * Draws the Real-Time Group globe mark from the drawable at a fixed size.
 */
@Composable
fun RtGlobeLogo(size: Dp, modifier: Modifier = Modifier) {
    // The caller's modifier comes before size, so size is added last; ContentScale.Fit scales the
    // drawable to fit inside that square and keeps its aspect ratio.
    Image(
        painter = painterResource(id = R.drawable.logo_globe),
        contentDescription = "Real-Time Group",
        modifier = modifier.size(size),
        contentScale = ContentScale.Fit
    )
}

/**
 * Brand wordmark: REALTIME over GROUP.
 */
@Composable
fun RtWordmark(
    modifier: Modifier = Modifier,
    compact: Boolean = false,
    large: Boolean = false
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The compact flag is checked before large, so passing both as true gives the compact
        // styles.
        val topStyle = when {
            compact -> MaterialTheme.typography.titleMedium
            large -> MaterialTheme.typography.headlineLarge
            else -> MaterialTheme.typography.headlineSmall
        }
        val bottomStyle = when {
            compact -> MaterialTheme.typography.labelSmall
            large -> MaterialTheme.typography.titleLarge
            else -> MaterialTheme.typography.bodyMedium
        }
        // Letter spacing here depends only on compact, so large and default both use 4.sp.
        Text(
            text = "REALTIME",
            style = topStyle,
            fontWeight = FontWeight.ExtraBold,
            color = RealtimeNavy,
            letterSpacing = if (compact) 2.sp else 4.sp
        )
        // The second line uses the same navy at 75% alpha; its spacing is 3.sp when compact, 8.sp
        // when large and 5.sp otherwise.
        Text(
            text = "GROUP",
            style = bottomStyle,
            fontWeight = FontWeight.Medium,
            color = RealtimeNavy.copy(alpha = 0.75f),
            letterSpacing = if (compact) 3.sp else if (large) 8.sp else 5.sp
        )
    }
}
