/*
 * Runs the account-request screen: the user types a name and email, picks country, account type,
 * city, retail chain, store and store address from chained list dialogs, and submits everything in
 * one service call. onCreate wires the text fields first, then loads countries and account types.
 * Only when that load succeeds does setView install the picker, login and submit click handlers.
 * Each picker's options sit in a list field that an internal fetch method refills from the ids
 * chosen above it, and clear blanks the ids and labels of the chosen levels. The id "-1" marks an
 * entry this class adds so the user can type a name instead; requestAccount then sends a blank id
 * and the typed text.
 */
package com.alrezo.hpprotrain.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.ActivityRequestAccountBinding
import com.alrezo.hpprotrain.model.City
import com.alrezo.hpprotrain.model.CityResponse
import com.alrezo.hpprotrain.model.CountriesListResponseModel
import com.alrezo.hpprotrain.model.Country
import com.alrezo.hpprotrain.model.Retail
import com.alrezo.hpprotrain.model.RetailResponse
import com.alrezo.hpprotrain.model.RetailStore
import com.alrezo.hpprotrain.model.RetailStoreResponse
import com.alrezo.hpprotrain.model.SimpleResponseModel
import com.alrezo.hpprotrain.model.StoreAddress
import com.alrezo.hpprotrain.model.StoreAddressListResponse
import com.alrezo.hpprotrain.model.Types
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.utils.BaseActivity2
import com.alrezo.hpprotrain.utils.ListDialog
import com.alrezo.hpprotrain.utils.TnCDialog
import com.alrezo.hpprotrain.utils.getLocalizedResources
import com.alrezo.hpprotrain.utils.getTermsAndConditionsURL
import com.alrezo.hpprotrain.utils.isEmailValid
import com.alrezo.hpprotrain.utils.makeLinks
import com.alrezo.hpprotrain.utils.openMail
import java.util.Locale
import retrofit2.Response

/**
 * An empty id means nothing is chosen at that level, and verify rejects it; "-1" means the
 * typed-name entry was chosen.
 */
class RequestAccountActivity : BaseActivity2<ActivityRequestAccountBinding>() {
    /**
     * Null until a country is picked; the email watcher sets it to "", and both count as unchosen
     * through isNullOrEmpty.
     */
    var countryId: String? = null
    /**
     * Set to "2" by the email watcher; verify asks for an agency name when it is "4".
     */
    var typeId: String? = null
    var storeId = ""
    var cityId = ""
    var retailId = ""
    /**
     * Used as the hint of the store address dialog.
     */
    var storeName = ""
    var storeAddId = ""

    private var countryList = ArrayList<Country>()
    private var cityList = ArrayList<City>()
    private var retailList = ArrayList<Retail>()
    private var typeList = ArrayList<Types>()
    private var storeList = ArrayList<RetailStore>()
    /**
     * Null until an address fetch succeeds, and null again if that response carries no stores; the
     * address picker then ignores taps.
     */
    private var storeAddList: ArrayList<StoreAddress>? = null
    /**
     * Assigned only when the store picker opens, and getStoreAddress hides it, so that fetch needs
     * the store dialog to have been shown first.
     */
    lateinit var storeDialog: ListDialog<RetailStore>

    // Country id for which free-text city, retail and address entries are offered
    val russia = "527"

    override fun setBinding(layoutInflater: LayoutInflater): ActivityRequestAccountBinding {
        return ActivityRequestAccountBinding.inflate(layoutInflater)
    }

