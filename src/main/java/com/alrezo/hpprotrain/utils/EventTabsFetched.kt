/*
 * Wraps a list of Tab objects; the list itself stays mutable.
 */
package com.alrezo.hpprotrain.utils

import com.alrezo.hpprotrain.model.Tab
import java.util.ArrayList

data class EventTabsFetched(val tabsList: ArrayList<Tab>)
