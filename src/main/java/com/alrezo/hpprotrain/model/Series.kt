/*
 * Describes one series with its cards and types, filled by Gson, and also serves as a row item in
 * a tree view. Identity rests on id alone: equals and hashCode ignore every other field, so two
 * copies with different names or lists still count as the same entry in sets and maps.
 */
package com.alrezo.hpprotrain.model

import com.google.gson.annotations.SerializedName
import com.alrezo.hpprotrain.R

import java.util.ArrayList

import tellh.com.recyclertreeview_lib.LayoutItemType

/**
 * The JSON keys brand_name and models fill series_name and typesList; is_csp is null when a direct
 * constructor call leaves it out.
 */
data class Series(val id:String,
                  val overview_name:String,
                  val image:String,
                  val read_status:String?,
                  val group_id:String,
                  val cards:ArrayList<CardData>,
                  val pdf:String,
                  @SerializedName("brand_name")val series_name:String,
                  @SerializedName("models") var typesList:ArrayList<Type>,
                  var is_csp:String? =null
                  ):LayoutItemType{

    // Two series are equal when their ids match
    override fun equals(other: Any?): Boolean {
        // Any other type, or null, fails the safe cast, so the method returns false.
        val series=other as? Series ?: return false
        return this.id == series.id
    }

    /**
     * Derived from id alone, so that it agrees with equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Every series row in the tree uses this same layout.
     */
    override fun getLayoutId(): Int =R.layout.row_item_series
}
