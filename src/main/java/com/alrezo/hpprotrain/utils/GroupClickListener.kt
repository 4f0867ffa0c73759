/*
 * Callback that receives the clicked Group along with its list position.
 */
package com.alrezo.hpprotrain.utils

import com.alrezo.hpprotrain.model.Group

interface GroupClickListener {
    fun groupClicked(position: Int, group: Group)
}
