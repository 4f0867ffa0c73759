/*
 * Declares the HTTP endpoints the app calls through Retrofit. Retrofit builds a proxy of this
 * interface, and each method turns its annotated arguments into one request. It returns a Call
 * that sends nothing until the caller executes or enqueues it. Most methods target
 * webservice_v2.php and differ in how arguments travel: @FormUrlEncoded fields, @Multipart text
 * parts, @GET query strings, or a @Body object. The rest use api/ paths, with ids substituted into
 * the URL through @Path or request objects sent as @Body. A few defaults read the "userData" entry
 * from Hawk when the call is made, so those calls depend on that entry having been saved earlier.
 */
package com.alrezo.hpprotrain.network

import com.orhanobut.hawk.Hawk
import com.alrezo.hpprotrain.model.ArchivedProductResponseModel
import com.alrezo.hpprotrain.model.AssessmentResponseModel
import com.alrezo.hpprotrain.model.BrandsListResponseModel
import com.alrezo.hpprotrain.model.CityResponse
import com.alrezo.hpprotrain.model.CountriesListResponseModel
import com.alrezo.hpprotrain.model.CurrentlyLearningResponseModel
import com.alrezo.hpprotrain.model.DashboardResponseModel
import com.alrezo.hpprotrain.model.DidYouKnowListResponse
import com.alrezo.hpprotrain.model.DidYouKnowResponse
import com.alrezo.hpprotrain.model.EngageDetailResponseModel
import com.alrezo.hpprotrain.model.ExciteDetailResponseModel
import com.alrezo.hpprotrain.model.FAQCategoryResponse
import com.alrezo.hpprotrain.model.GroupResponseModel
import com.alrezo.hpprotrain.model.HomeDataResponseModel
import com.alrezo.hpprotrain.model.HomeRewardResponseModel
import com.alrezo.hpprotrain.model.ImageUpdateResponseModel
import com.alrezo.hpprotrain.model.IndulgeYourselfResponse
import com.alrezo.hpprotrain.model.InvoiceUploadResponse
import com.alrezo.hpprotrain.model.LeaderboardResponseModel
import com.alrezo.hpprotrain.model.LearningResponseModel
import com.alrezo.hpprotrain.model.LoginMessageResponse
import com.alrezo.hpprotrain.model.LoginResponseModel
import com.alrezo.hpprotrain.model.MyAccountResponseModel
import com.alrezo.hpprotrain.model.MyVoucherListResponseModel
import com.alrezo.hpprotrain.model.NotificationListResponseModel
import com.alrezo.hpprotrain.model.PollListResponse
import com.alrezo.hpprotrain.model.PollResponse
import com.alrezo.hpprotrain.model.ProductDetailsResponseModel
import com.alrezo.hpprotrain.model.ProductRequest
import com.alrezo.hpprotrain.model.ProductsResponseModel
import com.alrezo.hpprotrain.model.QuesOfWeekListResponse
import com.alrezo.hpprotrain.model.QuesOfWeekResponse
import com.alrezo.hpprotrain.model.QuizListResponse
import com.alrezo.hpprotrain.model.QuizResponse
import com.alrezo.hpprotrain.model.RatingRequest
import com.alrezo.hpprotrain.model.RatingResponse
import com.alrezo.hpprotrain.model.ReadOverviewRequest
import com.alrezo.hpprotrain.model.ResourceCategoryResponse
import com.alrezo.hpprotrain.model.ResourceDetailsResponse
import com.alrezo.hpprotrain.model.ResourceListResponse
import com.alrezo.hpprotrain.model.RetailResponse
import com.alrezo.hpprotrain.model.RetailStoreResponse
import com.alrezo.hpprotrain.model.SalesCategoryResponse
import com.alrezo.hpprotrain.model.SalesEntryRequest
import com.alrezo.hpprotrain.model.SalesProductGroupResponse
import com.alrezo.hpprotrain.model.SalesProductResponse
import com.alrezo.hpprotrain.model.SearchResultResponseModel
import com.alrezo.hpprotrain.model.SeriesResponseModel
import com.alrezo.hpprotrain.model.ShareThoughtListResponse
import com.alrezo.hpprotrain.model.ShareYourThoughtResponse
import com.alrezo.hpprotrain.model.SimpleResponseModel
import com.alrezo.hpprotrain.model.SpecialProductsResponseModel
import com.alrezo.hpprotrain.model.StoreAddressListResponse
import com.alrezo.hpprotrain.model.StoresListResponseModel
import com.alrezo.hpprotrain.model.TNCRequest
import com.alrezo.hpprotrain.model.TabsDataResponseModel
import com.alrezo.hpprotrain.model.UserDetails
import com.alrezo.hpprotrain.model.VoucherDetailsResponseModel
import com.alrezo.hpprotrain.model.VoucherListResponseModel

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 *  Retrofit API definitions. Calls to webservice_v2.php select the
 *  server action through a flag parameter (usually "1").
 *  Parts are nullable: ServiceHelper passes null for a part it failed to build, and Retrofit
 *  leaves a null part out of the request.
 */

