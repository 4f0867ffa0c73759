/*
 * IOException whose message is read from the localized no-internet string on each access.
 */
package com.alrezo.hpprotrain.network

import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.R
import java.io.IOException

class NoConnectivityException : IOException() {
    override val message: String
        get() = HPProTrain.instance.getString(R.string.no_internet)
}
