/*
 * Formats numbers as UK-grouped text: for example, gbp(1234.5) gives £1,234.50.
 */
package com.rallezo.customer.ui.common

import java.util.Locale

fun gbp(amount: Number, decimals: Int = 2): String =
    "\u00A3" + String.format(Locale.UK, "%,.${decimals}f", amount.toDouble())

fun km(distance: Number): String =
    String.format(Locale.UK, "%,d km", distance.toLong())
