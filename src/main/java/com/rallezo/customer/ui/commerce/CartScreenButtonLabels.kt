package com.rallezo.customer.ui.commerce

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Label content for the cart dialog's confirm button.
internal val confirmButtonLabel: @Composable RowScope.() -> Unit = { Text("Confirm") }

// Label content for the cart dialog's cancel button.
internal val cancelButtonLabel: @Composable RowScope.() -> Unit = { Text("Cancel") }
