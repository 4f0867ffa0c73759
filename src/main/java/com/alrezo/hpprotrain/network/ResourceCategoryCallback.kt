/*
 * Turns each ResourceCategoryResponse call result into a listener callback, first logging the body
 * as JSON at error level, then branching on the status code.
 */
package com.alrezo.hpprotrain.network

import android.util.Log
import com.google.gson.Gson
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.model.ResourceCategoryResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResourceCategoryCallback(
    private val listener: ServiceHelper.OnResponse
) : Callback<ResourceCategoryResponse> {

    override fun onResponse(
        call: Call<ResourceCategoryResponse>,
        response: Response<ResourceCategoryResponse>
    ) {
        Log.e("<<<Response>>>", Gson().toJson(response.body()))
        // Status 5xx, 3xx and 2xx codes other than 200 share the else branch, so a 500 and a 204
        // both yield the fixed message "Something went wrong."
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

    override fun onFailure(call: Call<ResourceCategoryResponse>, t: Throwable) {
        listener.onFailure(t.message)
    }
}
