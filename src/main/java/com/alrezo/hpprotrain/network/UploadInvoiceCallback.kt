/*
 * Handles completion of an InvoiceUploadResponse call for a ServiceHelper.OnResponse listener; the
 * status code alone picks the branch, so a 200 with an empty body still reaches onSuccess.
 */
package com.alrezo.hpprotrain.network

import android.util.Log
import com.google.gson.Gson
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.model.InvoiceUploadResponse
import com.alrezo.hpprotrain.model.SimpleResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UploadInvoiceCallback(private val onResponse : ServiceHelper.OnResponse) : Callback<InvoiceUploadResponse> {

    override fun onResponse(call: Call<InvoiceUploadResponse>, response: Response<InvoiceUploadResponse>) {
        Log.e("<<<Response>>>", Gson().toJson(response.body()))
        when(response.code()){
            200->{
                onResponse.onSuccess(response)
            }
            401 -> {
                HPProTrain.logout()
            }
            in 400..499 -> {
                val jobj = errorModelOf(response)
                onResponse.onFailure(jobj?.message ?: "Something went wrong.")
            }
            else ->  onResponse.onFailure("Something went wrong.")
        }
    }

    /**
     * Called when no HTTP response was obtained or it could not be processed; t.message can be
     * null, and that null is passed to the listener unchanged.
     */
    override fun onFailure(call: Call<InvoiceUploadResponse>, t: Throwable) {
        onResponse.onFailure(t.message)
    }
}
