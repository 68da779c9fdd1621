/*
 * Turns a tab tap into navigation: the Home tab goes to Home, every other tab to ParcelList.
 */
package com.rallezo.customer.ui.logistics

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

import com.rallezo.customer.ui.logistics.components.LgTab

@Composable
private fun navigateToTabReference(navController: NavHostController): (LgTab) -> Unit {
    return { tab ->
        navController.navigate(
            if (tab == LgTab.Home) LogisticsDestinations.Home else LogisticsDestinations.ParcelList
        ) {
            // Drops screens above Home, keeping Home on the stack.
            popUpTo(LogisticsDestinations.Home) { inclusive = false }
            // Avoids stacking a duplicate of the top destination.
            launchSingleTop = true
        }
    }
}
