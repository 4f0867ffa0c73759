/*
 * Holds one HOTM entry as plain strings, including photo and pdf references; Serializable lets it
 * travel through Intent extras.
 */
package com.alrezo.hpprotrain.model

import java.io.Serializable

data class HOTM(
    val category: String,
    val type: String,
    val heading: String,
    val id: String,
    val photo: String,
    val short_desc: String,
    val sub_cat: String,
    val pdf: String,
    val is_special_module: String
):Serializable
