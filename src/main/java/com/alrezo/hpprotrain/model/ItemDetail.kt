/*
 * Holds a list of CardData with a card_type, an integer data_read and a heading.
 */
package com.alrezo.hpprotrain.model

import java.util.ArrayList

data class ItemDetail(val card_data: ArrayList<CardData>, val card_type: String, val data_read: Int, val heading: String)
