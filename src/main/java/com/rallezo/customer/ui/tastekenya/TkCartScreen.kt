/*
 * Renders the cart from a CartDto and looks up each line's image and price in catalogByCode by
 * item code. Every quantity change, including removal, goes out through onUpdateQuantity with the
 * item code, name and new quantity, so the cart is never changed here. The subtotal is worked out
 * locally from catalog rates, and checkout is only a callback.
 */
package com.rallezo.customer.ui.tastekenya

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.outlined.ShoppingCart
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rallezo.customer.network.CartDto
import com.rallezo.customer.network.CatalogItem
import com.rallezo.customer.network.absoluteFileUrl
import com.rallezo.customer.ui.common.gbp
import com.rallezo.customer.ui.tastekenya.components.EmptyState
import com.rallezo.customer.ui.tastekenya.components.ProductImage
import com.rallezo.customer.ui.tastekenya.components.TkTopBar
import com.rallezo.customer.ui.tastekenya.theme.TkTextSecondary

/** Cart lines with quantity steppers and a remove button; qty 0 removes a line. */
@Composable
fun TkCartScreen(
    cart: CartDto?,
    catalogByCode: Map<String, CatalogItem>,
    loading: Boolean,
    onUpdateQuantity: (String, String, Double) -> Unit,
    onCheckout: () -> Unit,
) {
    // A null cart is treated as an empty one.
    val items = cart?.items.orEmpty()
    // Lines missing from the catalog add 0. For example, rate 3.50 at qty 2 plus rate 1.25 at qty
    // 1 gives 8.25.
    val subtotal = items.sumOf { (catalogByCode[it.item]?.rate ?: 0.0) * it.qty }
    Column(Modifier.fillMaxSize()) {
        TkTopBar("My Cart")
        if (items.isEmpty()) {
            EmptyState("Your cart is empty", "Add some Kenyan favourites to get started.", Icons.Outlined.ShoppingCart)
            // Returning from the Column lambda skips the list and the subtotal footer, leaving
            // only the top bar and the empty state.
            return@Column
        }
        // weight(1f) gives the list whatever height is left, which keeps the footer at the bottom.
        LazyColumn(Modifier.weight(1f).padding(horizontal = 16.dp)) {
            // Rows are keyed by item code, so each code may appear only once in the cart; a
            // repeated key makes LazyColumn throw.
            items(items, key = { it.item }) { line ->
                val product = catalogByCode[line.item]
                Row(
                    Modifier.fillMaxWidth().padding(vertical = 6.dp).clip(RoundedCornerShape(14.dp))
                        .background(MaterialTheme.colorScheme.surface).padding(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ProductImage(absoluteFileUrl(product?.image), Modifier.size(56.dp).clip(RoundedCornerShape(10.dp)))
                    Column(Modifier.weight(1f).padding(horizontal = 10.dp)) {
                        Text(line.item_name, fontWeight = FontWeight.SemiBold)
                        // This is the catalog unit rate, shown as 0 when the item is not in the
                        // catalog.
                        Text(gbp(product?.rate ?: 0.0), color = TkTextSecondary, style = MaterialTheme.typography.bodySmall)
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // Minus sends the current qty less one, so a qty of 1 sends 0.0, the
                            // same value the delete button sends.
                            OutlinedButton(onClick = { onUpdateQuantity(line.item, line.item_name, line.qty - 1) }) { Text("−") }
                            Text("${line.qty.toInt()}", Modifier.padding(horizontal = 10.dp))
                            OutlinedButton(onClick = { onUpdateQuantity(line.item, line.item_name, line.qty + 1) }) { Text("+") }
                        }
                    }
                    // Delete always sends 0.0, whatever the current quantity is.
                    IconButton(onClick = { onUpdateQuantity(line.item, line.item_name, 0.0) }) {
                        Icon(Icons.Filled.Delete, "Remove ${line.item_name}", tint = TkTextSecondary)
                    }
                }
            }
        }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween) {
                Text("Subtotal", fontWeight = FontWeight.Bold)
                Text(gbp(subtotal), fontWeight = FontWeight.Bold)
            }
            // The button cannot be tapped while loading is true.
            Button(onClick = onCheckout, enabled = !loading, modifier = Modifier.fillMaxWidth().padding(top = 12.dp)) {
                Text("Go to Checkout")
            }
        }
    }
}
