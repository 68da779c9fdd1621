package com.rallezo.customer.ui.logistics

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Composable lambdas of the parcel detail screen that capture nothing and are shared
object ComposableSingletonsParcelDetailScreenKt {

    /**
     * Same mirrored arrow as the home screen, but with a shorter spoken label.
     */
    internal val `lambda$1924342956`: @Composable () -> Unit = {
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack,
                "Back"
            )
        }

    /**
     * The description names the action, not the picture, since that is what gets announced.
     */
    internal val `lambda$1065840840`: @Composable () -> Unit = {
            Icon(
                Icons.Filled.Share,
                "Share tracking"
            )
        }

    /**
     * The RowScope receiver fits these into Row-based content slots. Each shows only fixed text
     * and reads no state.
     */
    internal val `lambda$-101320844`: @Composable RowScope.() -> Unit = { Text("Get Insurance") }

    internal val `lambda$-402770058`: @Composable RowScope.() -> Unit = { Text("No Thanks") }

    internal val `lambda$137073757`: @Composable RowScope.() -> Unit = { Text("Decline & Accept Liability") }

    internal val `lambda$-1792812065`: @Composable RowScope.() -> Unit = { Text("Back") }

    internal val `lambda$-1439412774`: @Composable RowScope.() -> Unit = { Text("Ship Now") }

    internal val `lambda$-607500196`: @Composable RowScope.() -> Unit = { Text("Wait") }
}