interface MyService {


    /**
     * Kotlin fills in the default getCity at the call site, so Retrofit always receives a value
     * and sends it as an ordinary form field. Passing any other string replaces the flag that is
     * sent.
     */
    @FormUrlEncoded
    @POST("webservice_v2.php")
    fun getCities(
        @Field("country_id") country_id: String,
        @Field("type") type: String,
        @Field("getCity") getCity: String = "1"
    ): Call<CityResponse>

    /**
     * Takes the same country_id and type as getCities plus a city_id, so one location level
     * narrows the next. A caller picks a country, then a city, then a retail chain.
     */
    @FormUrlEncoded
    @POST("webservice_v2.php")
    fun getRetailChain(
        @Field("country_id") country_id: String,
        @Field("city_id") city_id: String,
        @Field("type") type: String,
        @Field("getRetailChain") getRetailChain: String = "1"
    ): Call<RetailResponse>

    /**
     * Adds the retail value to the country and city filters, so all three earlier selections are
     * sent again rather than being held anywhere in this interface.
     */
    @FormUrlEncoded
    @POST("webservice_v2.php")
    fun getRetailStore(
        @Field("country_id") country_id: String,
        @Field("city_id") city_id: String,
        @Field("retail") retail: String,
        @Field("type") type: String,
        @Field("getStoreFromRetail") getStoreFromRetail: String = "1"
    ): Call<RetailStoreResponse>

    /**
     * Sends each location as both an id and a display name (city, retailer, store, store address)
     * in separate parts. Neither member of a pair is derived from the other here, so the caller
     * has to fill both. requestaccount is the action flag part, and tnc and news_subscription are
     * plain text parts like the rest.
     */
    @Multipart
    @POST("webservice_v2.php")
    fun requestAccount(
        @Part("first_name") firstName: RequestBody?,
        @Part("last_name") lastName: RequestBody?,
        @Part("email") email: RequestBody?,
        @Part("country_id") countryId: RequestBody?,
        @Part("country_name") countryName: RequestBody?,
        @Part("city_id") cityId: RequestBody?,
        @Part("retail") retail: RequestBody?,
        @Part("agency") agency: RequestBody?,
        @Part("type") type: RequestBody?,
        @Part("store_id") store_id: RequestBody?,
        @Part("store_name") store_name: RequestBody?,
        @Part("store_address_id") store_address_id: RequestBody?,
        @Part("store_address_name") store_address_name: RequestBody?,
        @Part("news_subscription") news_subscription: RequestBody?,
        @Part("requestaccount") requestaccount: RequestBody?,
        @Part("tnc") tnc: RequestBody?,
        @Part("city_name") city_name: RequestBody?,
        @Part("retailer_name") retailer_name: RequestBody?
    ): Call<SimpleResponseModel>

    /**
     * The only part is the action flag, so the request carries no user, language or country
     * filter.
     */
    @Multipart
    @POST("webservice_v2.php")
    fun getCountries(
        @Part("getCountry") getCountry: RequestBody?
    ): Call<CountriesListResponseModel>

    /**
     * Edits name and address under the editprofile flag. saveAccountDetails sends the same flag
     * name as a GET query with a different set of fields.
     */
    @Multipart
    @POST("webservice_v2.php")
    fun updateProfile(
        @Part("user_id") userId: RequestBody?,
        @Part("name") name: RequestBody?,
        @Part("address") address: RequestBody?,
        @Part("editprofile") editprofile: RequestBody?
    ): Call<SimpleResponseModel>


