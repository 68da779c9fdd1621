package com.rallezo.customer.network

/** Relative file paths get the API host prefix; absolute http(s) URLs
 *  are returned unchanged, blank or null paths give null. */
fun absoluteFileUrl(path: String?): String? {
    if (path.isNullOrBlank()) return null
    // The host's trailing slash is trimmed, so relative paths must begin with '/'.
    return if (path.startsWith("http://") || path.startsWith("https://")) path
    else (ApiClient.hostSetting ?: "https://api.storefront.example/").trimEnd('/') + path
}
