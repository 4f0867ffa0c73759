/*
 * Dispatches RatingResponse results to the listener; unlike the other callbacks here it sends any
 * failing status's HTTP reason phrase, not a parsed error body.
 */
package com.alrezo.hpprotrain.network

import android.util.Log
import com.google.gson.Gson
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.model.RatingResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RatingCallback(private val listener: ServiceHelper.OnResponse) : Callback<RatingResponse>{

    override fun onResponse(call: Call<RatingResponse>, response: Response<RatingResponse>) {
        Log.e("<<<Response>>>", Gson().toJson(response.body()))
        // 200 goes to onSuccess and any other status except 401 goes to onFailure; 401
        // skips the listener while logging out.
        when (response.code()) {
            200 -> listener.onSuccess(response)
            401 -> HPProTrain.logout()
            else -> listener.onFailure(response.message())
        }
    }

    /**
     * Reached when no HTTP response arrived, such as a network or conversion error; t.message may
     * be null.
     */
    override fun onFailure(call: Call<RatingResponse>, t: Throwable) {
        listener.onFailure(t.message)
    }
}
