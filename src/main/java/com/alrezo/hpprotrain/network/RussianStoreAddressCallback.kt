/*
 * Delivers StoreAddressListResponse results to a ServiceHelper.OnResponse, logging each body and
 * mapping status codes to success, logout or failure, the same scheme as the other callbacks here.
 */
package com.alrezo.hpprotrain.network

import android.util.Log
import com.google.gson.Gson
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.model.StoreAddressListResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RussianStoreAddressCallback(private val listener: ServiceHelper.OnResponse) : Callback<StoreAddressListResponse>{

    override fun onResponse(
        call: Call<StoreAddressListResponse>,
        response: Response<StoreAddressListResponse>
    ) {
        Log.e("<<<Response>>>", Gson().toJson(response.body()))
        when (response.code()) {
            200 -> listener.onSuccess(response)
            401 -> HPProTrain.logout()
            in 400..499 -> {
                val errorBody = errorModelOf(response)
                listener.onFailure(errorBody?.message)
            }
            else -> listener.onFailure("Something went wrong.")
        }
    }

    /**
     * Called by Retrofit when the request failed before any status code existed; the listener then
     * gets t.message, which can be null.
     */
    override fun onFailure(call: Call<StoreAddressListResponse>, t: Throwable) {
        listener.onFailure(t.message)
    }
}
