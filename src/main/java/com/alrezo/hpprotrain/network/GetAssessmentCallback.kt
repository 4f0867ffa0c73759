/*
 * Passes an AssessmentResponseModel reply to a ServiceHelper.OnResponse listener, splitting on
 * status into success, logout, client error and a generic fallback.
 */
package com.alrezo.hpprotrain.network

import android.util.Log
import com.google.gson.Gson
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.model.AssessmentResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetAssessmentCallback(private val callback: ServiceHelper.OnResponse) : Callback<AssessmentResponseModel> {

    override fun onResponse(call: Call<AssessmentResponseModel>, response: Response<AssessmentResponseModel>) {
        Log.e("<<<Response>>>", Gson().toJson(response.body()))
        // Branches are tried top to bottom, so 401 must precede the 400..499 range; a 503 matches
        // none and gets the fixed text.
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
     * Forwards the throwable's message without logging it.
     */
    override fun onFailure(call: Call<AssessmentResponseModel>, t: Throwable) {
        callback.onFailure(t.message)
    }
}
