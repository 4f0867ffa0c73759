/*
 * Dispatches a SimpleResponseModel reply to a ServiceHelper.OnResponse listener by status code;
 * unlike the neighbouring callbacks, it writes no log line before branching.
 */
package com.alrezo.hpprotrain.network

import com.google.gson.Gson
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.model.SimpleResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteAccountCallback(private val callback: ServiceHelper.OnResponse) :
    Callback<SimpleResponseModel> {

    override fun onResponse(call: Call<SimpleResponseModel>, response: Response<SimpleResponseModel>) {
        when {
            response.code() == 200 -> {
                callback.onSuccess(response)
            }
            // 401 ends the session through HPProTrain.logout and sends nothing to the listener.
            response.code() == 401 -> HPProTrain.logout()
            response.code() in 400..499 -> {
                val errorModel = errorModelOf(response)
                callback.onFailure(errorModel?.message)
            }
            else -> callback.onFailure("Something went wrong.")
        }
    }

    /**
     * Network or conversion errors land here, never in onResponse.
     */
    override fun onFailure(call: Call<SimpleResponseModel>, t: Throwable) {
        callback.onFailure(t.message)
    }
}
