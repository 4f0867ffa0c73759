/*
 * Connects a RetailResponse Retrofit call to ServiceHelper.OnResponse, choosing one listener
 * method from the HTTP status and sending thrown errors to onFailure.
 */
package com.alrezo.hpprotrain.network

import android.util.Log
import com.google.gson.Gson
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.model.RetailResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RetailChainCallback(
    private val listener: ServiceHelper.OnResponse
) : Callback<RetailResponse> {

    override fun onResponse(call: Call<RetailResponse>, response: Response<RetailResponse>) {
        // A new Gson is built on every response just for this log line; with a non-2xx status
        // body() is null and "null" is logged.
        Log.e("<<<Response>>>", Gson().toJson(response.body()))
        when (response.code()) {
            200 -> listener.onSuccess(response)
            401 -> HPProTrain.logout()
            in 400..499 -> {
                val errorBody = errorModelOf(response)
                listener.onFailure(errorBody?.message)
            }
            else -> listener.onFailure("Something went wrong.")
        }
    }

    override fun onFailure(call: Call<RetailResponse>, t: Throwable) {
        listener.onFailure(t.message)
    }
}
