/*
 * Converts a SimpleResponseModel reply into a single ServiceHelper.OnResponse call, or into a
 * logout when the server answers 401.
 */
package com.alrezo.hpprotrain.network

import android.util.Log
import com.google.gson.Gson
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.model.SimpleResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForgotPasswordCallback(private val callback: ServiceHelper.OnResponse) :
    Callback<SimpleResponseModel> {

    override fun onResponse(
        call: Call<SimpleResponseModel>,
        response: Response<SimpleResponseModel>
    ) {
        Log.e("<<<Response>>>", Gson().toJson(response.body()))
        when {
            // Compares with 200 rather than using isSuccessful, so 201 or 204 end up as "Something
            // went wrong."
            response.code() == 200 -> {
                callback.onSuccess(response)
            }
            response.code() == 401 -> HPProTrain.logout()
            response.code() in 400..499 -> {
                val errorModel = errorModelOf(response)
                // The server's error text is read through errorModelOf; a null result gives
                // onFailure(null).
                callback.onFailure(errorModel?.message)
            }
            else -> callback.onFailure("Something went wrong.")
        }
    }

    override fun onFailure(call: Call<SimpleResponseModel>, t: Throwable) {
        callback.onFailure(t.message)
    }
}