    /**
     * The photo part has no name in its annotation. Retrofit then requires a MultipartBody.Part,
     * which carries its own form-data name and filename, so the caller decides the field name the
     * server sees.
     */
    @Multipart
    @POST("webservice_v2.php")
    fun editPicture(
        @Part photo: MultipartBody.Part?,
        @Part("user_id") userId: RequestBody?,
        @Part("editprofilepic") editprofilepic: RequestBody?
    ): Call<ImageUpdateResponseModel>

    /**
     * Old and new passwords are sent as separate text parts next to user_id. The interface does no
     * checking or encoding of them beyond what the caller's RequestBody holds.
     */
    @Multipart
    @POST("webservice_v2.php")
    fun changePassword(
        @Part("user_id") userId: RequestBody?,
        @Part("old_password") oldPass: RequestBody?,
        @Part("new_password") newPass: RequestBody?,
        @Part("changepassword") changepassword: RequestBody?
    ): Call<SimpleResponseModel>


    /**
     * Posts to an api/ path as form fields. It has no user_id field, so nothing in these
     * parameters identifies the sender.
     */
    @FormUrlEncoded
    @POST("api/save-feedback")
    fun saveFeedback(
        @Field("thoughts_id") thoughts_id: String,
        @Field("feedback") feedback: String
    ): Call<SimpleResponseModel>


    /**
     * Takes no arguments; the GET has no query string or body.
     */
    @GET("api/faqCategories")
    fun faqCategories(): Call<FAQCategoryResponse>

    /**
     * Unlike getCities, the flag here has no default, so every caller must pass the flag value
     * itself. As a GET, both values end up in the URL query string.
     */
    @GET("webservice_v2.php")
    fun getNotifications(
        @Query("user_id") userId: String,
        @Query("getnotification") getnotification: String
    ): Call<NotificationListResponseModel>


    /**
     * Same shape as getNotifications: user_id plus a caller-supplied flag, sent as query
     * parameters.
     */
    @GET("webservice_v2.php")
    fun getDashboard(
        @Query("user_id") userId: String,
        @Query("getdashboard") getdashboard: String
    ): Call<DashboardResponseModel>


    @GET("webservice_v2.php")
    fun getHomeRewards(
        @Query("user_id") userId: String,
        @Query("gethomereward") gethomereward: String
    ): Call<HomeRewardResponseModel>

    /**
     * The page part lets the caller request the leaderboard in slices. The interface keeps no page
     * counter, so the caller tracks which page comes next.
     */
    @Multipart
    @POST("webservice_v2.php")
    fun getLeaderboard(
        @Part("country_id") countryId: RequestBody?,
        @Part("page") page: RequestBody?,
        @Part("getleaderboard") getleaderboard: RequestBody?
    ): Call<LeaderboardResponseModel>


    /**
     * is_archive_cat is a plain part whose value the caller chooses. getSalesCategories sends the
     * same field name with a fixed default of "1".
     */
    @Multipart
    @POST("webservice_v2.php")
    fun getTabsData(
        @Part("lang_id") lang_id: RequestBody?,
        @Part("country_id") country_id: RequestBody?,
        @Part("user_id") user_id: RequestBody?,
        @Part("is_archive_cat") is_archive_cat: RequestBody?,
        @Part("getcategory") getcategory: RequestBody?
    ): Call<TabsDataResponseModel>


    /**
     * Each Hawk default is evaluated only when the caller omits that argument, and each one reads
     * "userData" separately, so the two reads see whatever is stored at call time. Passing
     * explicit values avoids touching Hawk at all.
     */
    @FormUrlEncoded
    @POST("webservice_v2.php")
    fun getSalesCategories(
        @Field("lang_id") lang_id: String = Hawk.get<UserDetails>("userData").user_lang_id,
        @Field("country_id") country_id: String = Hawk.get<UserDetails>("userData").country_id,
        @Field("is_archive_cat") is_archive_cat: String = "1",
        @Field("getcategoryforsale") getcategoryforsale: String = "1"
    ): Call<SalesCategoryResponse>

