/*
 * Forwards a SimpleResponseModel reply to a ServiceHelper.OnResponse listener, choosing onSuccess,
 * logout or onFailure from the HTTP status code.
 */
package com.alrezo.hpprotrain.network

import android.util.Log
import com.google.gson.Gson
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.model.SimpleResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteNotificationCallback(private val callback: ServiceHelper.OnResponse) :
    Callback<SimpleResponseModel> {

    override fun onResponse(call: Call<SimpleResponseModel>, response: Response<SimpleResponseModel>) {
        Log.e("<<<Response>>>", Gson().toJson(response.body()))
        when {
            response.code() == 200 -> {
                callback.onSuccess(response)
            }
            response.code() == 401 -> HPProTrain.logout()
            response.code() in 400..499 -> {
                // For a 404, say, the listener receives whatever message errorModelOf extracts, or
                // null when it returns null.
                val errorModel = errorModelOf(response)
                callback.onFailure(errorModel?.message)
            }
            else -> callback.onFailure("Something went wrong.")
        }
    }

    /**
     * A 500 or 302 does not come here; those reach the generic message in onResponse.
     */
    override fun onFailure(call: Call<SimpleResponseModel>, t: Throwable) {
        callback.onFailure(t.message)
    }
}
