/*
 * Decodes a single ItemDetail found under a message key.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

/**
 * With no default, decoding throws when message is missing.
 */
@Serializable
data class ItemResponse(val message: ItemDetail)
