/*
 * Adapts a PtTab callback to navigateToTab, pairing the chosen tab with the held navigation
 * controller.
 */
package com.rallezo.customer.ui.parts

import androidx.navigation.NavHostController
import com.rallezo.customer.ui.parts.components.PtTab

class NavigateToTabHandler(private val navController: NavHostController) : (PtTab) -> Unit {
    override fun invoke(tab: PtTab) {
        navigateToTab(navController, tab)
    }
}
