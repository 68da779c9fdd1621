/*
 * Route strings as compile-time constants; BUSINESS holds a {businessId} path-argument
 * placeholder.
 */
package com.rallezo.customer.ui.navigation

internal object Routes {
    const val LOGIN = "login"
    const val SIGNUP = "signup"
    const val HOME = "home"
    const val ACCOUNT = "account"
    const val MY_DETAILS = "my-details"
    const val BUSINESS = "business/{businessId}"
}