    /**
     * brand_id is required, while country_id falls back to the stored user's country read from
     * Hawk at call time.
     */
    @FormUrlEncoded
    @POST("webservice_v2.php")
    fun getSalesProducts(
        @Field("brand_id") brand_id: String,
        @Field("country_id") country_id: String = Hawk.get<UserDetails>("userData").country_id,
        @Field("getproductlistforsale") getproductlistforsale: String = "1"
    ): Call<SalesProductResponse>

    @POST("webservice_v2.php")
     fun makeSalesEntry(
         @Body req: SalesEntryRequest
    ): Call<SimpleResponseModel>


    /**
     * Lists sale product groups for one category id, with the flag defaulting to "1" like the
     * other sales calls.
     */
    @FormUrlEncoded
    @POST("webservice_v2.php")
    fun getSalesProductGroups(
        @Field("cat_id") cat_id: String,
        @Field("getproductgroupforsale") getproductgroupforsale: String = "1"
    ): Call<SalesProductGroupResponse>


    /**
     * Retrofit names each part from the annotation, not the Kotlin parameter, so tabId is sent as
     * cat_id. The same holds for typeId sent as model_id and seriesId sent as brand_id below.
     */
    @Multipart
    @POST("webservice_v2.php")
    fun getGroupsData(
        @Part("cat_id") tabId: RequestBody?,
        @Part("getproductgroup") getproductgroup: RequestBody?
    ): Call<GroupResponseModel>


    /**
     * This overload and the next share a name and a response type but differ in parameter count.
     * The compiler picks one by the arguments given, and each sends a different flag. Its parts
     * are non-null, so this overload always sends both.
     */
    @Multipart
    @POST("webservice_v2.php")
    fun getSeriesData(
        @Part("group_id") group_id: RequestBody,
        @Part("getbrand") getbrand: RequestBody
    ): Call<SeriesResponseModel>

    /**
     * The archive variant filters by cat_id and user_id instead of group_id, under the
     * getArchiveBrand flag.
     */
    @Multipart
    @POST("webservice_v2.php")
    fun getSeriesData(
        @Part("cat_id") category_id: RequestBody?,
        @Part("user_id") user_id: RequestBody?,
        @Part("getArchiveBrand") getArchiveBrand: RequestBody?
    ): Call<SeriesResponseModel>

    /**
     * Sends the model id, country and user under the getproductlist flag. getArchivedProducts uses
     * the same model_id and country_id parts but no user_id.
     */
    @Multipart
    @POST("webservice_v2.php")
    fun getProductsData(
        @Part("model_id") typeId: RequestBody?,
        @Part("country_id") countryId: RequestBody?,
        @Part("user_id") userId: RequestBody?,
        @Part("getproductlist") getproductlist: RequestBody?
    ): Call<ProductsResponseModel>

    /**
     * Fetches one product by p_id for a given user under the getproductdetails flag.
     */
    @Multipart
    @POST("webservice_v2.php")
    fun getProductsDetails(
        @Part("p_id") productId: RequestBody?,
        @Part("user_id") userId: RequestBody?,
        @Part("getproductdetails") getproductdetails: RequestBody?
    ): Call<ProductDetailsResponseModel>


    /**
     * Unlike getProductsData, no user_id part is sent, so the server receives only the model and
     * country.
     */
    @Multipart
    @POST("webservice_v2.php")
    fun getArchivedProducts(
        @Part("model_id") typeId: RequestBody?,
        @Part("country_id") countryId: RequestBody?,
        @Part("getarchiveproductlist") getarchiveproductlist: RequestBody?
    ): Call<ArchivedProductResponseModel>

    /**
     * Fetches assessment data for one product and user under the getassessment flag. userTest
     * sends the matching result back.
     */
    @Multipart
    @POST("webservice_v2.php")
    fun getAssessment(
        @Part("p_id") productId: RequestBody?,
        @Part("user_id") userId: RequestBody?,
        @Part("getassessment") getassessment: RequestBody?
    ): Call<AssessmentResponseModel>

    /**
     * Every score and time value is a text part, so any number format or time format comes from
     * how the caller builds each RequestBody.
     */
    @Multipart
    @POST("webservice_v2.php")
    fun userTest(
        @Part("user_id") userId: RequestBody?,
        @Part("p_id") productId: RequestBody?,
        @Part("total_question") totalQuestion: RequestBody?,
        @Part("correct_answer") correctAns: RequestBody?,
        @Part("total_score") totalScore: RequestBody?,
        @Part("start_time") startTime: RequestBody?,
        @Part("time_taken") timeTaken: RequestBody?,
        @Part("usertest") usertest: RequestBody?
    ): Call<SimpleResponseModel>

