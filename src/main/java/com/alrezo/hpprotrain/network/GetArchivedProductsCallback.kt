/*
 * Dispatches an ArchivedProductResponseModel reply to a ServiceHelper.OnResponse listener, sending
 * 200 to onSuccess with the full Response and turning 401 into HPProTrain.logout.
 */
package com.alrezo.hpprotrain.network

import android.util.Log
import com.google.gson.Gson
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.model.ArchivedProductResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetArchivedProductsCallback(private val callback: ServiceHelper.OnResponse) :
    Callback<ArchivedProductResponseModel> {

    override fun onResponse(
        call: Call<ArchivedProductResponseModel>,
        response: Response<ArchivedProductResponseModel>
    ) {
        Log.e("<<<Response>>>", Gson().toJson(response.body()))
        when {
            response.code() == 200 -> {
                callback.onSuccess(response)
            }
            // No onFailure follows a logout, so a waiting caller hears nothing back.
            response.code() == 401 -> HPProTrain.logout()
            response.code() in 400..499 -> {
                val errorModel = errorModelOf(response)
                callback.onFailure(errorModel?.message)
            }
            else -> callback.onFailure("Something went wrong.")
        }
    }

    /**
     * Covers thrown errors such as timeouts; their message, possibly null, goes straight to the
     * listener.
     */
    override fun onFailure(call: Call<ArchivedProductResponseModel>, t: Throwable) {
        callback.onFailure(t.message)
    }
}
