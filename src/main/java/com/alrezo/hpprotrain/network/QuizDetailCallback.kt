/*
 * Handles QuizResponse results for a ServiceHelper.OnResponse listener, turning the Retrofit
 * status code or thrown error into exactly one of onSuccess, onFailure or HPProTrain.logout().
 */
package com.alrezo.hpprotrain.network

import android.util.Log
import com.google.gson.Gson
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.model.QuizResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuizDetailCallback(
    private val listener: ServiceHelper.OnResponse
) : Callback<QuizResponse> {

    override fun onResponse(
        call: Call<QuizResponse>,
        response: Response<QuizResponse>
    ) {
        // For a non-2xx status Retrofit leaves body() null, so this logs the string "null" and the
        // payload sits in errorBody instead.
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

    override fun onFailure(call: Call<QuizResponse>, t: Throwable) {
        listener.onFailure(t.message)
    }
}
