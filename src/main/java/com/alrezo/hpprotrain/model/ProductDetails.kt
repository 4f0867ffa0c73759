/*
 * Holds one product's details as a Serializable data class; only description, previous_assessments
 * and isSpecial can be reassigned, and pdf_doc, description_footnote, previous_assessments and
 * refresh_pdf are the only nullable properties.
 */
package com.alrezo.hpprotrain.model

import java.io.Serializable

/**
 * The generated equals and hashCode compare description_footnote by array reference, not by
 * contents, and isSpecial is false when omitted.
 */
data class ProductDetails(
    val available_color: ArrayList<AvailableColor>,
    var description: String,
    val pdf_doc: String?,
    val video: String,
    val video_thumb: String,
    val video_type: String,
    val engage: ArrayList<Engage>,
    val excite: ArrayList<Excite>,
    val id: String,
    val key_points: KeyPoints,
    val lang_id: String,
    val ar_model: String,
    val product_color_code_end: String,
    val product_color_code_start: String,
    val product_color_name: String,
    val product_name: String,
    val description_footnote: Array<String>?,
    val short_desc: String,
    val sku: String,
    val is_assessmemt_available: Int,
    val is_module_complete: Int,
    var previous_assessments: ArrayList<PreviousAssessment>?,
    val refresh_pdf: String?,
    val attract_title: TabTitle,
    val engage_title: TabTitle,
    val excite_title: TabTitle,
    val assess_title: TabTitle,
    var isSpecial: Boolean = false
) : Serializable
