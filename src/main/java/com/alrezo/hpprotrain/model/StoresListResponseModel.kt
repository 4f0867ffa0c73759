/*
 * Reply that lists stores, read from the stores key, with an integer success value.
 */
package com.alrezo.hpprotrain.model

import java.util.ArrayList

data class StoresListResponseModel(val success:Int,val stores:ArrayList<Store>)
