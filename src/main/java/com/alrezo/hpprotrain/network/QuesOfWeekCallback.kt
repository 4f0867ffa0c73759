/*
 * Routes the outcome of a QuesOfWeekResponse Retrofit call to a ServiceHelper.OnResponse: after
 * logging the body, status 200 goes to onSuccess, 401 triggers HPProTrain.logout(), and other
 * statuses or transport errors go to onFailure.
 */
package com.alrezo.hpprotrain.network

import android.util.Log
import com.google.gson.Gson
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.model.QuesOfWeekResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuesOfWeekCallback(
    private val listener: ServiceHelper.OnResponse
) : Callback<QuesOfWeekResponse> {

    override fun onResponse(
        call: Call<QuesOfWeekResponse>,
        response: Response<QuesOfWeekResponse>
    ) {
        Log.e("<<<Response>>>", Gson().toJson(response.body()))
        // 401 must stay ahead of the 400..499 range, which also contains it; a 201 or 204 reaches
        // else and is reported as a failure.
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

    override fun onFailure(call: Call<QuesOfWeekResponse>, t: Throwable) {
        listener.onFailure(t.message)
    }
}
