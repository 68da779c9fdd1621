/*
 * Adapts navigateToTab into a one-argument callback by capturing the controller, so callers supply
 * only the tab.
 */
package com.rallezo.customer.ui.tastekenya

import androidx.navigation.NavHostController

import com.rallezo.customer.ui.tastekenya.components.TkTab

internal fun navigateToTabRef(navController: NavHostController): (TkTab) -> Unit =
    { tab -> navigateToTab(navController, tab) }