    /**
     * init runs before the country fetch so the email and name watchers are in place however long
     * the request takes; setView waits for the fetch result.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        getCountriesApi()
    }

    private fun init() {
        binding?.apply {
            ivBack.setOnClickListener { onBackPressed() }
            // Turns the two given substrings of tvRead into tap targets: the address opens a mail
            // composer and the link opens WebViewActivity with the URL as its pdfUrl extra.
            tvRead.makeLinks(
                "support@training.example" to View.OnClickListener {
                    openMail(this@RequestAccountActivity, "support@training.example") },
                "https://privacy.example/privacy.html" to View.OnClickListener {
                    startActivity(
                        Intent(this@RequestAccountActivity,WebViewActivity::class.java)
                            .putExtra("productName", getString(R.string.privacy_policy))
                            .putExtra("pdfUrl", "https://privacy.example/privacy.html")
                    )
                }
            )
            tvTerms.setOnClickListener {
                // The terms URL comes from getTermsAndConditionsURL for the current language, so
                // the PDF shown follows the app language.
                PDFViewerActivity.open(this@RequestAccountActivity, getTermsAndConditionsURL(language), getString(R.string.tnc), true)
            }

            // Runs after every edit, so the account type follows the email as it is typed.
            etEmail.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable) {
                    if (editable.toString().isEmailValid() && editable.toString().contains("corp.example")) {
                        if (typeId != "2") {
                            // An email that newly sets the staff type clears the chosen country and
                            // the picks below it, so the country is picked again and its cities are
                            // fetched for that type.
                            countryId = ""
                            tvCountry.setText("")
                            clear(city = true, retail = true, store = true, storeAdd = true)
                        }
                        // Because the branch above blanks countryId whenever the type was not yet
                        // "2", the russia label appears only on later edits once a country equal
                        // to russia has been picked; the first match always shows the other label.
                        val item = if(countryId == russia) "Сотрудники НР" else "HP Staff"
                        tvType.setText(item)
                        typeId = "2"
                        // Disabling the row stops the user from changing the type while the email
                        // keeps matching.
                        llType.isEnabled = false
                    }  else {
                        // Any non-matching text clears the type, including one that was picked by
                        // hand: deleting one character of a matching email drops typeId to "" and
                        // reopens the picker.
                        tvType.setText("")
                        typeId = ""
                        llType.isEnabled = true
                    }
                }
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            })

            setTextWatcher(etFname, etEmail)
            setTextWatcher(etLname, etEmail)
        }
    }

    /**
     * Called only after countries load. Each tap builds a fresh dialog from the current list
     * field, so a list replaced by a fetch shows up on the next tap.
     */
    private fun setView() {
        binding?.apply {
            llCountry.setOnClickListener {
                // With no countries loaded the tap does nothing and shows no message.
                if(countryList.isNotEmpty())
                    ListDialog(
                        this@RequestAccountActivity,
                        countryList,
                        countryList.map { it.country_name },
                        CountryListener(this@RequestAccountActivity, this), canCancel = true
                    ).show()
            }

            llType.setOnClickListener {
                // The type labels are localised through getLocalisedType for the chosen country,
                // so a country must come first.
                if(!countryId.isNullOrEmpty())
                    ListDialog(
                        this@RequestAccountActivity,
                        typeList,
                        typeList.map { it.getLocalisedType(countryId?:"") },
                        TypeListener(this@RequestAccountActivity, this)
                    ).show()
                else
                    Toast.makeText(this@RequestAccountActivity, getString(R.string.choose_country), Toast.LENGTH_LONG).show()
            }

            llCity.setOnClickListener {
                // An empty city list with a type already chosen leaves the tap silent; the toast
                // appears only while no type is set.
                if(cityList.isNotEmpty())
                    ListDialog(
                        this@RequestAccountActivity,
                        cityList,
                        cityList.map { it.city },
                        CityListener(this@RequestAccountActivity, this), canCancel = true
                    ).show()
                else if(typeId.isNullOrEmpty())
                    Toast.makeText(this@RequestAccountActivity, getString(R.string.account_type_choose), Toast.LENGTH_LONG).show()
            }

            llRetail.setOnClickListener {
                // Whenever the retail list is empty the tap shows the choose-city message,
                // whatever is already chosen.
                if(retailList.isNotEmpty())
                    ListDialog(
                        this@RequestAccountActivity,
                        retailList,
                        retailList.map { it.retail },
                        RetailListener(this@RequestAccountActivity, this), canCancel = true
                    ).show()
                else Toast.makeText(this@RequestAccountActivity, getString(R.string.choose_city), Toast.LENGTH_LONG).show()
            }

            llStore.setOnClickListener {
                if(storeList.isNotEmpty()) {
                    // The dialog is kept in storeDialog so getStoreAddress can hide it once the
                    // addresses arrive.
                    storeDialog = ListDialog(
                        this@RequestAccountActivity,
                        storeList,
                        storeList.map { it.store },
                        StoreListener(this@RequestAccountActivity, this), true, canCancel = true
                    )
                    storeDialog.apply {
                        this.show()
                    }
                } else Toast.makeText(this@RequestAccountActivity, getString(R.string.choose_retail), Toast.LENGTH_LONG).show()
            }

            llStoreAdd.setOnClickListener {
                // The address dialog opens only with a non-empty list, which is also what lets
                // getStoreAddress and getRussianStoreAddress open it through performClick.
                if(!storeAddList.isNullOrEmpty())
                    ListDialog(
                        this@RequestAccountActivity,
                        storeAddList!!,
                        storeAddList?.map { it.address }!!,
                        StoreAddListener(this@RequestAccountActivity, this),
                        hint = storeName,
                        listener = StoreAddBackListener(this@RequestAccountActivity)
                    ).show()
            }

            // finish removes this screen, so going back from the login screen does not return
            // here.
            tvLogin.setOnClickListener {
                startActivity(Intent(this@RequestAccountActivity, LoginActivity::class.java))
                finish()
            }

            // Fields are checked by verify first; with the agreement box unchecked the TnC dialog
            // is shown instead of sending, and only a checked box sends at once.
            tvSubmit.setOnClickListener {
                val lName = etLname.text.toString().trim()
                val fName = etFname.text.toString().trim()
                val emil = etEmail.text.toString().trim()

                if (verify(lName, fName, emil)) {
                    if (!cbAgree.isChecked) {
                        TnCDialog(this@RequestAccountActivity, TnCAcceptListener(this@RequestAccountActivity)).show()
                    } else {
                        requestAccount()
                    }
                }
            }
        }
    }

