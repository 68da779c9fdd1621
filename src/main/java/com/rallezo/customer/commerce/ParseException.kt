package com.rallezo.customer.commerce

/** A payment setup the server could not give (card payments unavailable). */
class ParseException(message: String? = null) : Exception(message)
