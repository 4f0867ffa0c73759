/*
 * Builds and sends the app's HTTP requests. Each function turns its arguments into multipart text
 * parts or plain values, asks ApiClient.getClient() for a Retrofit Call, and enqueues it with an
 * endpoint-specific callback object. Some functions also read the user id and country id stored
 * under the Hawk key "userData". Nothing is returned: callers learn the outcome only through the
 * OnResponse they pass in, and the few functions that take no OnResponse give the caller no result
 * at all. Many requests end with a constant "1" field. Arguments are passed by position, so every
 * call must keep the parameter order of the matching client method.
 */
package com.alrezo.hpprotrain.network

import com.orhanobut.hawk.Hawk
import com.alrezo.hpprotrain.model.ProductRequest
import com.alrezo.hpprotrain.model.RatingRequest
import com.alrezo.hpprotrain.model.ReadOverviewRequest
import com.alrezo.hpprotrain.model.SalesEntryRequest
import com.alrezo.hpprotrain.model.TNCRequest
import com.alrezo.hpprotrain.model.UserDetails
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * Singleton with no fields of its own. Each call builds fresh parts and a fresh Call, so
 * concurrent calls share only the Hawk store and what ApiClient.getClient() hands back.
 */
object ServiceHelper {
    /**
     * Sends email, password and device token, then the fixed values "2" and "1", as five multipart
     * text parts, and gives onResponse to LoginCallback. It reads nothing from Hawk, so it can run
     * before any user is stored.
     */
    fun login(
        e_mail: String,
        pass_word: String,
        device_token: String,
        onResponse: OnResponse
    ) {
        // The parts are declared nullable outside the try so they stay in scope for the call
        // below. Any part not reached before an exception is thrown is sent as null.
        var aId: RequestBody? = null
        var cId: RequestBody? = null
        var dId: RequestBody? = null
        var eId: RequestBody? = null
        var fId: RequestBody? = null

        try {
            aId = e_mail.toRequestBody(MultipartBody.FORM)
            cId = pass_word.toRequestBody(MultipartBody.FORM)
            dId = device_token.toRequestBody(MultipartBody.FORM)
            // The two constants fill the fourth and fifth positions of the client's login method.
            // Their position in the call, not their variable names, decides which server field
            // they fill.
            eId = "2".toRequestBody(MultipartBody.FORM)
            fId = "1".toRequestBody(MultipartBody.FORM)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The arguments are positional: email, password, token, "2", "1". Reordering them here
        // without changing the client method sends values to the wrong fields.
        val call = ApiClient.getClient().login(
            aId,
            cId,
            dId,
            eId, fId
        )
        // Retrofit's enqueue runs the request asynchronously and returns at once, so this function
        // finishes before any response arrives.
        call.enqueue(LoginCallback(onResponse))
    }

    /**
     * Sends the email, the language id and the constant "1", and passes onResponse to
     * ForgotPasswordCallback. Like login, it needs no stored user.
     */
    fun forgotPassword(e_mail: String, lang_id: String, onResponse: OnResponse) {
        var aId: RequestBody? = null
        var cId: RequestBody? = null
        var fId: RequestBody? = null

        try {
            aId = e_mail.toRequestBody(MultipartBody.FORM)
            cId = lang_id.toRequestBody(MultipartBody.FORM)
            fId = "1".toRequestBody(MultipartBody.FORM)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val call = ApiClient.getClient().forgotPassword(
            aId,
            cId,
            fId
        )
        call.enqueue(ForgotPasswordCallback(onResponse))
    }

    /**
     * Reads the stored UserDetails twice, once for id and once for country_id. Both reads must
     * succeed for the user and country parts to be set.
     */
    fun getTabsData(lang_Id: String, is_archive_cat: String, onResponse: OnResponse) {
        var cId: RequestBody? = null
        var dId: RequestBody? = null
        var eId: RequestBody? = null
        var fId: RequestBody? = null
        var bId: RequestBody? = null

        try {
            cId = lang_Id.toRequestBody(MultipartBody.FORM)
            // If Hawk.get yields null, dereferencing .id throws. The catch prints the trace, and
            // dId, eId, fId and bId all stay null. cId, built first, is still sent.
            dId = Hawk.get<UserDetails>("userData").id.toRequestBody(MultipartBody.FORM)
            eId =
                Hawk.get<UserDetails>("userData").country_id
                    .toRequestBody(MultipartBody.FORM)
            fId = is_archive_cat.toRequestBody(MultipartBody.FORM)
            bId = "1".toRequestBody(MultipartBody.FORM)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The order sent is language, country, user, archive flag, constant. Country comes before
        // user here, unlike the build order above, and the order must match the client method's
        // parameters.
        val call = ApiClient.getClient().getTabsData(
            cId,
            eId,
            dId,
            fId, bId
        )
        call.enqueue(TabsDataCallback(onResponse))
    }

    /**
     * isSpecial only picks the endpoint. Both variants take the same two parts and report through
     * GroupDataCallback. Example: getGroupData("5", cb, true) calls getSpecialGroupsData with "5"
     * and "1".
     */
    fun getGroupData(tab_id: String, onResponse: OnResponse, isSpecial: Boolean = false) {
        var bId: RequestBody? = null
        var cId: RequestBody? = null
        try {
            bId = tab_id.toRequestBody(MultipartBody.FORM)
            cId = "1".toRequestBody(MultipartBody.FORM)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val call = if (isSpecial) ApiClient.getClient().getSpecialGroupsData(
            bId,
            cId
        ) else ApiClient.getClient().getGroupsData(
            bId,
            cId
        )
        call.enqueue(GroupDataCallback(onResponse))
    }

    /**
     * Sends the tab id, the stored user id and "1", so it needs a stored user.
     */
    fun getSeriesData(tab_id: String, onResponse: OnResponse) {
        var aId: RequestBody? = null
        var bId: RequestBody? = null
        var cId: RequestBody? = null

        try {
            aId = tab_id.toRequestBody(MultipartBody.FORM)
            // If this Hawk read fails, bId and cId stay null, while aId, already built, is still
            // sent.
            bId = Hawk.get<UserDetails>("userData").id.toRequestBody(MultipartBody.FORM)
            cId = "1".toRequestBody(MultipartBody.FORM)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val call = ApiClient.getClient().getSeriesData(
            aId,
            bId,
            cId
        )
        call.enqueue(SeriesDataCallback(onResponse))
    }

    /**
     * Builds the type id, the user id and country id from Hawk, and the constant. A failed Hawk
     * read leaves bId, eId and dId null.
     */
    fun getProductsData(type_id: String, onResponse: OnResponse) {
        var dId: RequestBody? = null
        var eId: RequestBody? = null
        var aId: RequestBody? = null
        var bId: RequestBody? = null

        try {
            aId = type_id.toRequestBody(MultipartBody.FORM)
            bId = Hawk.get<UserDetails>("userData").id.toRequestBody(MultipartBody.FORM)
            eId =
                Hawk.get<UserDetails>("userData").country_id
                    .toRequestBody(MultipartBody.FORM)
            dId = "1".toRequestBody(MultipartBody.FORM)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The order sent is type, country, user, constant. The build order differs, so keep this
        // list aligned with the client signature rather than with the assignments.
        val call = ApiClient.getClient().getProductsData(
            aId,
            eId,
            bId,
            dId
        )
        call.enqueue(ProductsDataCallback(onResponse))
    }

    /**
     * Builds the same four parts as getProductsData, but from a series id instead of a type id,
     * and targets getSpecialProductsData with SpecialProductsDataCallback.
     */
    fun getSpecialProductsData(
        series_id: String,
        onResponse: OnResponse
    ) {
        var dId: RequestBody? = null
        var eId: RequestBody? = null
        var aId: RequestBody? = null
        var bId: RequestBody? = null

        try {
            aId = series_id.toRequestBody(MultipartBody.FORM)
            bId = Hawk.get<UserDetails>("userData").id.toRequestBody(MultipartBody.FORM)
            eId =
                Hawk.get<UserDetails>("userData").country_id
                    .toRequestBody(MultipartBody.FORM)
            dId = "1".toRequestBody(MultipartBody.FORM)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val call = ApiClient.getClient().getSpecialProductsData(
            aId,
            eId,
            bId,
            dId
        )
        call.enqueue(SpecialProductsDataCallback(onResponse))
    }

    /**
     * user_id comes from the caller here, not from Hawk, so this function works without a stored
     * user.
     */
    fun getProductsDetails(
        product_id: String,
        user_id: String,
        onResponse: OnResponse,
        isSpecial: Boolean = false
    ) {
        var cId: RequestBody? = null
        var wId: RequestBody? = null
        var dId: RequestBody? = null

        try {
            cId = product_id.toRequestBody(MultipartBody.FORM)
            wId = user_id.toRequestBody(MultipartBody.FORM)
            dId = "1".toRequestBody(MultipartBody.FORM)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The special variant sends only product id and constant. wId is built either way but only
        // getProductsDetails receives it. Both branches report through ProductsDetailsCallback.
        val call = if (isSpecial)
            ApiClient.getClient().getSpecialProductDetails(
                cId,
                dId
            )
        else ApiClient.getClient().getProductsDetails(
            cId,
            wId,
            dId
        )
        call.enqueue(ProductsDetailsCallback(onResponse))
    }

    /**
     * Builds user, product, type and constant parts. The user part is dropped when isSpecial is
     * true.
     */
    fun getEngageDetails(
        user_id: String,
        product_id: String,
        ty_pe: String,
        onResponse: OnResponse,
        isSpecial: Boolean = false
    ) {
        var bId: RequestBody? = null
        var dId: RequestBody? = null
        var eId: RequestBody? = null
        var fId: RequestBody? = null

        try {
            bId = user_id.toRequestBody(MultipartBody.FORM)
            dId = product_id.toRequestBody(MultipartBody.FORM)
            eId = ty_pe.toRequestBody(MultipartBody.FORM)
            fId = "1".toRequestBody(MultipartBody.FORM)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Example: with isSpecial true, getSpecialEngageDetails receives product, type and "1".
        // With false, getEngageDetails also receives the user id first.
        val call = if (isSpecial)
            ApiClient.getClient().getSpecialEngageDetails(
                dId,
                eId,
                fId
            )
        else ApiClient.getClient().getEngageDetails(
            bId,
            dId,
            eId,
            fId
        )
        call.enqueue(EngageDetailsCallback(onResponse))
    }

    /**
     * Same part layout and branching as getEngageDetails, but aimed at the excite endpoints and
     * ExciteDetailsCallback.
     */
    fun getExciteDetails(
        user_id: String,
        product_id: String,
        ty_pe: String,
        onResponse: OnResponse,
        isSpecial: Boolean = false
    ) {
        var bId: RequestBody? = null
        var dId: RequestBody? = null
        var eId: RequestBody? = null
        var fId: RequestBody? = null

        try {
            bId = user_id.toRequestBody(MultipartBody.FORM)
            dId = product_id.toRequestBody(MultipartBody.FORM)
            eId = ty_pe.toRequestBody(MultipartBody.FORM)
            fId = "1".toRequestBody(MultipartBody.FORM)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val call = if (isSpecial)
            ApiClient.getClient().getSpecialExciteDetails(
                dId,
                eId,
                fId
            )
        else ApiClient.getClient().getExciteDetails(
            bId,
            dId,
            eId,
            fId
        )
        call.enqueue(ExciteDetailsCallback(onResponse))
    }

    /**
     * Unlike the other isSpecial flags in this object, this one has no default, so every caller
     * must pass it.
     */
    fun updateDataRead(
        user_id: String,
        product_id: String,
        ty_pe: String,
        type_cat: String,
        data_read: Int,
        onResponse: OnResponse,
        isSpecial: Boolean
    ) {
        var bId: RequestBody? = null
        var dId: RequestBody? = null
        var eId: RequestBody? = null
        var fId: RequestBody? = null
        var gId: RequestBody? = null
        var hId: RequestBody? = null

        try {
            bId = user_id.toRequestBody(MultipartBody.FORM)
            dId = product_id.toRequestBody(MultipartBody.FORM)
            eId = ty_pe.toRequestBody(MultipartBody.FORM)
            fId = type_cat.toRequestBody(MultipartBody.FORM)
            // data_read is sent as its decimal text. For example, 3 becomes "3".
            gId = data_read.toString().toRequestBody(MultipartBody.FORM)
            hId = "1".toRequestBody(MultipartBody.FORM)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Both endpoints take the same six parts in the same order. Only the target method
        // differs, and both report through UpdateDataReadCallback.
        val call = if (isSpecial)
            ApiClient.getClient().updateSpecialDataRead(
                bId,
                dId,
                eId,
                fId,
                gId,
                hId
            )
        else ApiClient.getClient().updateDataRead(
            bId,
            dId,
            eId,
            fId,
            gId,
            hId
        )
        call.enqueue(UpdateDataReadCallback(onResponse))
    }

    /**
     * Sends the product id, the stored user id and the constant.
     */
    fun getAssessment(product_id: String, onResponse: OnResponse) {
        var dId: RequestBody? = null
        var fId: RequestBody? = null
        var bId: RequestBody? = null

        try {
            dId = product_id.toRequestBody(MultipartBody.FORM)
            fId = "1".toRequestBody(MultipartBody.FORM)
            // bId is built last. If this Hawk read fails, dId and fId are already set and only bId
            // goes out as null.
            bId = Hawk.get<UserDetails>("userData").id.toRequestBody(MultipartBody.FORM)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The order sent is product, user, constant, which is not the build order above.
        val call = ApiClient.getClient().getAssessment(
            dId,
            bId,
            fId
        )
        call.enqueue(GetAssessmentCallback(onResponse))
    }

    /**
     * The user id, old password and new password all come from the caller and go as plain form
     * text parts, followed by "1".
     */
    fun changePassword(
        user_id: String,
        old_pass: String,
        new_pass: String,
        onResponse: OnResponse
    ) {
        var bId: RequestBody? = null
        var cId: RequestBody? = null
        var dId: RequestBody? = null
        var eId: RequestBody? = null

        try {
            bId = user_id.toRequestBody(MultipartBody.FORM)
            cId = old_pass.toRequestBody(MultipartBody.FORM)
            dId = new_pass.toRequestBody(MultipartBody.FORM)
            eId = "1".toRequestBody(MultipartBody.FORM)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val call = ApiClient.getClient().changePassword(
            bId,
            cId,
            dId,
            eId
        )
        call.enqueue(ChangePasswordCallback(onResponse))
    }

    /**
     * The photo is optional. The user id and constant parts are always sent, and the image part is
     * sent only when a path is given.
     */
    fun editPicture(user_id: String, userImagePath: String?, onResponse: OnResponse) {
        var nId: MultipartBody.Part? = null
        var rId: RequestBody? = null
        var mId: RequestBody? = null

        try {
            rId = user_id.toRequestBody(MultipartBody.FORM)
            mId = "1".toRequestBody(MultipartBody.FORM)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A null path leaves nId null, and it is passed to the client as null.
        if (userImagePath != null) {
            val mFile = File(userImagePath)
            val requestBody = mFile.asRequestBody("image/jpg".toMediaTypeOrNull())
            // The part is named "photo" and carries the file's own name. For example, /a/b/me.jpg
            // uploads as me.jpg.
            nId = MultipartBody.Part.createFormData("photo", mFile.name, requestBody)
        }

        val call = ApiClient.getClient().editPicture(
            nId,
            rId,
            mId
        )
        call.enqueue(EditPictureCallback(onResponse))
    }

    /**
     * Sends a test result made of seven caller values plus "1" to the client's userTest. The other
     * userTest overload below differs by parameter list and targets userResult.
     */
    fun userTest(
        user_id: String,
        p_id: String,
        total_question: Int,
        correct_answer: Int,
        total_score: Int,
        start_time: Long,
        time_taken: Long,
        onResponse: OnResponse
    ) {
        var cId: RequestBody? = null
        var dId: RequestBody? = null
        var bId: RequestBody? = null
        var eId: RequestBody? = null
        var fId: RequestBody? = null
        var hId: RequestBody? = null
        var iId: RequestBody? = null
        var aId: RequestBody? = null

        try {
            bId = user_id.toRequestBody(MultipartBody.FORM)
            cId = p_id.toRequestBody(MultipartBody.FORM)
            // Numbers are sent as decimal text. For example, total_question 10 becomes "10" and
            // start_time 12345 becomes "12345". No unit conversion happens here, so start_time and
            // time_taken arrive in whatever units the caller used.
            dId = total_question.toString().toRequestBody(MultipartBody.FORM)
            eId = correct_answer.toString().toRequestBody(MultipartBody.FORM)
            fId = total_score.toString().toRequestBody(MultipartBody.FORM)
            hId = start_time.toString().toRequestBody(MultipartBody.FORM)
            iId = time_taken.toString().toRequestBody(MultipartBody.FORM)
            aId = "1".toRequestBody(MultipartBody.FORM)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The order sent is user, product, total questions, correct answers, score, start time,
        // time taken, constant.
        val call = ApiClient.getClient().userTest(
            bId,
            cId, dId,
            eId,
            fId,
            hId,
            iId,
            aId
        )
        call.enqueue(UserTestFirstCallback(onResponse))
    }

    /**
     * Sends user id, name, address and "1" in that order. Nothing is read from Hawk.
     */
    fun updateProfile(user_id: String, na_me: String, add_ress: String, onResponse: OnResponse) {
        var cId: RequestBody? = null
        var dId: RequestBody? = null
        var eId: RequestBody? = null
        var fId: RequestBody? = null

        try {
            cId = user_id.toRequestBody(MultipartBody.FORM)
            dId = na_me.toRequestBody(MultipartBody.FORM)
            eId = add_ress.toRequestBody(MultipartBody.FORM)
            fId = "1".toRequestBody(MultipartBody.FORM)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val call = ApiClient.getClient().updateProfile(
            cId, dId, eId, fId
        )
        call.enqueue(UpdateProfileCallback(onResponse))
    }

    /**
     * Takes sixteen caller values and sends eighteen parts: those sixteen plus two constant "1"
     * parts. No stored user is read, so this can run before login.
     */
    fun requestAccount(
        first_name: String,
        last_name: String,
        e_mail: String,
        country_id: String,
        city_id: String,
        retail_id: String,
        ag_ency: String,
        ty_pe: String,
        country_name: String,
        store_id: String,
        store_name: String,
        store_address_id: String,
        store_address_name: String,
        news_subscription: Boolean,
        city: String,
        retailer: String,
        onResponse: OnResponse
    ) {
        // Eighteen nullable parts. The letters follow no field order, so the call below is the
        // only map from variable to server position.
        var bId: RequestBody? = null
        var cId: RequestBody? = null
        var dId: RequestBody? = null
        var eId: RequestBody? = null
        var fId: RequestBody? = null
        var gId: RequestBody? = null
        var hId: RequestBody? = null
        var iId: RequestBody? = null
        var aId: RequestBody? = null
        var pId: RequestBody? = null
        var qId: RequestBody? = null
        var rId: RequestBody? = null
        var sId: RequestBody? = null
        var tId: RequestBody? = null
        var uId: RequestBody? = null
        var vId: RequestBody? = null
        var wId: RequestBody? = null
        var xId: RequestBody? = null

        try {
            uId = first_name.toRequestBody(MultipartBody.FORM)
            pId = last_name.toRequestBody(MultipartBody.FORM)
            qId = country_id.toRequestBody(MultipartBody.FORM)
            rId = city_id.toRequestBody(MultipartBody.FORM)
            sId = retail_id.toRequestBody(MultipartBody.FORM)
            tId = country_name.toRequestBody(MultipartBody.FORM)
            cId = e_mail.toRequestBody(MultipartBody.FORM)
            bId = ag_ency.toRequestBody(MultipartBody.FORM)
            hId = store_id.toRequestBody(MultipartBody.FORM)
            iId = store_name.toRequestBody(MultipartBody.FORM)
            aId = store_address_id.toRequestBody(MultipartBody.FORM)
            dId = store_address_name.toRequestBody(MultipartBody.FORM)
            eId = city.toRequestBody(MultipartBody.FORM)
            fId = retailer.toRequestBody(MultipartBody.FORM)
            gId = "1".toRequestBody(MultipartBody.FORM)
            // news_subscription becomes "1" for true and "0" for false.
            wId = if (news_subscription) "1".toRequestBody(MultipartBody.FORM) else "0".toRequestBody(
                MultipartBody.FORM
            )
            xId = ty_pe.toRequestBody(MultipartBody.FORM)
            vId = "1".toRequestBody(MultipartBody.FORM)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The order sent is first name, last name, email, country id, country name, city id,
        // retail id, agency, type, store id, store name, store address id, store address name,
        // news flag, "1", "1", city, retailer.
        val call = ApiClient.getClient().requestAccount(
            uId,
            pId,
            cId,
            qId,
            tId,
            rId,
            sId,
            bId,
            xId,
            hId,
            iId,
            aId,
            dId,
            wId,
            vId,
            gId,
            eId,
            fId
        )
        call.enqueue(RequestAccountCallback(onResponse))
    }

    /**
     * Sends only the constant part.
     */
    fun getCountries(onResponse: OnResponse) {
        var aId: RequestBody? = null
        try {
            aId = "1".toRequestBody(MultipartBody.FORM)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val call = ApiClient.getClient().getCountries(aId)
        call.enqueue(CountriesCallback(onResponse))
    }

    /**
     * This and the lookups that follow pass plain strings straight to the client. No parts are
     * built, no try is needed, and "1" is always the last argument.
     */
    fun getCities(country_id: String, type: String, onResponse: OnResponse) {
        val call = ApiClient.getClient().getCities(country_id, type, "1")
        call.enqueue(CitiesCallback(onResponse))
    }

    fun getRetailChain(country_id: String, city_id: String, type: String, onResponse: OnResponse) {
        val call = ApiClient.getClient().getRetailChain(country_id, city_id, type, "1")
        call.enqueue(RetailChainCallback(onResponse))
    }

    fun getRetailStore(
        country_id: String,
        city_id: String,
        retail_id: String,
        type: String,
        onResponse: OnResponse
    ) {
        val call = ApiClient.getClient().getRetailStore(country_id, city_id, retail_id, type, "1")
        call.enqueue(RetailStoreCallback(onResponse))
    }

    fun getStores(country_id: String, onResponse: OnResponse) {
        val call = ApiClient.getClient().getStores(country_id, "1")
        call.enqueue(StoresCallback(onResponse))
    }

    /**
     * Reports through RussianStoreAddressCallback, the same callback class getRussianStoreAddress
     * uses, so both lookups deliver results through one handler type.
     */
    fun getStoreAddress(store_id: String, onResponse: OnResponse) {
        val call = ApiClient.getClient().getStoreAddress(store_id, "1")
        call.enqueue(RussianStoreAddressCallback(onResponse))
    }

    /**
     * Looks up store addresses by city id and retail value, with "1" appended.
     */
    fun getRussianStoreAddress(city_id: String, retail: String, onResponse: OnResponse) {
        val call = ApiClient.getClient().getRussianStoreAddress(city_id, retail, "1")
        call.enqueue(RussianStoreAddressCallback(onResponse))
    }

    /**
     * Sends the caller's user id and the constant.
     */
    fun getHomeData(user_id: String, onResponse: OnResponse) {
        var eId: RequestBody? = null
        var fId: RequestBody? = null

        try {
            eId = user_id.toRequestBody(MultipartBody.FORM)
            fId = "1".toRequestBody(MultipartBody.FORM)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val call = ApiClient.getClient().getHomeData(
            eId,
            fId
        )
        call.enqueue(HomeDataCallback(onResponse))
    }

    /**
     * Paged request: pa_ge is sent as text, so page 2 becomes "2".
     */
    fun getCurrentlyLearning(user_id: String, pa_ge: Int, onResponse: OnResponse) {
        var dId: RequestBody? = null
        var eId: RequestBody? = null
        var fId: RequestBody? = null

        try {
            fId = user_id.toRequestBody(MultipartBody.FORM)
            eId = pa_ge.toString().toRequestBody(MultipartBody.FORM)
            dId = "1".toRequestBody(MultipartBody.FORM)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The order sent is user, page, constant, which is the reverse of the variable declaration
        // order.
        val call = ApiClient.getClient().getCurrentlyLearning(
            fId,
            eId,
            dId
        )
        call.enqueue(CurrentlyLearningCallback(onResponse))
    }

    /**
     * Takes no arguments and adds no constant part.
     */
    fun getLearning(onResponse: OnResponse) {
        val call = ApiClient.getClient().getLearning()
        call.enqueue(LearningCallback(onResponse))
    }

    /**
     * Unlike getProductsData, this sends no user id: only the type id, the stored country id and
     * the constant.
     */
    fun getArchivedProducts(type_id: String, onResponse: OnResponse) {
        var dId: RequestBody? = null
        var eId: RequestBody? = null
        var aId: RequestBody? = null

        try {
            aId = type_id.toRequestBody(MultipartBody.FORM)
            eId =
                Hawk.get<UserDetails>("userData").country_id
                    .toRequestBody(MultipartBody.FORM)
            dId = "1".toRequestBody(MultipartBody.FORM)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val call = ApiClient.getClient().getArchivedProducts(
            aId,
            eId,
            dId
        )
        call.enqueue(GetArchivedProductsCallback(onResponse))
    }

    /**
     * Scoped by the stored country and a page number. No user id is sent. For example, page 3
     * becomes "3".
     */
    fun getLeaderboard(page: Int, onResponse: OnResponse) {
        var bId: RequestBody? = null
        var cId: RequestBody? = null
        var dId: RequestBody? = null

        try {
            // The country is read first. If that read fails, all three parts stay null and the
            // call is still made.
            dId =
                Hawk.get<UserDetails>("userData").country_id
                    .toRequestBody(MultipartBody.FORM)
            cId = page.toString().toRequestBody(MultipartBody.FORM)
            bId = "1".toRequestBody(MultipartBody.FORM)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val call = ApiClient.getClient().getLeaderboard(
            dId,
            cId,
            bId
        )
        call.enqueue(LeaderboardCallback(onResponse))
    }

    /**
     * The dashboard, voucher, reward and brand functions below pass the user id as a plain string
     * followed by "1".
     */
    fun getDashboard(user_id: String, onResponse: OnResponse) {
        val call = ApiClient.getClient().getDashboard(user_id, "1")
        call.enqueue(DashboardCallback(onResponse))
    }

    fun getVouchers(user_id: String, onResponse: OnResponse) {
        val call = ApiClient.getClient().getVouchers(user_id, "1")
        call.enqueue(VouchersCallback(onResponse))
    }

    /**
     * Calls the client's getHomeRewards; the client method name differs from this function's name.
     */
    fun getHomeReward(user_id: String, onResponse: OnResponse) {
        val call = ApiClient.getClient().getHomeRewards(user_id, "1")
        call.enqueue(HomeRewardCallback(onResponse))
    }

    fun getVoucherDetails(user_id: String, vid: String, onResponse: OnResponse) {
        val call = ApiClient.getClient().getVoucherDetails(user_id, vid, "1")
        call.enqueue(VoucherDetailsCallback(onResponse))
    }

    fun getBrandsList(user_id: String, onResponse: OnResponse) {
        val call = ApiClient.getClient().getBrandsList(user_id, "1")
        call.enqueue(BrandsListCallback(onResponse))
    }

    /**
     * Calls the client's getMyVouchersList and reports through MyVouchersCallback.
     */
    fun getMyVouchers(user_id: String, onResponse: OnResponse) {
        val call = ApiClient.getClient().getMyVouchersList(user_id, "1")
        call.enqueue(MyVouchersCallback(onResponse))
    }

    fun getBrandVouchers(user_id: String, brand_id: String, onResponse: OnResponse) {
        val call = ApiClient.getClient().getBrandVouchers(user_id, brand_id, "1")
        call.enqueue(GetBrandVouchersCallback(onResponse))
    }

    /**
     * amount and points are strings and are passed unchanged, with no numeric parsing here.
     */
    fun redeemVoucher(
        user_id: String,
        product_id: String,
        amount: String,
        points: String,
        onResponse: OnResponse
    ) {
        val call = ApiClient.getClient().redeemVoucher(user_id, product_id, amount, points, "1")
        call.enqueue(RedeemVoucherCallback(onResponse))
    }

    /**
     * The country id is read outside any try. If Hawk.get yields null, the exception reaches the
     * caller and no request is made.
     */
    fun getSearchResults(keyword: String, onResponse: OnResponse) {
        val call =
            ApiClient.getClient().getSearchResults(
                keyword,
                Hawk.get<UserDetails>("userData").country_id,
                "1"
            )
        call.enqueue(SearchResultsCallback(onResponse))
    }

    fun getNotifications(user_id: String, onResponse: OnResponse) {
        val call = ApiClient.getClient().getNotifications(user_id, "1")
        call.enqueue(NotificationsCallback(onResponse))
    }

    /**
     * sub becomes "1" or "0". The other eleven values pass through unchanged in parameter order,
     * followed by "1".
     */
    fun saveAccountDetails(
        user_id: String,
        first_name: String,
        last_name: String,
        sub: Boolean,
        city_id: String,
        retail_id: String,
        storeId: String,
        storeAddId: String,
        storeName: String,
        storeAddName: String,
        city_name: String,
        retailer_name: String,
        onResponse: OnResponse
    ) {
        val call = ApiClient.getClient().saveAccountDetails(
            user_id,
            first_name,
            last_name,
            if (sub) "1" else "0",
            city_id,
            retail_id,
            storeId,
            storeAddId,
            storeName,
            storeAddName,
            city_name,
            retailer_name,
            "1"
        )
        call.enqueue(SaveAccountDetailsCallback(onResponse))
    }

    /**
     * type defaults to "" but comes before onResponse. A caller that omits type must therefore
     * name the onResponse argument.
     */
    fun updateReadNotification(
        user_id: String,
        n_id: String,
        type: String = "",
        onResponse: OnResponse
    ) {
        val call = ApiClient.getClient().updateReadNotification(user_id, n_id, type, "1")
        call.enqueue(UpdateReadNotificationCallback(onResponse))
    }

    fun deleteNotification(user_id: String, n_id: String, onResponse: OnResponse) {
        val call = ApiClient.getClient().deleteNotification(user_id, n_id, "1")
        call.enqueue(DeleteNotificationCallback(onResponse))
    }

    /**
     * From here on, most functions pass ids or prebuilt request objects directly and add no
     * constant "1". The RatingRequest is passed as given.
     */
    fun rateModule(request: RatingRequest, onResponse: OnResponse) {
        val call = ApiClient.getClient().rateModule(request)
        call.enqueue(RateModuleCallback(onResponse))
    }

    /**
     * Sends only the product id and reports through RatingCallback.
     */
    fun getRating(product_id: String, onResponse: OnResponse) {
        val call = ApiClient.getClient().getRating(product_id)
        call.enqueue(RatingCallback(onResponse))
    }

    fun getResourceCategory(onResponse: OnResponse) {
        val call = ApiClient.getClient().getResourceCategories()
        call.enqueue(ResourceCategoryCallback(onResponse))
    }

    /**
     * The resource list and detail lookups send only the given id.
     */
    fun getResourceList(id: String, onResponse: OnResponse) {
        val call = ApiClient.getClient().getResourceList(id)
        call.enqueue(ResourceListCallback(onResponse))
    }

    fun getResourceDetails(id: String, onResponse: OnResponse) {
        val call = ApiClient.getClient().getResourceDetails(id)
        call.enqueue(ResourceDetailsCallback(onResponse))
    }

    fun getIndulgeYourself(onResponse: OnResponse) {
        val call = ApiClient.getClient().getIndulgeYourself()
        call.enqueue(IndulgeYourselfCallback(onResponse))
    }

    /**
     * The "did you know" and quiz detail lookups each send one id.
     */
    fun getDidYouKnowDetail(id: String, onResponse: OnResponse) {
        val call = ApiClient.getClient().getDidYouKnowDetail(id)
        call.enqueue(DidYouKnowDetailCallback(onResponse))
    }

    fun getQuizDetail(id: String, onResponse: OnResponse) {
        val call = ApiClient.getClient().getQuizDetail(id)
        call.enqueue(QuizDetailCallback(onResponse))
    }

    fun getDidYouKnowList(onResponse: OnResponse) {
        val call = ApiClient.getClient().getDidYouKnowList()
        call.enqueue(DidYouKnowListCallback(onResponse))
    }

    fun getQuizList(onResponse: OnResponse) {
        val call = ApiClient.getClient().getQuizList()
        call.enqueue(QuizListCallback(onResponse))
    }

    /**
     * Sends the language id as the only argument.
     */
    fun getLoginMessage(langId: String, onResponse: OnResponse) {
        val call = ApiClient.getClient().getLoginMessage(langId)
        call.enqueue(LoginMessageCallback(onResponse))
    }

    /**
     * This second userTest overload is picked by its parameter types (String, Int, Long, Long,
     * OnResponse). It calls the client's userResult and reports through UserTestSecondCallback.
     */
    fun userTest(
        quiz_id: String,
        correct_answer: Int,
        start_time: Long,
        time_taken: Long,
        onResponse: OnResponse
    ) {
        var eId: RequestBody? = null
        var fId: RequestBody? = null
        var bId: RequestBody? = null
        var iId: RequestBody? = null
        var aId: RequestBody? = null

        try {
            bId = quiz_id.toRequestBody(MultipartBody.FORM)
            eId = correct_answer.toString().toRequestBody(MultipartBody.FORM)
            fId = start_time.toString().toRequestBody(MultipartBody.FORM)
            iId = time_taken.toString().toRequestBody(MultipartBody.FORM)
            aId = "1".toRequestBody(MultipartBody.FORM)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The order sent is quiz id, correct answers, start time, time taken, constant. Numbers
        // travel as decimal text, as in the first overload.
        val call = ApiClient.getClient().userResult(
            bId,
            eId,
            fId,
            iId,
            aId
        )
        call.enqueue(UserTestSecondCallback(onResponse))
    }

    fun faqCategories(onResponse: OnResponse) {
        val call = ApiClient.getClient().faqCategories()
        call.enqueue(FaqCategoriesCallback(onResponse))
    }

    /**
     * Passes the TNCRequest as given and reports through AcceptTncCallback.
     */
    fun acceptTNC(request: TNCRequest, onResponse: OnResponse) {
        val call = ApiClient.getClient().acceptTNC(request)
        call.enqueue(AcceptTncCallback(onResponse))
    }

    /**
     * Takes no OnResponse, so the caller gets no result. The group id is wrapped in a
     * ReadOverviewRequest, and ReadOverviewCallback is built with no arguments.
     */
    fun readOverview(group_id: String) {
        val call = ApiClient.getClient().readOverviews(ReadOverviewRequest(group_id))
        call.enqueue(ReadOverviewCallback())
    }

    /**
     * The overload with an id reports through ShareYourThoughtsCallback. The overload without one
     * reports through ShareYourThoughtsListCallback.
     */
    fun getShareYourThoughts(id: String, onResponse: OnResponse) {
        val call = ApiClient.getClient().getShareYourThought(id)
        call.enqueue(ShareYourThoughtsCallback(onResponse))
    }

    /**
     * Sends the id and feedback text as given.
     */
    fun saveFeedback(id: String, feedback: String, onResponse: OnResponse) {
        val call = ApiClient.getClient().saveFeedback(id, feedback)
        call.enqueue(SaveFeedbackCallback(onResponse))
    }

    fun getShareYourThoughts(onResponse: OnResponse) {
        val call = ApiClient.getClient().getShareYourThought()
        call.enqueue(ShareYourThoughtsListCallback(onResponse))
    }

    /**
     * The overload without an id reports through QuesOfWeekListCallback. The overload with an id
     * reports through QuesOfWeekCallback.
     */
    fun getQuesOfWeek(onResponse: OnResponse) {
        val call = ApiClient.getClient().getQuesOfWeek()
        call.enqueue(QuesOfWeekListCallback(onResponse))
    }

    fun getQuesOfWeek(id: String, onResponse: OnResponse) {
        val call = ApiClient.getClient().getQuesOfWeek(id)
        call.enqueue(QuesOfWeekCallback(onResponse))
    }

    /**
     * correct_answer is a String here, unlike the Int used by the userTest overloads, and is
     * passed unchanged.
     */
    fun answerQuesOfWeek(quiz_id: String, correct_answer: String, onResponse: OnResponse) {
        val call = ApiClient.getClient().answerQuesOfWeek(quiz_id, correct_answer)
        call.enqueue(AnswerQuesOfWeekCallback(onResponse))
    }

    /**
     * The overload with an id reports through PollByIdCallback. The overload without one reports
     * through PollCallback.
     */
    fun getPoll(id: String, onResponse: OnResponse) {
        val call = ApiClient.getClient().getPoll(id)
        call.enqueue(PollByIdCallback(onResponse))
    }

    fun getPoll(onResponse: OnResponse) {
        val call = ApiClient.getClient().getPoll()
        call.enqueue(PollCallback(onResponse))
    }

    /**
     * Sends the poll id and chosen option id as given.
     */
    fun vote(poll_id: String, option_id: String, onResponse: OnResponse) {
        val call = ApiClient.getClient().vote(poll_id, option_id)
        call.enqueue(VoteCallback(onResponse))
    }

    /**
     * Takes no OnResponse, so the caller gets no result. The product id is wrapped in a
     * ProductRequest.
     */
    fun recordDownload(p_id: String) {
        val call = ApiClient.getClient().recordDownload(
            ProductRequest(p_id)
        )
        call.enqueue(RecordDownloadCallback())
    }

    /**
     * Same shape as recordDownload, but it targets specialReads with SpecialReadsCallback.
     */
    fun specialReads(p_id: String) {
        val call = ApiClient.getClient().specialReads(
            ProductRequest(p_id)
        )
        call.enqueue(SpecialReadsCallback())
    }

    /**
     * isDoc picks the media type. true sends "application/pdf" and false sends "image/jpg", and
     * either way the part is named "invoice_image". A null path leaves nId null.
     */
    fun uploadInvoice(userImagePath: String?, onResponse: OnResponse, isDoc: Boolean = false) {
        var nId: MultipartBody.Part? = null

        if (userImagePath != null) {
            val mFile = File(userImagePath)
            val requestBody =
                mFile.asRequestBody((if (isDoc) "application/pdf" else "image/jpg").toMediaTypeOrNull())
            nId =
                MultipartBody.Part.createFormData("invoice_image", mFile.name, requestBody)
        }

        // The constant part is built inline, outside any try.
        val call = ApiClient.getClient().uploadInvoice(
            nId,
            "1".toRequestBody(MultipartBody.FORM)
        )
        call.enqueue(UploadInvoiceCallback(onResponse))
    }

    /**
     * Sends the same request as uploadInvoice with isDoc = true (same endpoint, same part name,
     * PDF type), but reports through UploadDocCallback instead of UploadInvoiceCallback.
     */
    fun uploadDoc(userImagePath: String?, onResponse: OnResponse) {
        var nId: MultipartBody.Part? = null

        if (userImagePath != null) {
            val mFile = File(userImagePath)
            val requestBody =
                mFile.asRequestBody("application/pdf".toMediaTypeOrNull())
            nId =
                MultipartBody.Part.createFormData("invoice_image", mFile.name, requestBody)
        }

        val call = ApiClient.getClient().uploadInvoice(
            nId,
            "1".toRequestBody(MultipartBody.FORM)
        )
        call.enqueue(UploadDocCallback(onResponse))
    }

    fun getSalesCategory(onResponse: OnResponse) {
        val call = ApiClient.getClient().getSalesCategories()
        call.enqueue(SalesCategoryCallback(onResponse))
    }

    /**
     * The sales lookups send one id each, or nothing for categories.
     */
    fun getSalesProductGroups(cat_id: String, onResponse: OnResponse) {
        val call = ApiClient.getClient().getSalesProductGroups(cat_id)
        call.enqueue(SalesProductGroupsCallback(onResponse))
    }

    fun getSalesProducts(brand_id: String, onResponse: OnResponse) {
        val call = ApiClient.getClient().getSalesProducts(brand_id)
        call.enqueue(SalesProductsCallback(onResponse))
    }

    /**
     * Passes the SalesEntryRequest as given and reports through MakeSalesEntryCallback.
     */
    fun makeSalesEntry(request: SalesEntryRequest, onResponse: OnResponse) {
        val call = ApiClient.getClient().makeSalesEntry(request)
        call.enqueue(MakeSalesEntryCallback(onResponse))
    }

    /**
     * Takes no arguments and adds no fields. The client's deleteAccount is called with nothing.
     */
    fun deleteAccount(onResponse: OnResponse) {
        val call = ApiClient.getClient().deleteAccount()
        call.enqueue(DeleteAccountCallback(onResponse))
    }

    /**
     * Contract that every callback-taking function here hands to its callback object. message is
     * nullable. onSuccess receives the Retrofit Response with a star-projected type, so body()
     * comes back as Any? and the implementer must cast it to the expected model.
     */
    interface OnResponse {
        fun onFailure(message: String?)

        fun onSuccess(response: Response<*>)
    }
}