    /**
     * Sends only the flag and no user id, so nothing in these parameters tells the server whose
     * modules to return.
     */
    @GET("webservice_v2.php")
    fun getLearning(
        @Query("getincompletemodules") getincompletemodules: String = "1"
    ): Call<LearningResponseModel>


    /**
     * Pages through the user's current modules with the same page part pattern as getLeaderboard.
     */
    @Multipart
    @POST("webservice_v2.php")
    fun getCurrentlyLearning(
        @Part("user_id") userId: RequestBody?,
        @Part("page") page: RequestBody?,
        @Part("getclearning") getclearning: RequestBody?
    ): Call<CurrentlyLearningResponseModel>


    /**
     * The voucher calls are GETs whose flags have no default and must be passed by the caller.
     */
    @GET("webservice_v2.php")
    fun getVouchers(
        @Query("user_id") userId: String,
        @Query("getvoucher") getvoucher: String
    ): Call<VoucherListResponseModel>

    @GET("webservice_v2.php")
    fun getVoucherDetails(
        @Query("user_id") userId: String,
        @Query("vid") voucherId: String,
        @Query("getvoucherdetail") getvoucherdetail: String
    ): Call<VoucherDetailsResponseModel>


    /**
     * Lists the user's own vouchers under the getuservoucherlist flag, which the caller passes
     * explicitly.
     */
    @GET("webservice_v2.php")
    fun getMyVouchersList(
        @Query("user_id") userId: String,
        @Query("getuservoucherlist") getuservoucherlist: String
    ): Call<MyVoucherListResponseModel>

    /**
     * Same response model as getVouchers, but narrowed by brand_id under a different flag.
     */
    @GET("webservice_v2.php")
    fun getBrandVouchers(
        @Query("user_id") userId: String,
        @Query("brand_id") brandId: String,
        @Query("getvoucherwithbrandlist") getvoucherwithbrandlist: String
    ): Call<VoucherListResponseModel>

    /**
     * Lists brands for one user under the getbrands flag.
     */
    @GET("webservice_v2.php")
    fun getBrandsList(
        @Query("user_id") userId: String,
        @Query("getbrands") getbrands: String
    ): Call<BrandsListResponseModel>

    /**
     * Amount and points travel as strings in the query, so their formatting is whatever the caller
     * passes.
     */
    @GET("webservice_v2.php")
    fun redeemVoucher(
        @Query("user_id") userId: String,
        @Query("productid") productid: String,
        @Query("amount") amount: String,
        @Query("points") points: String,
        @Query("getredeem") getredeem: String
    ): Call<SimpleResponseModel>

    /**
     * The flag part is named "gedatareadupdate" exactly as written here. updateSpecialDataRead
     * sends the same five data parts under a different flag name.
     */
    @Multipart
    @POST("webservice_v2.php")
    fun updateDataRead(@Part("user_id") userId: RequestBody?,
                       @Part("p_id") productId: RequestBody?,
                       @Part("type") type: RequestBody?,
                       @Part("type_cat")  typeCat: RequestBody?,
                       @Part("data_read")  dataRead: RequestBody?,
                       @Part("gedatareadupdate") gedatareadupdate: RequestBody?): Call<SimpleResponseModel>



    /**
     * Takes only a defaulted flag, so calling it with no arguments sends "1".
     */
    @GET("webservice_v2.php")
    fun getIndulgeYourself(@Query("getindulgeyourself") getindulgeyourself: String = "1"): Call<IndulgeYourselfResponse>






    /**
     * Special counterpart of getGroupsData, with the same cat_id part and a different flag.
     */
    @Multipart
    @POST("webservice_v2.php")
    fun getSpecialGroupsData(
        @Part("cat_id") tabId: RequestBody?,
        @Part("getspecialproductgroup") getspecialproductgroup: RequestBody?
    ): Call<GroupResponseModel>


