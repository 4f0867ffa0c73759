/*
 * Maps a Retrofit reply carrying a SimpleResponseModel onto a ServiceHelper.OnResponse listener:
 * 200 calls onSuccess with the whole Response, 401 logs the user out, and other client errors and
 * everything else call onFailure.
 */
package com.alrezo.hpprotrain.network

import android.util.Log
import com.google.gson.Gson
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.model.SimpleResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AnswerQuesOfWeekCallback(private val callback: ServiceHelper.OnResponse) :
    Callback<SimpleResponseModel> {

    override fun onResponse(call: Call<SimpleResponseModel>, response: Response<SimpleResponseModel>) {
        Log.e("<<<Response>>>", Gson().toJson(response.body()))
        when {
            response.code() == 200 -> {
                callback.onSuccess(response)
            }
            // Must stay ahead of the 400..499 branch, which would otherwise catch 401 too.
            response.code() == 401 -> HPProTrain.logout()
            response.code() in 400..499 -> {
                val errorModel = errorModelOf(response)
                callback.onFailure(errorModel?.message)
            }
            else -> callback.onFailure("Something went wrong.")
        }
    }

    /**
     * Transport failures forward the throwable's message, which can be null.
     */
    override fun onFailure(call: Call<SimpleResponseModel>, t: Throwable) {
        callback.onFailure(t.message)
    }
}
