/*
 * Wraps a ServiceHelper.OnResponse so Retrofit results for ResourceDetailsResponse arrive as one
 * call: onSuccess with the raw Response for 200, onFailure with text otherwise, or a logout for
 * 401.
 */
package com.alrezo.hpprotrain.network

import android.util.Log
import com.google.gson.Gson
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.model.ResourceDetailsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResourceDetailsCallback(
    private val listener: ServiceHelper.OnResponse
) : Callback<ResourceDetailsResponse> {

    override fun onResponse(
        call: Call<ResourceDetailsResponse>,
        response: Response<ResourceDetailsResponse>
    ) {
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

    /**
     * Network or parsing exceptions land here instead of onResponse and are passed on as the
     * throwable's message.
     */
    override fun onFailure(call: Call<ResourceDetailsResponse>, t: Throwable) {
        listener.onFailure(t.message)
    }
}
