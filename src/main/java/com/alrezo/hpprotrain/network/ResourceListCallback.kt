/*
 * Forwards ResourceListResponse outcomes to the listener: logs the body, then status 200 means
 * success, 401 calls HPProTrain.logout(), and other codes or exceptions are failures.
 */
package com.alrezo.hpprotrain.network

import android.util.Log
import com.google.gson.Gson
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.model.ResourceListResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResourceListCallback(
    private val listener: ServiceHelper.OnResponse
) : Callback<ResourceListResponse> {

    override fun onResponse(
        call: Call<ResourceListResponse>,
        response: Response<ResourceListResponse>
    ) {
        Log.e("<<<Response>>>", Gson().toJson(response.body()))
        when (response.code()) {
            200 -> listener.onSuccess(response)
            // Matched before the 400..499 branch below; a when takes the first matching branch, so
            // this order is what makes 401 log out.
            401 -> HPProTrain.logout()
            in 400..499 -> {
                val errorBody = errorModelOf(response)
                listener.onFailure(errorBody?.message)
            }
            else -> listener.onFailure("Something went wrong.")
        }
    }

    override fun onFailure(call: Call<ResourceListResponse>, t: Throwable) {
        listener.onFailure(t.message)
    }
}
