/*
 * Turns the result of a Retrofit call with an empty Void body into calls on a
 * ServiceHelper.OnResponse listener, choosing the call by HTTP status.
 */
package com.alrezo.hpprotrain.network

import android.util.Log
import com.google.gson.Gson
import com.alrezo.hpprotrain.HPProTrain
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AcceptTncCallback(private val callback: ServiceHelper.OnResponse) : Callback<Void> {

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        Log.e("<<<Response>>>", Gson().toJson(response.body()))
        when {
            // Only exactly 200 counts as success; a 204, for example, falls through to the generic
            // failure message.
            response.code() == 200 -> {
                callback.onSuccess(response)
            }
            // A 401 logs out and leaves the listener uncalled.
            response.code() == 401 -> HPProTrain.logout()
            response.code() in 400..499 -> {
                val errorModel = errorModelOf(response)
                callback.onFailure(errorModel?.message)
            }
            else -> callback.onFailure("Something went wrong.")
        }
    }

    override fun onFailure(call: Call<Void>, t: Throwable) {
        callback.onFailure(t.message)
    }
}
