package com.alrezo.hpprotrain.network

import android.util.Log
import com.google.gson.Gson
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.model.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The template of the other callbacks (see ChangePasswordCallback) for any response type: 200 goes
 * to onSuccess, 401 logs out, another 4xx passes the error body's message (null when the body is
 * missing), anything else a fixed message. The no-arg uses report nothing to a caller.
 */
open class ApiCallback<T>(private val callback: ServiceHelper.OnResponse? = null) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        Log.e("<<<Response>>>", Gson().toJson(response.body()))
        when {
            response.code() == 200 -> callback?.onSuccess(response)
            // Ordered before the range branch, which also covers 401.
            response.code() == 401 -> HPProTrain.logout()
            response.code() in 400..499 -> {
                val errorModel = errorModelOf(response)
                callback?.onFailure(errorModel?.message)
            }
            else -> callback?.onFailure("Something went wrong.")
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        callback?.onFailure(t.message)
    }
}

/**
 * The message model of a 4xx answer's error body. The body can be read only once. A missing or
 * empty body, or one that is not JSON (such as a proxy's error page), gives null.
 */
fun errorModelOf(response: Response<*>): SimpleResponseModel? =
    runCatching { Gson().fromJson(response.errorBody()?.string(), SimpleResponseModel::class.java) }.getOrNull()

// The names ServiceHelper enqueues, each for the type its MyService call returns.
typealias LoginCallback = ApiCallback<LoginResponseModel>
typealias TabsDataCallback = ApiCallback<TabsDataResponseModel>
typealias GroupDataCallback = ApiCallback<GroupResponseModel>
typealias SeriesDataCallback = ApiCallback<SeriesResponseModel>
typealias ProductsDataCallback = ApiCallback<ProductsResponseModel>
typealias SpecialProductsDataCallback = ApiCallback<SpecialProductsResponseModel>
typealias ProductsDetailsCallback = ApiCallback<ProductDetailsResponseModel>
typealias EngageDetailsCallback = ApiCallback<EngageDetailResponseModel>
typealias ExciteDetailsCallback = ApiCallback<ExciteDetailResponseModel>
typealias RequestAccountCallback = ApiCallback<SimpleResponseModel>
typealias CountriesCallback = ApiCallback<CountriesListResponseModel>
typealias CitiesCallback = ApiCallback<CityResponse>
typealias StoresCallback = ApiCallback<StoresListResponseModel>
typealias HomeDataCallback = ApiCallback<HomeDataResponseModel>
typealias CurrentlyLearningCallback = ApiCallback<CurrentlyLearningResponseModel>
typealias LearningCallback = ApiCallback<LearningResponseModel>
typealias LeaderboardCallback = ApiCallback<LeaderboardResponseModel>
typealias DashboardCallback = ApiCallback<DashboardResponseModel>
typealias VouchersCallback = ApiCallback<VoucherListResponseModel>
typealias HomeRewardCallback = ApiCallback<HomeRewardResponseModel>
typealias VoucherDetailsCallback = ApiCallback<VoucherDetailsResponseModel>
typealias BrandsListCallback = ApiCallback<BrandsListResponseModel>
typealias MyVouchersCallback = ApiCallback<MyVoucherListResponseModel>
typealias RedeemVoucherCallback = ApiCallback<SimpleResponseModel>
typealias SearchResultsCallback = ApiCallback<SearchResultResponseModel>
typealias NotificationsCallback = ApiCallback<NotificationListResponseModel>
typealias SaveAccountDetailsCallback = ApiCallback<MyAccountResponseModel>
typealias RateModuleCallback = ApiCallback<SimpleResponseModel>
typealias IndulgeYourselfCallback = ApiCallback<IndulgeYourselfResponse>
typealias DidYouKnowDetailCallback = ApiCallback<DidYouKnowResponse>
typealias DidYouKnowListCallback = ApiCallback<DidYouKnowListResponse>
typealias LoginMessageCallback = ApiCallback<LoginMessageResponse>
typealias ShareYourThoughtsCallback = ApiCallback<ShareYourThoughtResponse>
typealias SaveFeedbackCallback = ApiCallback<SimpleResponseModel>
typealias ShareYourThoughtsListCallback = ApiCallback<ShareThoughtListResponse>
typealias PollByIdCallback = ApiCallback<PollResponse>
typealias PollCallback = ApiCallback<PollListResponse>
typealias SalesCategoryCallback = ApiCallback<SalesCategoryResponse>
typealias SalesProductGroupsCallback = ApiCallback<SalesProductGroupResponse>
typealias SalesProductsCallback = ApiCallback<SalesProductResponse>
typealias MakeSalesEntryCallback = ApiCallback<SimpleResponseModel>
typealias ReadOverviewCallback = ApiCallback<SimpleResponseModel>
typealias RecordDownloadCallback = ApiCallback<SimpleResponseModel>
typealias SpecialReadsCallback = ApiCallback<SimpleResponseModel>