    /**
     * seriesId is sent under the part name brand_id, together with the country and user.
     */
    @Multipart
    @POST("webservice_v2.php")
    fun getSpecialProductsData(
        @Part("brand_id") seriesId: RequestBody?,
        @Part("country_id") countryId: RequestBody?,
        @Part("user_id") userId: RequestBody?,
        @Part("getspecialnewproductlist") getSpecialproductlist: RequestBody?
    ): Call<SpecialProductsResponseModel>

    /**
     * The special detail, engage and excite calls send no user_id, while their regular
     * counterparts do.
     */
    @Multipart
    @POST("webservice_v2.php")
    fun getSpecialProductDetails(
        @Part("p_id") productId: RequestBody?,
        @Part("getspecialproductdetails") getspecialproductdetails: RequestBody?
    ): Call<ProductDetailsResponseModel>


    /**
     * Sends p_id and type only, with no user_id, under its own special-product flag.
     */
    @Multipart
    @POST("webservice_v2.php")
    fun getSpecialEngageDetails(
        @Part("p_id") productId: RequestBody?,
        @Part("type") type: RequestBody?,
        @Part("getengagedetailsforspecialproduct") getengagedetailsforspecialproduct: RequestBody?
    ): Call<EngageDetailResponseModel>

    /**
     * Regular counterpart of getSpecialEngageDetails that adds user_id as a part.
     */
    @Multipart
    @POST("webservice_v2.php")
    fun getEngageDetails(
        @Part("user_id") userId: RequestBody?,
        @Part("p_id") productId: RequestBody?,
        @Part("type") type: RequestBody?,
        @Part("getengagedetails") getengagedetails: RequestBody?
    ): Call<EngageDetailResponseModel>


    /**
     * Mirrors getSpecialEngageDetails for excite data: p_id and type, no user_id.
     */
    @Multipart
    @POST("webservice_v2.php")
    fun getSpecialExciteDetails(
        @Part("p_id") productId: RequestBody?,
        @Part("type") type: RequestBody?,
        @Part("getexcitedetailsforspecialproduct") getexcitedetailsforspecialproduct: RequestBody?
    ): Call<ExciteDetailResponseModel>

    /**
     * Regular counterpart of getSpecialExciteDetails that adds user_id as a part.
     */
    @Multipart
    @POST("webservice_v2.php")
    fun getExciteDetails(
        @Part("user_id") userId: RequestBody?,
        @Part("p_id") productId: RequestBody?,
        @Part("type") type: RequestBody?,
        @Part("getexcitedetails") getexcitedetails: RequestBody?
    ): Call<ExciteDetailResponseModel>

    /**
     * Matches updateDataRead part for part, except for the flag that marks the read as belonging
     * to a special module.
     */
    @Multipart
    @POST("webservice_v2.php")
    fun updateSpecialDataRead(@Part("user_id") userId: RequestBody?,
                       @Part("p_id") productId: RequestBody?,
                       @Part("type") type: RequestBody?,
                       @Part("type_cat")  typeCat: RequestBody?,
                       @Part("data_read")  dataRead: RequestBody?,
                       @Part("getdatareadupdateforspecialmodule") getdatareadupdateforspecialmodule: RequestBody?): Call<SimpleResponseModel>


    /**
     * Takes no arguments. getResourceList and getResourceDetails below fetch a list and a single
     * item by an id placed in the path.
     */
    @GET("api/resourceCategories")
    fun getResourceCategories(): Call<ResourceCategoryResponse>

    /**
     * Retrofit substitutes id into {id} and URL-encodes it by default, so a value containing "/"
     * stays within one path segment.
     */
    @GET("api/resources/{id}")
    fun getResourceList(@Path("id") id: String): Call<ResourceListResponse>

    @GET("api/resourceDetails/{id}")
    fun getResourceDetails(@Path("id") id: String): Call<ResourceDetailsResponse>


    /**
     * The keyword is URL-encoded by Retrofit as a query value, so spaces and symbols need no
     * escaping by the caller.
     */
    @GET("webservice_v2.php")
    fun getSearchResults(
        @Query("keyword") keyword: String,
        @Query("country_id") countryId: String,
        @Query("getsearch") getsearch: String
    ): Call<SearchResultResponseModel>


    /**
     * Like editPicture, the image part carries its own name and filename. uploadinvoicepic is the
     * flag.
     */
    @Multipart
    @POST("webservice_v2.php")
    fun uploadInvoice(
        @Part invoice_image: MultipartBody.Part?,
        @Part("uploadinvoicepic") uploadinvoicepic: RequestBody?
    ): Call<InvoiceUploadResponse>

