/*
 * Sends a VoucherListResponseModel reply to a ServiceHelper.OnResponse listener: 200 gives
 * onSuccess with the whole Response, 401 calls HPProTrain.logout, and other statuses or transport
 * errors go to onFailure.
 */
package com.alrezo.hpprotrain.network

import android.util.Log
import com.google.gson.Gson
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.model.VoucherListResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetBrandVouchersCallback(private val callback: ServiceHelper.OnResponse) :
    Callback<VoucherListResponseModel> {

    override fun onResponse(
        call: Call<VoucherListResponseModel>,
        response: Response<VoucherListResponseModel>
    ) {
        // Serialises the body with a fresh Gson each time; error replies have no body and print
        // null.
        Log.e("<<<Response>>>", Gson().toJson(response.body()))
        when {
            response.code() == 200 -> {
                callback.onSuccess(response)
            }
            response.code() == 401 -> HPProTrain.logout()
            response.code() in 400..499 -> {
                // Reading errorBody() consumes it; a null body makes errorModelOf return null.
                val errorModel = errorModelOf(response)
                // A 403, for instance, yields the error model's message or null.
                callback.onFailure(errorModel?.message)
            }
            else -> callback.onFailure("Something went wrong.")
        }
    }

    override fun onFailure(call: Call<VoucherListResponseModel>, t: Throwable) {
        callback.onFailure(t.message)
    }
}
