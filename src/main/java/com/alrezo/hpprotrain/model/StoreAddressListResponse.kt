/*
 * Reply that lists store addresses under the stores key, with an integer success value.
 */
package com.alrezo.hpprotrain.model

import java.util.ArrayList

data class StoreAddressListResponse(val stores:ArrayList<StoreAddress>, val success:Int)