    /**
     * Reads every field again when called rather than taking values from the submit handler.
     * countryId and typeId must be non-null or the non-null assertions throw; verify passing
     * guarantees that.
     */
    internal fun requestAccount() {
        binding?.apply {
            val lName = etLname.text.toString().trim()
            val fName = etFname.text.toString().trim()
            val emil = etEmail.text.toString().trim()
            val working = etAgency.text.toString().trim()
            // A typed country name is sent only for country "1111"; for any other country it goes
            // as "".
            val coName = if (countryId == "1111") etCountry.text.toString().trim() else ""
            // For the "-1" store entry the name and address come from the free-text fields;
            // otherwise they are the labels shown in the store and address pickers.
            val stName = if (storeId == "-1") etStoreName.text.toString().trim() else tvStore.text.toString()
            val stAdd = if (storeId == "-1") etStoreAdd.text.toString().trim() else tvStoreAdd.text.toString()

            HPProTrain.showLoader(this@RequestAccountActivity)
            // Each "-1" id is sent as "" with the typed name beside it: cityId "-1" with "Foo"
            // typed gives city id "" and city name "Foo", while cityId "12" gives "12" and "".
            // storeAddId is passed through unchanged, so the "-1" address entry is sent as "-1".
            ServiceHelper.requestAccount(fName, lName, emil, countryId!!,
                if(cityId == "-1") "" else cityId, if(retailId == "-1") "" else retailId, working,
                typeId!!, coName, if(storeId == "-1")"" else storeId, stName, storeAddId,
                stAdd, cbNews.isChecked,
                if (cityId == "-1") etCityName.text.toString().trim() else "",
                if (retailId == "-1") etRetailName.text.toString().trim() else "",
                object : ServiceHelper.OnResponse {
                    override fun onSuccess(response: Response<*>) {
                        HPProTrain.hideLoader(this@RequestAccountActivity)
                        // The body is cast to SimpleResponseModel; its message is shown and the
                        // screen closes.
                        val res = response.body() as SimpleResponseModel
                        Toast.makeText(this@RequestAccountActivity, res.message, Toast.LENGTH_LONG).show()
                        finish()
                    }

                    // On failure the screen stays open with every field and pick kept, so the user
                    // can submit again.
                    override fun onFailure(message: String?) {
                        HPProTrain.hideLoader(this@RequestAccountActivity)
                        Toast.makeText(this@RequestAccountActivity, message, Toast.LENGTH_LONG).show()
                    }
                })
        }
    }

    /**
     * Each call adds a new EmailSyncWatcher to first, so calling it twice on one field stacks two
     * watchers.
     */
    private fun setTextWatcher(first: EditText, last: EditText) {
        first.addTextChangedListener(EmailSyncWatcher(last))
    }

