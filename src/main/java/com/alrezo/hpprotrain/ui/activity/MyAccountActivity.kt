/*
 * Lets the signed-in user review and edit the account stored under "userData". onCreate loads it,
 * and setViews copies it into the form and turns the stored ids into picker state held in cityId,
 * retailId, storeId and storeAddId. Each picker click fetches its list through ServiceHelper
 * behind the shared loader and opens a ListDialog. A pick writes the id field and the label and
 * clears the lower levels. Save runs verify, then saveAccountDetails, which maps "-1" levels to
 * empty ids plus typed names, posts the returned user details on KBus and closes the screen.
 */
package com.alrezo.hpprotrain.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import cafe.adriel.kbus.KBus
import com.orhanobut.hawk.Hawk
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.ActivityMyAccountBinding
import com.alrezo.hpprotrain.model.City
import com.alrezo.hpprotrain.model.CityResponse
import com.alrezo.hpprotrain.model.MyAccountResponseModel
import com.alrezo.hpprotrain.model.Retail
import com.alrezo.hpprotrain.model.RetailResponse
import com.alrezo.hpprotrain.model.Store
import com.alrezo.hpprotrain.model.StoreAddress
import com.alrezo.hpprotrain.model.StoreAddressListResponse
import com.alrezo.hpprotrain.model.StoresListResponseModel
import com.alrezo.hpprotrain.model.UserDetails
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.utils.BackListener
import com.alrezo.hpprotrain.utils.BaseActivity2
import com.alrezo.hpprotrain.utils.ListDialog
import com.alrezo.hpprotrain.utils.SaveUserDetails
import com.alrezo.hpprotrain.utils.SelectionListener
import com.alrezo.hpprotrain.utils.StoreNameDialog
import com.alrezo.hpprotrain.utils.StoreNameListener
import com.alrezo.hpprotrain.utils.getLocalizedResources
import com.alrezo.hpprotrain.utils.getTermsAndConditionsURL
import com.alrezo.hpprotrain.utils.makeLinks
import com.alrezo.hpprotrain.utils.openMail
import java.util.Locale
import retrofit2.Response

/**
 * The stored account: e-mail, country and type are shown, while the names, news subscription and
 * the city, retail, store and store address picks are edited and saved. The pickers follow the
 * request-account form: each pick clears the levels below it, and "-1" is the "don't see it"
 * entry whose name is typed instead.
 */
class MyAccountActivity : BaseActivity2<ActivityMyAccountBinding>() {
    /**
     * Loaded from Hawk in onCreate and only read afterwards, by every picker and by save; its
     * country_id decides each russia branch.
     */
    private lateinit var user: UserDetails
    /**
     * Picker state for each level: an empty string means nothing chosen, "-1" means the typed
     * entry, and anything else is a listed id.
     */
    private var cityId = ""
    private var retailId = ""
    private var storeId = ""
    /**
     * Taken from the stored address id as it stands, without typedOr.
     */
    private var storeAddId = ""
    /**
     * Kept so the store list can reopen when the user backs out of the store-name dialog or the
     * address list.
     */
    private var storeDialog: ListDialog<Store>? = null

    // Country id for which free-text city, retail and address entries are offered
    private val russia = "527"

