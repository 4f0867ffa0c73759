package com.alrezo.hpprotrain.network

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.R
import com.orhanobut.hawk.Hawk
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    // Terms PDFs and the FAQ page are served from the same host as the API.
    val BASE_PDF_URL: String
        get() = HPProTrain.instance.getString(R.string.base_url)

    private val service: MyService by lazy {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val cm = HPProTrain.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                if (cm.activeNetworkInfo?.isConnected != true) throw NoConnectivityException()
                chain.proceed(chain.request())
            }
            // The token the login stored is read per request, so it follows login and logout.
            .addInterceptor { chain ->
                val token = Hawk.get<String>("accessToken")
                chain.proceed(
                    if (token == null) chain.request()
                    else chain.request().newBuilder().header("Authorization", "Bearer $token").build()
                )
            }
            .build()
        Retrofit.Builder()
            .baseUrl(HPProTrain.instance.getString(R.string.base_url))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            // Callbacks touch views, so they run on the main thread (Retrofit does this by itself
            // only on a Dalvik VM).
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
            .create(MyService::class.java)
    }

    fun getClient(): MyService = service
}
