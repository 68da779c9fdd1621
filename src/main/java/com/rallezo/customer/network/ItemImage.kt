/*
 * Serializable record holding an image's name and its file URL.
 */
package com.rallezo.customer.network

import kotlinx.serialization.Serializable

/**
 * Property names serve as JSON keys, so file_url matches that key.
 */
@Serializable
data class ItemImage(
    val name: String,
    val file_url: String,
)