    override fun setBinding(layoutInflater: LayoutInflater): ActivityMyAccountBinding =
        ActivityMyAccountBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Precondition: a user is stored under "userData", because setViews reads it straight
        // away.
        user = Hawk.get("userData")
        setViews()
    }

    // A level saved with a typed name and no id is the "-1" entry
    private fun typedOr(id: String, name: String) = if (id.isEmpty() && name.isNotEmpty()) "-1" else id

    private fun visibleIf(show: Boolean) = if (show) View.VISIBLE else View.GONE

    private fun setViews() {
        // Example: city_id "" with city_name "Lakeside" gives "-1", so the typed-name row shows.
        // city_id "12" stays "12". Both empty stay "", and the city must be picked again before
        // saving.
        cityId = typedOr(user.city_id, user.city_name)
        retailId = typedOr(user.retail, user.retail_name)
        storeId = typedOr(user.store, user.store_name)
        storeAddId = user.store_address
        binding?.apply {
            ivBack.setOnClickListener { onBackPressed() }
            etFname.setText(user.name)
            etLname.setText(user.lname)
            // The e-mail comes from its own Hawk key, with "" when absent, not from user.
            tvEmail.text = Hawk.get("userEmail", "")
            tvCountry.text = user.country_name
            tvUserType.text = user.type ?: ""
            // Only the string "1" counts as subscribed.
            cbGetNews.isChecked = user.news_subscription == "1"
            // Each level fills both the picked label and the typed field, so whichever view the
            // visibility rules show already holds the saved name.
            tvCity.text = user.city_name
            etCityName.setText(user.city_name)
            tvRetail.text = user.retail_name
            etRetailName.setText(user.retail_name)
            tvStoreName.text = user.store_name
            etStoreName.setText(user.store_name)
            tvStoreAdd.text = user.store_address_name
            etStoreAdd.setText(user.store_address_name)
            llCityName.visibility = visibleIf(cityId == "-1")
            llRetailName.visibility = visibleIf(retailId == "-1")
            // Russia picks its address from city and retail, without a store
            llStoreName.visibility = visibleIf(user.country_id != russia)
            // The store rows follow storeId: "-1" shows the typed address row, and any other value
            // shows the address picker.
            showStoreFields(storeId == "-1")

            // Two phrases in tvRead become links: the mail address opens a mail app, and the
            // privacy link opens WebViewActivity with a title and that page's URL.
            tvRead.makeLinks(
                "support@training.example" to View.OnClickListener {
                    openMail(this@MyAccountActivity, "support@training.example") },
                "https://privacy.example/privacy.html" to View.OnClickListener {
                    startActivity(
                        Intent(this@MyAccountActivity, WebViewActivity::class.java)
                            .putExtra("productName", getString(R.string.privacy_policy))
                            .putExtra("pdfUrl", "https://privacy.example/privacy.html")
                    )
                }
            )
            tvTerms.setOnClickListener {
                // Opens the terms PDF chosen for the activity's language.
                PDFViewerActivity.open(this@MyAccountActivity, getTermsAndConditionsURL(language), getString(R.string.tnc), true)
            }

            // Each level's click checks the level above and toasts its prompt when that level is
            // empty; the city needs nothing before it.
            llCity.setOnClickListener { getCitiesApi() }
            llRetail.setOnClickListener {
                if (cityId.isEmpty()) toast(R.string.choose_city) else getRetailChainApi()
            }
            llStoreName.setOnClickListener {
                if (retailId.isEmpty()) toast(R.string.choose_retail) else getStoresApi()
            }
            // The address picker branches on country: russia lists addresses by city and retail,
            // and other countries list them by the chosen store.
            llStoreAdd.setOnClickListener {
                if (user.country_id == russia) {
                    if (retailId.isEmpty()) toast(R.string.choose_retail) else getRussianStoreAddress()
                } else if (storeId.isEmpty()) toast(R.string.choose_Store) else getStoreAddress()
            }
            // Nothing is sent unless verify passes.
            tvSave.setOnClickListener { if (verify()) saveAccountDetails() }
        }
    }

    // A listed store has its addresses to pick from; the "-1" store has its address typed
    private fun showStoreFields(otherStore: Boolean) {
        binding?.apply {
            llStoreAddress.visibility = visibleIf(otherStore)
            llStoreAdd.visibility = visibleIf(!otherStore)
        }
    }

    private fun toast(res: Int) {
        Toast.makeText(this, getString(res), Toast.LENGTH_LONG).show()
    }

    /**
     * Resets chosen levels: each flag clears that id and its shown label. Clearing the store also
     * puts the rows back to the picker layout, and clearing the address empties its typed text
     * too. The retail level only hides its typed-name row.
     */
    private fun clear(retail: Boolean = false, store: Boolean = false, storeAdd: Boolean = false) {
        binding?.apply {
            if (retail) { retailId = ""; tvRetail.text = ""; llRetailName.visibility = View.GONE }
            if (store) { storeId = ""; tvStoreName.text = ""; showStoreFields(false) }
            if (storeAdd) { storeAddId = ""; tvStoreAdd.text = ""; etStoreAdd.setText("") }
        }
    }

    private fun getCitiesApi() {
        HPProTrain.showLoader(this)
        // A null type_id is sent as an empty string.
        ServiceHelper.getCities(user.country_id, user.type_id ?: "", object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@MyAccountActivity)
                val cityList = (response.body() as CityResponse).city
                // For russia a "don't see" city with id "-1" heads the list, labelled from Russian
                // resources whatever the app language.
                if (user.country_id == russia) cityList.add(0,
                    City(getLocalizedResources(this@MyAccountActivity, Locale("ru"))
                        .getString(R.string.dont_see_city), "-1"))
                // ListDialog takes the items and their labels as two parallel lists, so the labels
                // are mapped after the insert to stay aligned.
                ListDialog(this@MyAccountActivity, cityList, cityList.map { it.city },
                    object : SelectionListener<City> {
                        override fun onSelected(item: City) {
                            cityId = item.id
                            binding?.tvCity?.text = item.city
                            binding?.llCityName?.visibility = visibleIf(item.id == "-1")
                            // A new city voids everything below it, even when the same city is
                            // picked again.
                            clear(retail = true, store = true, storeAdd = true)
                        }
                    }, canCancel = true
                ).show()
            }

            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(this@MyAccountActivity)
                Toast.makeText(this@MyAccountActivity, message, Toast.LENGTH_LONG).show()
            }
        })
    }

    private fun getRetailChainApi() {
        HPProTrain.showLoader(this)
        // The typed city has no id, so "-1" is sent as an empty city.
        ServiceHelper.getRetailChain(user.country_id, if (cityId == "-1") "" else cityId, user.type_id ?: "",
            object : ServiceHelper.OnResponse {
                override fun onSuccess(response: Response<*>) {
                    HPProTrain.hideLoader(this@MyAccountActivity)
                    val retailList = (response.body() as RetailResponse).retail
                    if (user.country_id == russia) retailList.add(0,
                        Retail("-1", getLocalizedResources(this@MyAccountActivity, Locale("ru"))
                            .getString(R.string.dont_see_partner)))
                    ListDialog(this@MyAccountActivity, retailList, retailList.map { it.retail },
                        object : SelectionListener<Retail> {
                            override fun onSelected(item: Retail) {
                                retailId = item.id
                                binding?.tvRetail?.text = item.retail
                                binding?.llRetailName?.visibility = visibleIf(item.id == "-1")
                                // The city stays; the store and the address are cleared.
                                clear(store = true, storeAdd = true)
                            }
                        }, canCancel = true
                    ).show()
                }

                override fun onFailure(message: String?) {
                    HPProTrain.hideLoader(this@MyAccountActivity)
                    Toast.makeText(this@MyAccountActivity, message, Toast.LENGTH_LONG).show()
                }
            })
    }

    private fun getStoresApi() {
        HPProTrain.showLoader(this)
        ServiceHelper.getStores(user.country_id, object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@MyAccountActivity)
                val storeList = (response.body() as StoresListResponseModel).stores
                // The "don't see" store is appended at the end for every country, labelled in the
                // app's own language.
                storeList.add(Store("-1", getString(R.string.dont_see)))
                storeDialog = ListDialog(this@MyAccountActivity, storeList, storeList.map { it.store_name },
                    object : SelectionListener<Store> {
                        override fun onSelected(item: Store) = onStoreSelected(item)
                    }, true, canCancel = true
                ).apply { show() }
            }

            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(this@MyAccountActivity)
                Toast.makeText(this@MyAccountActivity, message, Toast.LENGTH_LONG).show()
            }
        })
    }

    private fun onStoreSelected(item: Store) {
        // The old address is cleared first, so it cannot outlive a change of store.
        clear(storeAdd = true)
        storeId = item.id
        binding?.tvStoreName?.text = item.store_name
        showStoreFields(item.id == "-1")
        if (item.id != "-1") {
            // The address picker follows at once
            binding?.llStoreAdd?.performClick()
            return
        }
        // For the typed store, StoreNameDialog asks for the name. Done writes it to both store
        // views, and back reopens the saved store list.
        StoreNameDialog(this, object : StoreNameListener {
            override fun onDone(storeName: String) {
                binding?.tvStoreName?.text = storeName
                binding?.etStoreName?.setText(storeName)
            }

            override fun onBack() {
                storeDialog?.show()
            }
        }).show()
    }

    private fun getStoreAddress() {
        HPProTrain.showLoader(this)
        // The address list is fetched by the chosen store id.
        ServiceHelper.getStoreAddress(storeId, object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@MyAccountActivity)
                showStoreAddresses((response.body() as StoreAddressListResponse).stores)
            }

            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(this@MyAccountActivity)
                Toast.makeText(this@MyAccountActivity, message, Toast.LENGTH_LONG).show()
            }
        })
    }

    private fun getRussianStoreAddress() {
        HPProTrain.showLoader(this)
        // Russia's addresses are looked up by the city and retail ids as they stand, "-1"
        // included.
        ServiceHelper.getRussianStoreAddress(cityId, retailId, object : ServiceHelper.OnResponse {
            override fun onSuccess(response: Response<*>) {
                HPProTrain.hideLoader(this@MyAccountActivity)
                val list = (response.body() as StoreAddressListResponse).stores
                // The russia "don't see" address heads the list, built from a Russian-resource
                // label and "-1" values.
                list.add(0, StoreAddress(getLocalizedResources(this@MyAccountActivity, Locale("ru"))
                    .getString(R.string.dont_see_address), "-1", "-1"))
                showStoreAddresses(list)
            }

            override fun onFailure(message: String?) {
                HPProTrain.hideLoader(this@MyAccountActivity)
                Toast.makeText(this@MyAccountActivity, message, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * A pick stores only the address id and its label; the store fields stay as they are.
     */
    private fun showStoreAddresses(list: ArrayList<StoreAddress>) {
        // After a store pick the list is headed by the store, and going back reopens the stores
        ListDialog(this, list, list.map { it.address },
            object : SelectionListener<StoreAddress> {
                override fun onSelected(item: StoreAddress) {
                    storeAddId = item.id
                    binding?.tvStoreAdd?.text = item.address
                }
            },
            hint = if (user.country_id == russia) null else binding?.tvStoreName?.text.toString(),
            listener = object : BackListener {
                override fun onBack() {
                    storeDialog?.show()
                }
            }
        ).show()
    }

    /**
     * Same checks as the request-account form, stopping at the first failure.
     */
    private fun verify(): Boolean {
        // If binding is null, no check runs and false is returned.
        binding?.apply {
            val message = when {
                // One of the two names is enough; the error needs both to be empty after trimming.
                etFname.text.toString().trim().isEmpty() && etLname.text.toString().trim().isEmpty() -> R.string.required_name
                cityId.isEmpty() -> R.string.choose_city
                cityId == "-1" && etCityName.text.toString().trim().isEmpty() -> R.string.city_name_req
                retailId.isEmpty() -> R.string.choose_retail
                retailId == "-1" && etRetailName.text.toString().trim().isEmpty() -> R.string.retail_name_req
                // A store is required only outside russia; a russia account can pass with no
                // store.
                user.country_id != russia && storeId.isEmpty() -> R.string.choose_Store
                storeId == "-1" && etStoreName.text.toString().trim().isEmpty() -> R.string.store_name_req
                storeId == "-1" && etStoreAdd.text.toString().trim().isEmpty() -> R.string.store_add_req
                // A listed store, or no store for russia, still needs an address pick. Example:
                // russia with city and retail set and no address chosen gives choose_store_add.
                storeId != "-1" && storeAddId.isEmpty() -> R.string.choose_store_add
                else -> return true
            }
            // Reached only when a check fails, so the toast shows that first failure.
            toast(message)
        }
        return false
    }

    private fun saveAccountDetails() {
        binding?.apply {
            // As in the request: a "-1" level is sent with an empty id and its typed name
            val stName = if (storeId == "-1") etStoreName.text.toString().trim() else tvStoreName.text.toString()
            // For a listed store, both the name and the address come from the picked labels, not
            // from the edit fields.
            val stAdd = if (storeId == "-1") etStoreAdd.text.toString().trim() else tvStoreAdd.text.toString()
            HPProTrain.showLoader(this@MyAccountActivity)
            // Example: cityId "-1" with "Lakeside" typed sends city id "" and city name
            // "Lakeside"; cityId "12" sends "12" and an empty city name. storeAddId is sent as it
            // stands.
            ServiceHelper.saveAccountDetails(user.id,
                etFname.text.toString().trim(), etLname.text.toString().trim(), cbGetNews.isChecked,
                if (cityId == "-1") "" else cityId, if (retailId == "-1") "" else retailId,
                if (storeId == "-1") "" else storeId, storeAddId, stName, stAdd,
                if (cityId == "-1") etCityName.text.toString().trim() else "",
                if (retailId == "-1") etRetailName.text.toString().trim() else "",
                object : ServiceHelper.OnResponse {
                    override fun onSuccess(response: Response<*>) {
                        HPProTrain.hideLoader(this@MyAccountActivity)
                        // The message is shown and the screen closes only on a 200 answer; a
                        // failure keeps the form open for another try.
                        val res = response.body() as MyAccountResponseModel
                        // HomeFragment keeps the saved details as the stored user
                        KBus.post(SaveUserDetails(res.data.user_details))
                        Toast.makeText(this@MyAccountActivity, res.message, Toast.LENGTH_LONG).show()
                        finish()
                    }

                    override fun onFailure(message: String?) {
                        HPProTrain.hideLoader(this@MyAccountActivity)
                        Toast.makeText(this@MyAccountActivity, message, Toast.LENGTH_LONG).show()
                    }
                })
        }
    }
}
