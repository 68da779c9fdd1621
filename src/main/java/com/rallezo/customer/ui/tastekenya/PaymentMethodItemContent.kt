/*
 * Renders one saved payment method as a card row in a lazy list, looking up the row by index in
 * the list given at construction. Each action launches a coroutine that calls the repository, then
 * reloads through the shared loading and methods states.
 */
package com.rallezo.customer.ui.tastekenya

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.rallezo.customer.data.PaymentMethodRepository
import com.rallezo.customer.network.PaymentMethodDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Row content for one saved payment method, with set-default and delete actions that reload the list. */
class PaymentMethodItemContent(
    private val items: List<PaymentMethodDto>,
    private val scope: CoroutineScope,
    private val repo: PaymentMethodRepository,
    private val loading: MutableState<Boolean>,
    private val methods: MutableState<List<PaymentMethodDto>>,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, i: Int) {
        val pm = items[i]
        CardRow(
            method = pm,
            onSetDefault = {
                scope.launch {
                    // The reload runs after this call in the same coroutine, so an exception here
                    // skips the reload.
                    repo.setDefault(pm.id)
                    reloadPaymentMethods(scope, repo, loading, methods)
                }
            },
            onDelete = {
                scope.launch {
                    repo.delete(pm.id)
                    reloadPaymentMethods(scope, repo, loading, methods)
                }
            },
        )
    }
}
