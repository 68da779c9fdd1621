/*
 * Decodes a list of ItemImage entries found under a message key.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

/**
 * The empty default lets decoding succeed when message is absent.
 */
@Serializable
data class ItemImagesResponse(val message: List<ItemImage> = emptyList())