    /**
     * Looks up addresses by store_id. getRussianStoreAddress returns the same model but looks them
     * up by city and retail instead.
     */
    @GET("webservice_v2.php")
    fun getStoreAddress(
        @Query("store_id") store_id: String,
        @Query("getStoreAddresses") getStoreAddresses: String = "1"
    ): Call<StoreAddressListResponse>

    /**
     * The query key is getRussianStoreAddresses with a trailing "s", even though the Kotlin
     * parameter name lacks it.
     */
    @GET("webservice_v2.php")
    fun getRussianStoreAddress(
        @Query("city_id") city_id: String,
        @Query("retail") retail: String,
        @Query("getRussianStoreAddresses") getRussianStoreAddress: String = "1"
    ): Call<StoreAddressListResponse>

    /**
     * Lists stores for a country with the flag defaulting to "1".
     */
    @GET("webservice_v2.php")
    fun getStores(
        @Query("country_id") country_id: String,
        @Query("getstores") getstores: String = "1"
    ): Call<StoresListResponseModel>


    /**
     * Every field is a required String sent in the URL query under the editprofile flag. type
     * defaults to the stored user's type_id and falls back to an empty string when that is null,
     * but it still reads "userData" from Hawk.
     */
    @GET("webservice_v2.php")
    fun saveAccountDetails(
        @Query("user_id") userId: String,
        @Query("name") fname: String,
        @Query("lname") lname: String,
        @Query("news_subscription") news_subscription: String,
        @Query("city_id") city_id: String,
        @Query("retail") retail_id: String,
        @Query("store_id") store_id: String,
        @Query("store_address_id") store_address_id: String,
        @Query("store_name") store_name: String,
        @Query("store_address_name") store_address_name: String,
        @Query("city_name") city_name: String,
        @Query("retailer_name") retailer_name: String,
        @Query("editprofile") editprofile: String,
        @Query("type") type: String = Hawk.get<UserDetails>("userData").type_id?:""
    ): Call<MyAccountResponseModel>

    /**
     * Sends poll_id and option_id as form fields to an api/ path. No user field is included.
     */
    @FormUrlEncoded
    @POST("api/vote-now")
    fun vote(
        @Field("poll_id") poll_id: String,
        @Field("option_id") option_id: String
    ): Call<SimpleResponseModel>

    /**
     * Posts the chosen answer for one weekly question as form fields.
     */
    @FormUrlEncoded
    @POST("api/ans-weeklyqsn")
    fun answerQuesOfWeek(
        @Field("quiz_id") quiz_id: String,
        @Field("correct_answer") correct_answer: String
    ): Call<SimpleResponseModel>

    /**
     * Besides the credentials, it sends device_token and device_type as text parts under the login
     * flag.
     */
    @Multipart
    @POST("webservice_v2.php")
    fun login(
        @Part("email_id") email: RequestBody?,
        @Part("password") password: RequestBody?,
        @Part("device_token") device_token: RequestBody?,
        @Part("device_type") device_type: RequestBody?,
        @Part("login") login: RequestBody?
    ): Call<LoginResponseModel>

    /**
     * lang_id goes with the email, so the caller supplies a language alongside the address.
     */
    @Multipart
    @POST("webservice_v2.php")
    fun forgotPassword(
        @Part("email_id") email: RequestBody?,
        @Part("lang_id") lang_id: RequestBody?,
        @Part("forgotpassword") forgotpassword: RequestBody?
    ): Call<SimpleResponseModel>

    /**
     * Deletes by user_id and n_id, sent as a GET query.
     */
    @GET("webservice_v2.php")
    fun deleteNotification(
        @Query("user_id") userId: String,
        @Query("n_id") n_id: String,
        @Query("deletenotification") deletenotification: String
    ): Call<SimpleResponseModel>

    /**
     * The type query value is passed through unchanged with the notification ids. Its meaning is
     * decided by the server, not here.
     */
    @GET("webservice_v2.php")
    fun updateReadNotification(
        @Query("user_id") userId: String,
        @Query("n_id") n_id: String,
        @Query("type") type: String,
        @Query("getreadunreadupdatenotification") getreadunreadupdatenotification: String
    ): Call<SimpleResponseModel>

