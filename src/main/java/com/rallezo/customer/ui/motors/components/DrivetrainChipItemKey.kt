/*
 * Turns an index into a list key by applying key to items[i].
 */
package com.rallezo.customer.ui.motors.components

class DrivetrainChipItemKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? = key(items[i])
}
