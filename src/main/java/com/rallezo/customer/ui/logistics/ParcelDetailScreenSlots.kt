/*
 * Holds fixed icon and label lambdas for the parcel detail screen in one object, so each is
 * created once and reused. The icons fill top-bar slots. The labels take a RowScope receiver,
 * which matches Material3 button content slots.
 */
package com.rallezo.customer.ui.logistics

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Composable lambdas of the parcel detail screen that capture nothing and are shared
object ParcelDetailScreenSlots {

    /**
     * Plain back arrow. Its description says only "Back", without naming a destination.
     */
    internal val backIcon: @Composable () -> Unit = {
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack,
                "Back"
            )
        }

    /**
     * Share icon whose description says that tracking is what gets shared.
     */
    internal val shareIcon: @Composable () -> Unit = {
            Icon(
                Icons.Filled.Share,
                "Share tracking"
            )
        }

    /**
     * Three labels for the insurance choice: accept, decline, and decline while accepting
     * liability.
     */
    internal val getInsuranceLabel: @Composable RowScope.() -> Unit = { Text("Get Insurance") }

    internal val noThanksLabel: @Composable RowScope.() -> Unit = { Text("No Thanks") }

    internal val declineAndAcceptLiabilityLabel: @Composable RowScope.() -> Unit = { Text("Decline & Accept Liability") }

    /**
     * Two labels for the shipping choice: ship now or wait.
     */
    internal val backLabel: @Composable RowScope.() -> Unit = { Text("Back") }

    internal val shipNowLabel: @Composable RowScope.() -> Unit = { Text("Ship Now") }

    internal val waitLabel: @Composable RowScope.() -> Unit = { Text("Wait") }
}
