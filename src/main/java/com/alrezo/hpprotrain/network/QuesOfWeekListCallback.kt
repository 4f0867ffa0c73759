/*
 * Maps each completed QuesOfWeekListResponse call onto the listener: the body is logged as JSON,
 * then the HTTP status selects onSuccess, a logout, or onFailure with a message.
 */
package com.alrezo.hpprotrain.network

import android.util.Log
import com.google.gson.Gson
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.model.QuesOfWeekListResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuesOfWeekListCallback(
    private val listener: ServiceHelper.OnResponse
) : Callback<QuesOfWeekListResponse> {

    override fun onResponse(
        call: Call<QuesOfWeekListResponse>,
        response: Response<QuesOfWeekListResponse>
    ) {
        Log.e("<<<Response>>>", Gson().toJson(response.body()))
        when (response.code()) {
            200 -> listener.onSuccess(response)
            // On 401 the listener is not called at all, so whoever waits on it gets neither
            // onSuccess nor onFailure.
            401 -> HPProTrain.logout()
            in 400..499 -> {
                val errorBody = errorModelOf(response)
                listener.onFailure(errorBody?.message)
            }
            else -> listener.onFailure("Something went wrong.")
        }
    }

    override fun onFailure(call: Call<QuesOfWeekListResponse>, t: Throwable) {
        listener.onFailure(t.message)
    }
}
