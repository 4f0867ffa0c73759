/*
 * Carries one p_id string and, unlike the other models, is not Serializable.
 */
package com.alrezo.hpprotrain.model

data class ProductRequest(val p_id: String)
