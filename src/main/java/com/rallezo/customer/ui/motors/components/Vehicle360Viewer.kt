package com.rallezo.customer.ui.motors.components

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Autorenew
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

/**
 * "360° spin" viewer that supports either:
 * 1) a single image (no interaction), or
 * 2) a horizontal flipbook of N frames given in rotation order.
 */
@Composable
fun Vehicle360Viewer(
    frameUrls: List<String>,
    modifier: Modifier = Modifier,
) {
    // Keyed on frameUrls, so a new list restarts at frame 0 and the index never points past a
    // shorter list.
    var frameIndex by remember(frameUrls) { mutableIntStateOf(0) }
    var dragAccum by remember(frameUrls) { mutableFloatStateOf(0f) }
    Box(modifier = modifier) {
        // getOrNull yields null on an empty list instead of throwing.
        val url = frameUrls.getOrNull(frameIndex)
        VehicleImage(
            url = url,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(4f / 3f)
                .pointerInput(frameUrls) {
                    // Keyed on frameUrls like the state above, so a new list restarts the detector
                    // with the new state. With zero or one frame no drag detector runs, so drags
                    // are left for the parent.
                    if (frameUrls.size < 2) return@pointerInput
                    detectHorizontalDragGestures { change, drag ->
                        change.consume()
                        dragAccum += drag
                        // Drag distance in pixels needed to step one frame.
                        val px = 18f
                        // A rightward drag steps backward and a leftward drag steps forward. The
                        // loops let one fast event cross several steps and keep the remainder: 40
                        // px steps back twice and leaves 4.
                        while (dragAccum > px) {
                            // Adding the size before the modulo keeps the index non-negative: with
                            // 24 frames, stepping back from frame 0 gives 23.
                            frameIndex = (frameIndex - 1 + frameUrls.size) % frameUrls.size
                            dragAccum -= px
                        }
                        while (dragAccum < -px) {
                            frameIndex = (frameIndex + 1) % frameUrls.size
                            dragAccum += px
                        }
                    }
                },
        )
        // The hint shows only where a drag turns the frames.
        if (frameUrls.size > 1) Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 14.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(Color.Black.copy(alpha = 0.55f))
                .padding(horizontal = 14.dp, vertical = 8.dp),
        ) {
            Icon(
                imageVector = Icons.Filled.Autorenew,
                contentDescription = null,
                tint = Color.White,
                modifier = Modifier.padding(end = 6.dp),
            )
            Text("Drag to rotate", color = Color.White)
        }
    }
}
