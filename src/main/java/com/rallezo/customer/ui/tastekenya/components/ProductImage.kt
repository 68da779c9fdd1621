package com.rallezo.customer.ui.tastekenya.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.rallezo.customer.ui.tastekenya.theme.TkBorder

/** The remote image at [url], cropped to fill; a plain placeholder when there is none. */
@Composable
fun ProductImage(url: String?, modifier: Modifier = Modifier) {
    if (url == null) {
        Box(modifier.background(TkBorder))
    } else {
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = modifier.background(TkBorder),
            contentScale = ContentScale.Crop,
        )
    }
}
