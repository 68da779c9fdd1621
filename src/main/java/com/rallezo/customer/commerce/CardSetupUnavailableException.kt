package com.rallezo.customer.commerce

/** A payment setup the server could not give (card payments unavailable). */
class CardSetupUnavailableException(message: String? = null) : Exception(message)
