/*
 * Draws a static splash layout with no state, input or callbacks, layered inside one full-screen
 * Box whose children paint in order, so each later child covers earlier ones. A vertical sky
 * gradient sits at the back. Earth artwork fills the bottom 40%, lightened by a white wash and
 * faded at its top edge into the sky color. A centered logo, wordmark and two-line tagline are
 * lifted above the middle of the screen, and a short gradient bar is pinned near the bottom edge.
 */
package com.rallezo.customer.ui.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.rallezo.customer.R
import com.rallezo.customer.ui.common.RtGlobeLogo
import com.rallezo.customer.ui.common.RtWordmark
import com.rallezo.customer.ui.theme.RealtimeBlue
import com.rallezo.customer.ui.theme.RealtimeGreen
import com.rallezo.customer.ui.theme.RealtimeNavy

/**
 * Shared by the background gradient and the fade over the artwork, so the fade's top edge matches
 * the sky behind it and leaves no visible seam.
 */
private val SplashSkyBase = Color(0xFFE3F0FC)

@Composable
fun SplashScreen() {
    // The gradient runs from a lighter tint at the top to the base color at 60% of the height,
    // then stays flat to the bottom.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    0.0f to Color(0xFFF7FBFF),
                    0.6f to SplashSkyBase,
                    1.0f to SplashSkyBase
                )
            )
    ) {
        // Earth artwork on the lower part of the screen, washed out and faded into the sky
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .fillMaxHeight(0.4f)
        ) {
            // Crop fills the box while keeping the aspect ratio, and TopCenter alignment trims any
            // overflow from the bottom and sides, so the top of the artwork stays visible.
            Image(
                painter = painterResource(R.drawable.bg_splash_earth),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                alignment = Alignment.TopCenter
            )
            // Drawn after the image, this 22% white layer washes the artwork out.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White.copy(alpha = 0.22f))
            )
            // Covers the top 45% of the 40%-high artwork box, so the fade spans 0.4 × 0.45 = 18%
            // of the screen height.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.45f)
                    .background(
                        Brush.verticalGradient(
                            listOf(SplashSkyBase, Color.Transparent)
                        )
                    )
            )
        }
        // The 150dp bottom padding shrinks the area being centered, which moves the centered block
        // up by 75dp and keeps it clear of the artwork.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
                .padding(horizontal = 32.dp)
                .padding(bottom = 150.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            RtGlobeLogo(size = 150.dp)
            RtWordmark(modifier = Modifier.padding(top = 16.dp))
            Text(
                text = "Four Businesses. One Platform.",
                style = MaterialTheme.typography.bodyLarge,
                color = RealtimeNavy,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.padding(top = 20.dp)
            )
            // Has no top padding, so it sits directly under the first tagline line as a second
            // line.
            Text(
                text = "Real-Time.",
                style = MaterialTheme.typography.titleLarge,
                color = RealtimeBlue,
                fontWeight = FontWeight.Bold
            )
        }
        // Padding comes before width and height, so the 96×5dp bar sits 28dp above the navigation
        // bar; clip comes before background, so the gradient is drawn with rounded ends.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
                .padding(bottom = 28.dp)
                .width(96.dp)
                .height(5.dp)
                .clip(RoundedCornerShape(3.dp))
                .background(Brush.horizontalGradient(listOf(RealtimeBlue, RealtimeGreen)))
        )
    }
}
