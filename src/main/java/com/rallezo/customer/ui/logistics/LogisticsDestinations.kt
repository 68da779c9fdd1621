package com.rallezo.customer.ui.logistics

import com.rallezo.customer.ui.logistics.components.LgTab

/** Routes of the logistics graph that are reached by name. */
object LogisticsDestinations {
    val Home = LgTab.Home.route
    val ParcelList = LgTab.Track.route
}
