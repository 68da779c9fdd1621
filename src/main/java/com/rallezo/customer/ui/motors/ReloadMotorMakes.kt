/*
 * Adapts MotorsViewModel.loadMakes into a () -> Unit callback object.
 */
package com.rallezo.customer.ui.motors

internal class ReloadMotorMakes(
    private val receiver: MotorsViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.loadMakes()
    }
}
