/*
 * Requests a setup intent from the repository and publishes the result through one of two Compose
 * states held by the caller.
 */
package com.rallezo.customer.ui.tastekenya

import androidx.compose.runtime.MutableState
import com.rallezo.customer.data.PaymentMethodRepository
import com.rallezo.customer.network.SetupIntentMessage

private class CreateSetupIntentAction(
    private val repo: PaymentMethodRepository,
    private val unavailableMessage: MutableState<String?>,
    private val pendingSetup: MutableState<SetupIntentMessage?>,
) {
    suspend operator fun invoke() {
        val res = repo.createSetupIntent()
        // A null result means no intent was created, and the pending state is left unchanged in
        // that case.
        if (res == null) {
            unavailableMessage.value = "Card payments aren't set up yet - orders are paid by Cash on Delivery for now."
        } else {
            pendingSetup.value = res
        }
    }
}
