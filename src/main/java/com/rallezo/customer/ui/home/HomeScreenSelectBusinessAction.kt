/*
 * Invoking it passes the captured business's id to onSelectBusiness.
 */
package com.rallezo.customer.ui.home

internal class HomeScreenSelectBusinessAction(
    private val onSelectBusiness: (String) -> Unit,
    private val business: Business,
) : () -> Unit {
    override fun invoke() = onSelectBusiness(business.id)
}
