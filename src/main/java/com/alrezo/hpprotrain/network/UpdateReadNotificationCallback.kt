/*
 * Maps the reply to a SimpleResponseModel request onto the ServiceHelper.OnResponse listener. A
 * 200 succeeds and 401 logs out, other 4xx report the server's message, and any other status or
 * transport error reports a failure.
 */
package com.alrezo.hpprotrain.network

import android.util.Log
import com.google.gson.Gson
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.model.SimpleResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateReadNotificationCallback(private val onResponse : ServiceHelper.OnResponse) :
    Callback<SimpleResponseModel> {
    override fun onResponse(
        call: Call<SimpleResponseModel>, response: Response<SimpleResponseModel>
    ) {
        Log.e("<<<Response>>>", Gson().toJson(response.body()))
        when (response.code()) {
            200 -> {
                onResponse.onSuccess(response)
            }
            401 -> {
                HPProTrain.logout()
            }
            in 400..499 -> {
                // errorModelOf may yield null, or a model whose message is null; the fixed
                // fallback text covers both cases.
                val jobj = errorModelOf(response)
                onResponse.onFailure(jobj?.message ?: "Something went wrong.")
            }
            else -> onResponse.onFailure("Something went wrong.")
        }
    }

    override fun onFailure(call: Call<SimpleResponseModel>, t: Throwable) {
        onResponse.onFailure(t.message)
    }
}
