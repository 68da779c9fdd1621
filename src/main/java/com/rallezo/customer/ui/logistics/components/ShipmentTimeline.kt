/*
 * Renders parcel status events as a vertical timeline, one row per event in the order the list
 * gives (the code does not sort it). Each row has a round colored marker with a short connector
 * below it, and beside it the status, its creation time formatted by serverDateTime and an
 * optional actor. The status text decides failure styling, and the event's position decides
 * whether it counts as the latest step.
 */
package com.rallezo.customer.ui.logistics.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material.icons.filled.LocalShipping
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rallezo.customer.network.ParcelStatusEvent
import com.rallezo.customer.ui.common.serverDateTime
import com.rallezo.customer.ui.logistics.theme.LgBlue
import com.rallezo.customer.ui.logistics.theme.LgBorder
import com.rallezo.customer.ui.logistics.theme.LgGreen
import com.rallezo.customer.ui.logistics.theme.LgRed
import com.rallezo.customer.ui.logistics.theme.LgTextPrimary
import com.rallezo.customer.ui.logistics.theme.LgTextSecondary

@Composable
fun ShipmentTimeline(
    events: List<ParcelStatusEvent>,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        events.forEachIndexed { index, event ->
            val isLast = index == events.lastIndex
            val lower = event.new_status.lowercase()
            // This is a case-insensitive substring match, so "Delivery Failed" and
            // "EXCEPTION_HOLD" both count as failures, as does any status that contains "fail".
            val isFailure = lower.contains("exception") || lower.contains("fail")
            // Failure is checked before isLast, so a failed final event is red, not blue. Earlier
            // non-failed events are green.
            val dotColor = when {
                isFailure -> LgRed
                isLast -> LgBlue
                else -> LgGreen
            }

            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Box(
                        modifier = Modifier.size(28.dp).clip(CircleShape).background(dotColor),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The icon follows the same order as the color: error, then truck for the
                        // latest step, then check.
                        val icon = when {
                            isFailure -> Icons.Filled.ErrorOutline
                            isLast -> Icons.Filled.LocalShipping
                            else -> Icons.Filled.Check
                        }
                        Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = Color.White)
                    }
                    // The 2dp by 36dp connector appears under every marker except the last, so no
                    // line trails past the final step.
                    if (!isLast) Box(modifier = Modifier.size(width = 2.dp, height = 36.dp).background(LgBorder))
                }

                // The 20dp bottom padding spaces rows apart. The last row gets none, so the
                // timeline ends flush.
                Column(modifier = Modifier.padding(start = 12.dp, bottom = if (isLast) 0.dp else 20.dp)) {
                    Text(text = event.new_status, color = LgTextPrimary, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
                    Text(text = serverDateTime(event.creation), color = LgTextSecondary, style = MaterialTheme.typography.bodySmall)
                    // The actor line appears only when actor has at least one non-whitespace
                    // character.
                    if (event.actor.isNotBlank()) {
                        Text(text = "by ${event.actor}", color = LgTextSecondary, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }
}
