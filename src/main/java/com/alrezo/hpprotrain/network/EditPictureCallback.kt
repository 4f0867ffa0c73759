/*
 * Hands an ImageUpdateResponseModel reply to a ServiceHelper.OnResponse listener: status 200
 * passes the whole Response to onSuccess, 401 logs out, and every other status or transport error
 * calls onFailure with some message.
 */
package com.alrezo.hpprotrain.network

import android.util.Log
import com.google.gson.Gson
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.model.ImageUpdateResponseModel
import com.alrezo.hpprotrain.model.SimpleResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditPictureCallback(private val callback: ServiceHelper.OnResponse) :
    Callback<ImageUpdateResponseModel> {

    override fun onResponse(
        call: Call<ImageUpdateResponseModel>,
        response: Response<ImageUpdateResponseModel>
    ) {
        // Runs for every status, so failed replies log the text null as their body.
        Log.e("<<<Response>>>", Gson().toJson(response.body()))
        when {
            response.code() == 200 -> {
                callback.onSuccess(response)
            }
            response.code() == 401 -> HPProTrain.logout()
            response.code() in 400..499 -> {
                val errorModel = errorModelOf(response)
                callback.onFailure(errorModel?.message)
            }
            else -> callback.onFailure("Something went wrong.")
        }
    }

    /**
     * t.message may be null, which the listener receives unchanged.
     */
    override fun onFailure(call: Call<ImageUpdateResponseModel>, t: Throwable) {
        callback.onFailure(t.message)
    }
}
