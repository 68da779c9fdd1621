/*
 * Shows a centered placeholder for a screen with nothing to list: an icon, a title and an optional
 * subtitle stacked in a column that fills the space it is given. The caller's modifier comes
 * first, so its settings are combined with the built-in full-size fill and 32 dp padding.
 */
package com.rallezo.customer.ui.tastekenya.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Inbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.rallezo.customer.ui.tastekenya.theme.TkTextSecondary

@Composable
fun EmptyState(
   title:    String,
   subtitle: String?      = null,
   icon:     ImageVector  = Icons.Default.Inbox,
   modifier: Modifier     = Modifier,
) {
   Column(
      modifier = modifier.fillMaxSize().padding(32.dp),
      verticalArrangement   = Arrangement.Center,
      horizontalAlignment   = Alignment.CenterHorizontally
   ) {
      // The icon has no content description, so accessibility services read only the title and
      // subtitle text.
      Icon(icon, null, modifier = Modifier.padding(bottom = 12.dp), tint = TkTextSecondary)
      Text(title, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
      // With a null subtitle, neither the second text nor its 4 dp top gap is laid out, so the
      // title sits alone under the icon.
      if (subtitle != null) {
         Text(subtitle, color = TkTextSecondary, textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(top = 4.dp))
      }
   }
}
