/*
 * Renders one row of a lazy reviews list: it takes the item at the row index in items, casts it to
 * ItemReviewDto and composes a ReviewCard for it inside a replaceable group, with optional trace
 * events around it. When neither scope nor index has changed and the composer is skipping, the row
 * is skipped instead.
 */
package com.rallezo.customer.ui.tastekenya

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.rallezo.customer.network.ItemReviewDto

/** @suppress */
internal class ReviewsItemContent(
    private val items: List<Any?>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        sourceInformation(composer, "CN(it)178@8834L22:LazyDsl.kt#428nma")
        var dirty = changed
        // Scope and index are compared against the composer only when the bits passed in changed
        // say nothing about them, and the result is merged into dirty.
        if (changed and 0x6 == 0) dirty = dirty or (if (composer.changed(scope)) 0x4 else 0x2)
        if (changed and 0x30 == 0) dirty = dirty or (if (composer.changed(index)) 0x20 else 0x10)
        if (dirty and 0x93 != 0x92 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(802480018, dirty, -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }
            // Throws if index is outside items or if the item is not an ItemReviewDto.
            val review = items[index] as ItemReviewDto
            composer.startReplaceGroup(-1958387394)
            sourceInformation(composer, "CN(review)*132@6312L18:ReviewsScreen.kt#dej8p6")
            // The card is called through a composable lambda, which compiles to (Composer, Int).
            val card: @Composable () -> Unit = { ReviewCard(review) }
            @Suppress("UNCHECKED_CAST")
            (card as (Composer, Int) -> Unit)(composer, 0)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
