/*
 * Dispatches a SimpleResponseModel reply to a ServiceHelper.OnResponse listener by status code,
 * with the same 200, 401, 4xx and fallback branches as the other callbacks in this package.
 */
package com.alrezo.hpprotrain.network

import android.util.Log
import com.google.gson.Gson
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.model.SimpleResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangePasswordCallback(private val callback: ServiceHelper.OnResponse) : Callback<SimpleResponseModel> {

    override fun onResponse(
        call: Call<SimpleResponseModel>,
        response: Response<SimpleResponseModel>
    ) {
        // Logs the body as JSON before branching; on error replies body() is null, so Gson writes
        // the text null.
        Log.e("<<<Response>>>", Gson().toJson(response.body()))
        when {
            response.code() == 200 -> {
                callback.onSuccess(response)
            }
            response.code() == 401 -> HPProTrain.logout()
            // Covers 400 and 402 through 499 here.
            response.code() in 400..499 -> {
                val errorModel = errorModelOf(response)
                callback.onFailure(errorModel?.message)
            }
            else -> callback.onFailure("Something went wrong.")
        }
    }

    override fun onFailure(call: Call<SimpleResponseModel>, t: Throwable) {
        callback.onFailure(t.message)
    }
}