    /**
     * Checks run in this order and stop at the first failure, which shows its own message, so the
     * user sees one problem at a time. The name check fails only when both names are empty: first
     * "Ann" with last "" passes.
     */
    private fun verify(lastName: String, firstName: String, email: String): Boolean {
        if (lastName.isEmpty() && firstName.isEmpty()) {
            Toast.makeText(this@RequestAccountActivity, getString(R.string.required_name), Toast.LENGTH_LONG).show()
            return false
        } else if (email.isEmpty() || !email.isEmailValid()) {
            Toast.makeText(this@RequestAccountActivity, getString(R.string.valid_email), Toast.LENGTH_LONG).show()
            return false
        } else if (countryId.isNullOrEmpty()) {
            Toast.makeText(this@RequestAccountActivity, getString(R.string.choose_country), Toast.LENGTH_LONG).show()
            return false
        } else if (countryId == "1111" && binding?.etCountry?.text.toString().trim().isEmpty()) {
            Toast.makeText(this@RequestAccountActivity, getString(R.string.name_country), Toast.LENGTH_LONG).show()
            return false
        } else if (cityId.isEmpty()) {
            Toast.makeText(this@RequestAccountActivity, getString(R.string.choose_city), Toast.LENGTH_LONG).show()
            return false
        } else if(countryId == russia && cityId == "-1" && binding?.etCityName?.text.toString().trim().isEmpty()) {
            Toast.makeText(this@RequestAccountActivity, getString(R.string.city_name_req), Toast.LENGTH_LONG).show()
            return false
        } else if (retailId.isEmpty()) {
            Toast.makeText(this@RequestAccountActivity, getString(R.string.choose_retail), Toast.LENGTH_LONG).show()
            return false
        } else if (countryId == russia && retailId == "-1" && binding?.etRetailName?.text.toString().trim().isEmpty()) {
            Toast.makeText(this@RequestAccountActivity, getString(R.string.retail_name_req), Toast.LENGTH_LONG).show()
            return false
        } else if (typeId.isNullOrEmpty()) {
            Toast.makeText(this@RequestAccountActivity, getString(R.string.account_type_choose), Toast.LENGTH_LONG).show()
            return false
        } else if (typeId == "4" && binding?.etAgency?.text.toString().trim().isEmpty()) {
            Toast.makeText(this@RequestAccountActivity, getString(R.string.agency_name_required), Toast.LENGTH_LONG).show()
            return false
        } else if (countryId != russia && storeId.isEmpty()) {
            Toast.makeText(this@RequestAccountActivity, getString(R.string.choose_Store), Toast.LENGTH_LONG).show()
            return false
        } else if (countryId != russia && storeId == "-1" && binding?.etStoreName?.text.toString().trim().isEmpty()) {
            Toast.makeText(this@RequestAccountActivity, getString(R.string.store_name_req), Toast.LENGTH_LONG).show()
            return false
        } else if (storeId == "-1" && binding?.etStoreAdd?.text.toString().trim().isEmpty()) {
            Toast.makeText(this@RequestAccountActivity, getString(R.string.store_add_req), Toast.LENGTH_LONG).show()
            return false
        }  else if (storeId != "-1" && storeAddId.isEmpty()) {
            Toast.makeText(this@RequestAccountActivity, getString(R.string.choose_store_add), Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }

    /**
     * On success both lists are replaced and setView runs. On failure only the message is shown,
     * and the pickers, login link and submit button are left without click handlers.
     */
    private fun getCountriesApi() {
        HPProTrain.showLoader(this@RequestAccountActivity)
        ServiceHelper.getCountries(object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@RequestAccountActivity)

                val res = response.body() as CountriesListResponseModel
                countryList = res.country
                // Drops the entry at index 1 of the server's type list before it is offered; a
                // list with fewer than two entries makes removeAt throw.
                res.type.removeAt(1)
                typeList = res.type
                setView()
            }

            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(this@RequestAccountActivity)
                Toast.makeText(this@RequestAccountActivity, message, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * countryId must be non-null; a missing typeId is sent as "". The new list replaces cityList
     * but leaves the chosen city and its label unchanged.
     */
    internal fun getCitiesApi() {
        HPProTrain.showLoader(this@RequestAccountActivity)
        ServiceHelper.getCities(countryId!!, typeId?:"", object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@RequestAccountActivity)

                val res = response.body() as CityResponse
                cityList = res.city
                // Only for russia, an entry with id "-1" goes first, its label read from
                // Russian-locale resources whatever the app language is.
                if(countryId == russia) cityList.add(0,
                    City(getLocalizedResources(this@RequestAccountActivity, Locale("ru"))
                        .getString(R.string.dont_see_city), "-1"))
            }

            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(this@RequestAccountActivity)
                Toast.makeText(this@RequestAccountActivity, message, Toast.LENGTH_LONG).show()
            }
        })
    }

    internal fun getRetailChainApi() {
        HPProTrain.showLoader(this@RequestAccountActivity)
        // The "-1" city is sent as "", so the request carries no city id.
        ServiceHelper.getRetailChain(countryId!!, if(cityId == "-1") "" else cityId,
            typeId!!, object : ServiceHelper.OnResponse {
                override fun onSuccess(response: Response<*>) {
                    HPProTrain.hideLoader(this@RequestAccountActivity)

                    val res = response.body() as RetailResponse
                    retailList = res.retail
                    // Unlike City, the Retail constructor takes the id first and the label second.
                    if(countryId == russia) retailList.add(0,
                        Retail("-1", getLocalizedResources(this@RequestAccountActivity, Locale("ru"))
                            .getString(R.string.dont_see_partner)))
                }

                override fun onFailure(message: String?) {
                    HPProTrain.hideLoader(this@RequestAccountActivity)
                    Toast.makeText(this@RequestAccountActivity, message, Toast.LENGTH_LONG).show()
                }
            })
    }

    /**
     * Adds the "-1" entry last for every country, labelled in the app language, and resets the
     * chosen store so one from the previous list cannot stay selected.
     */
    internal fun getStoresApi() {
        HPProTrain.showLoader(this@RequestAccountActivity)
        ServiceHelper.getRetailStore(countryId!!, cityId, retailId, typeId!!, object: ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@RequestAccountActivity)

                val res = response.body() as RetailStoreResponse
                storeList = res.store
                storeList.add(RetailStore("-1", getString(R.string.dont_see)))
                storeId = ""
                binding?.tvStore?.setText("")
            }

            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(this@RequestAccountActivity)
                Toast.makeText(this@RequestAccountActivity, message, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Resets the address pick, hides the store dialog and clicks the address row, so choosing a
     * store leads straight into the new address list.
     */
    internal fun getStoreAddress() {
        HPProTrain.showLoader(this@RequestAccountActivity)
        ServiceHelper.getStoreAddress(storeId, object: ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@RequestAccountActivity)
                val res = response.body() as StoreAddressListResponse
                storeAddList = res.stores

                storeAddId = ""
                binding?.tvStoreAdd?.setText("")
                storeDialog.hide()
                binding?.apply {
                    llStoreAdd.performClick()
                }
            }

            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(this@RequestAccountActivity)
                Toast.makeText(this@RequestAccountActivity, message, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Looks addresses up by city and retail instead of store id. Unlike getStoreAddress it leaves
     * storeDialog alone. A null stores list leaves storeAddList null, and the click then opens
     * nothing.
     */
    internal fun getRussianStoreAddress() {
        HPProTrain.showLoader(this@RequestAccountActivity)
        ServiceHelper.getRussianStoreAddress(cityId, retailId, object: ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@RequestAccountActivity)
                val res = response.body() as StoreAddressListResponse
                // The "-1" entry goes first with "-1" as both ids, which verify treats as chosen
                // and requestAccount sends as "-1".
                storeAddList = res.stores?.also {
                    it.add(0, StoreAddress(getLocalizedResources(this@RequestAccountActivity, Locale("ru"))
                        .getString(R.string.dont_see_address), "-1", "-1"))
                }
                storeAddId = ""
                binding?.tvStoreAdd?.setText("")
                binding?.llStoreAdd?.performClick()
            }

            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(this@RequestAccountActivity)
                Toast.makeText(this@RequestAccountActivity, message, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Each flag blanks one level's id and label. The option lists are left as they are, so old
     * choices stay offered until a fetch replaces them. The ids are reset inside binding?.apply,
     * so nothing changes while binding is null.
     */
    internal fun clear(city: Boolean = false, retail: Boolean = false,
                       store: Boolean = false, storeAdd: Boolean = false) {
        binding?.apply {
            if(city) { cityId = ""; tvCity.setText("")}
            if(retail) { retailId = ""; tvRetail.setText("")}
            if(store) { storeId = ""; tvStore.setText("")}
            if(storeAdd) { storeAddId = ""; tvStoreAdd.setText("")}
        }
    }

    // Localised label of the staff account type for the given country id
    fun hpStaff(countryId: String): String {
        // Ids not listed fall back to the label in the else branch.
        return when (countryId) {
            "4" -> "\u0e1e\u0e19\u0e31\u0e01\u0e07\u0e32\u0e19\u0e02\u0e2d\u0e07 HP"
            "7" -> "Staf HP"
            "9" -> "Nh\u00e2n vi\u00ean HP"
            "524" -> "Personnel HP"
            "525" -> "HP-Personal"
            "526" -> "Personale HP"
            "527" -> "\u0421\u043e\u0442\u0440\u0443\u0434\u043d\u0438\u043a\u0438 \u041d\u0420"
            "528" -> "Personal de HP"
            "542" -> "HP zam\u011bstnanec"
            "548" -> "\u0395\u03c1\u03b3\u03b1\u03b6\u03cc\u03bc\u03b5\u03bd\u03bf\u03b9 HP"
            "550" -> "\u05d0\u05d9\u05e9 \u05e1\u05d2\u05dc \u05e9\u05dc HP"
            "564" -> "Pracownik HP"
            "565" -> "Corpo de funcion\u00e1rios da HP"
            "568" -> "Personal HP"
            else -> "HP Staff"
        }
    }
}
