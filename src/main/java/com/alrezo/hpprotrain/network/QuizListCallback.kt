/*
 * Forwards QuizListResponse results: only status 200 counts as success and passes the whole
 * Response to the listener; every other outcome except 401 becomes an onFailure message.
 */
package com.alrezo.hpprotrain.network

import android.util.Log
import com.google.gson.Gson
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.model.QuizListResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuizListCallback(
    private val listener: ServiceHelper.OnResponse
) : Callback<QuizListResponse> {

    override fun onResponse(
        call: Call<QuizListResponse>,
        response: Response<QuizListResponse>
    ) {
        Log.e("<<<Response>>>", Gson().toJson(response.body()))
        when (response.code()) {
            200 -> listener.onSuccess(response)
            401 -> HPProTrain.logout()
            in 400..499 -> {
                // The failure text is errorModelOf's message, or null if it returned null, for
                // codes such as 400, 403 or 404.
                val errorBody = errorModelOf(response)
                listener.onFailure(errorBody?.message)
            }
            else -> listener.onFailure("Something went wrong.")
        }
    }

    override fun onFailure(call: Call<QuizListResponse>, t: Throwable) {
        listener.onFailure(t.message)
    }
}
