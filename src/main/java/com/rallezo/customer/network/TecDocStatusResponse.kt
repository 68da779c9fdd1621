/*
 * Wraps a `TecDocStatus` under `message`, which has no default, so it must be present when
 * decoding.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

@Serializable
data class TecDocStatusResponse(val message: TecDocStatus)
