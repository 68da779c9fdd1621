/*
 * Supplies the text for the catalog's Add button as a composable Row-scoped lambda, ready for a
 * button's content slot.
 */
package com.rallezo.customer.ui.commerce

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val addButtonLabel: @Composable RowScope.() -> Unit = { Text("Add") }