    /**
     * Returning Call<Void> means any response body is discarded rather than converted, so the
     * caller can only inspect status and headers.
     */
    @PUT("api/tncs.php")
    fun acceptTNC(
        @Body request: TNCRequest
    ): Call<Void>


    /**
     * The request object is serialized by the configured converter. No form or multipart encoding
     * is involved.
     */
    @POST("api/readOverviews")
    fun readOverviews(
        @Body request: ReadOverviewRequest
    ): Call<SimpleResponseModel>

    /**
     * recordDownload and specialReads post the same ProductRequest type to different api/ paths.
     */
    @POST("api/pdfDownloads")
    fun recordDownload(
        @Body request: ProductRequest
    ): Call<SimpleResponseModel>

    @POST("api/specialReads")
    fun specialReads(
        @Body request: ProductRequest
    ): Call<SimpleResponseModel>


    /**
     * Takes no arguments. getDidYouKnowDetail fetches one entry by the id placed in the path.
     */
    @GET("api/dynLists")
    fun getDidYouKnowList(): Call<DidYouKnowListResponse>

    @GET("api/dynDetails/{id}")
    fun getDidYouKnowDetail(@Path("id") id: String): Call<DidYouKnowResponse>


    //Poll
    @GET("api/poll")
    fun getPoll(): Call<PollListResponse>

    /**
     * The no-argument getPoll above returns the list; this overload returns one poll by path id.
     * getQuesOfWeek and getShareYourThought follow the same pattern.
     */
    @GET("api/poll/{id}")
    fun getPoll(@Path("id") id: String): Call<PollResponse>

    @GET("api/qsnofweek")
    fun getQuesOfWeek(): Call<QuesOfWeekListResponse>

    /**
     * Returns a single weekly question by id. The no-argument overload above returns the list.
     */
    @GET("api/qsnofweek/{id}")
    fun getQuesOfWeek(@Path("id") id: String): Call<QuesOfWeekResponse>

    //Share your thought
    @GET("api/share_your_thoughts")
    fun getShareYourThought(): Call<ShareThoughtListResponse>

    /**
     * Returns one thought by id, and saveFeedback posts a reply tied to a thoughts_id.
     */
    @GET("api/share_your_thoughts/{id}")
    fun getShareYourThought(@Path("id") id: String): Call<ShareYourThoughtResponse>

    //Daily quiz
    @GET("api/quizLists")
    fun getQuizList(): Call<QuizListResponse>

    /**
     * Returns one quiz by the id placed in the path. userResult reports the outcome.
     */
    @GET("api/quizDetails/{id}")
    fun getQuizDetail(@Path("id") id: String): Call<QuizResponse>

    /**
     * Posts user_id under the gethome flag as multipart parts.
     */
    @Multipart
    @POST("webservice_v2.php")
    fun getHomeData(
        @Part("user_id") userId: RequestBody?,
        @Part("gethome") gethome: RequestBody?
    ): Call<HomeDataResponseModel>

    /**
     * The id is placed directly into the path as the last segment.
     */
    @GET("api/loginMessage/{id}")
    fun getLoginMessage(@Path("id") id: String): Call<LoginMessageResponse>

    /**
     * getRating and rateModule share the api/feedbacks path: GET with a product id reads, POST
     * with a body writes.
     */
    @GET("api/feedbacks/{p_id}")
    fun getRating(@Path("p_id") p_id: String): Call<RatingResponse>

    @POST("api/feedbacks")
    fun rateModule(@Body request: RatingRequest):Call<SimpleResponseModel>

    /**
     * Sends a DELETE with no path id, query or body.
     */
    @DELETE("api/deleteMyAccounts")
    fun deleteAccount():Call<SimpleResponseModel>

    /**
     * Reports a quiz result keyed by quiz_id. Unlike userTest, it includes no user_id part.
     */
    @Multipart
    @POST("webservice_v2.php")
    fun userResult(
        @Part("quiz_id") quiz_id: RequestBody?,
        @Part("correct_answer") correctAns: RequestBody?,
        @Part("start_time") startTime: RequestBody?,
        @Part("time_taken") timeTaken: RequestBody?,
        @Part("userquizresult") userquizresult: RequestBody?
    ): Call<SimpleResponseModel>


}
