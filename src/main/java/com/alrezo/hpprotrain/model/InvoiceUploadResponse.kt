/*
 * Holds the invoice and invoice_image strings plus a message and an integer success field.
 */
package com.alrezo.hpprotrain.model

data class InvoiceUploadResponse(
    val invoice: String,
    val invoice_image: String,
    val message: String,
    val success: Int
)
