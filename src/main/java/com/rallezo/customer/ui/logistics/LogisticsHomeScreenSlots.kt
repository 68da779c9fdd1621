/*
 * Provides the logistics home screen's fixed slot content as properties of a single object, so
 * each lambda is built once and every call site gets the same instance. Two of them are top-bar
 * icons and carry spoken content descriptions. The other two are lazy-list item bodies with a
 * LazyItemScope receiver: a centered blue spinner and an empty-state message. Neither list item is
 * chosen here; the calling screen decides which one to emit.
 */
package com.rallezo.customer.ui.logistics

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.LocalShipping
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.rallezo.customer.ui.logistics.components.LgEmptyState
import com.rallezo.customer.ui.logistics.theme.LgBlue

// Composable lambdas of the logistics home screen that capture nothing and are shared
object LogisticsHomeScreenSlots {

    /**
     * Arrow icon for a navigation slot. Its description names the screen it returns to, so screen
     * readers announce the destination rather than just "back".
     */
    internal val backToGroupIcon: @Composable () -> Unit = {
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack,
                "Back to Real-Time Group"
            )
        }

    /**
     * Bell icon with a content description, so the action is announced when it has no visible
     * text.
     */
    internal val notificationsIcon: @Composable () -> Unit = {
            Icon(
                Icons.Filled.Notifications,
                "Notifications"
            )
        }

    // Spinner row shown while parcels load and none are listed yet
    internal val loadingItem: @Composable LazyItemScope.() -> Unit = {
            androidx.compose.foundation.layout.Box(
                Modifier
                    .fillMaxWidth()
                    .padding(32.dp),
                Alignment.Center
            ) { CircularProgressIndicator(color = LgBlue) }
        }

    // Row shown once loading is done and there are no parcels
    internal val noShipmentsItem: @Composable LazyItemScope.() -> Unit = {
            LgEmptyState(
                title = "No shipments yet",
                subtitle = "Send your first parcel to see it tracked here.",
                icon = Icons.Filled.LocalShipping,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
}
