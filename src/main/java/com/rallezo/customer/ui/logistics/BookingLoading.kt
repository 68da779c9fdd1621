/*
 * Fills the space it is given and centres a spinner tinted LgBlue.
 */
package com.rallezo.customer.ui.logistics

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.rallezo.customer.ui.logistics.theme.LgBlue

@Composable
fun BookingLoading(modifier: Modifier = Modifier) {
    // The caller's modifier comes before fillMaxSize, so it can pad or constrain the box.
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = LgBlue)
    }
}
