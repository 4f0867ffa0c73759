/*
 * Routes RetailStoreResponse results: the listener sees onSuccess only for 200, onFailure for
 * other statuses except 401, and nothing for 401, which calls HPProTrain.logout().
 */
package com.alrezo.hpprotrain.network

import android.util.Log
import com.google.gson.Gson
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.model.RetailStoreResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RetailStoreCallback(
    private val listener: ServiceHelper.OnResponse
) : Callback<RetailStoreResponse> {

    override fun onResponse(call: Call<RetailStoreResponse>, response: Response<RetailStoreResponse>) {
        Log.e("<<<Response>>>", Gson().toJson(response.body()))
        when (response.code()) {
            200 -> listener.onSuccess(response)
            401 -> HPProTrain.logout()
            in 400..499 -> {
                // For example a 422 yields errorModelOf's message, while a 502 falls to the else
                // branch with the fixed text.
                val errorBody = errorModelOf(response)
                listener.onFailure(errorBody?.message)
            }
            else -> listener.onFailure("Something went wrong.")
        }
    }

    override fun onFailure(call: Call<RetailStoreResponse>, t: Throwable) {
        listener.onFailure(t.message)
    }
}
