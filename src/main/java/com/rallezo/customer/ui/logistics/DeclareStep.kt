/*
 * Names four steps; their ordinals follow the order they are listed.
 */
package com.rallezo.customer.ui.logistics

enum class DeclareStep { Form, Review, Insurance, Confirmed }
