/*
 * Routes an FAQCategoryResponse reply to a ServiceHelper.OnResponse listener by HTTP status,
 * leaving the listener to read the body from the Response it gets on 200.
 */
package com.alrezo.hpprotrain.network

import android.util.Log
import com.google.gson.Gson
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.model.FAQCategoryResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FaqCategoriesCallback(private val callback: ServiceHelper.OnResponse) :
    Callback<FAQCategoryResponse> {

    override fun onResponse(call: Call<FAQCategoryResponse>, response: Response<FAQCategoryResponse>) {
        Log.e("<<<Response>>>", Gson().toJson(response.body()))
        when {
            response.code() == 200 -> {
                callback.onSuccess(response)
            }
            // Tested before the range below because 401 lies inside 400..499.
            response.code() == 401 -> HPProTrain.logout()
            response.code() in 400..499 -> {
                val errorModel = errorModelOf(response)
                callback.onFailure(errorModel?.message)
            }
            else -> callback.onFailure("Something went wrong.")
        }
    }

    /**
     * Reached when no HTTP reply arrives, such as on a dropped connection, so there is no status
     * code to branch on.
     */
    override fun onFailure(call: Call<FAQCategoryResponse>, t: Throwable) {
        callback.onFailure(t.message)
    }
}
