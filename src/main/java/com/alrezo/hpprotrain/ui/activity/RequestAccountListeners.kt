package com.alrezo.hpprotrain.ui.activity

import android.view.View
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.ActivityRequestAccountBinding
import com.alrezo.hpprotrain.model.City
import com.alrezo.hpprotrain.model.Country
import com.alrezo.hpprotrain.model.Retail
import com.alrezo.hpprotrain.model.RetailStore
import com.alrezo.hpprotrain.model.StoreAddress
import com.alrezo.hpprotrain.model.Types
import com.alrezo.hpprotrain.utils.BackListener
import com.alrezo.hpprotrain.utils.SelectionListener
import com.alrezo.hpprotrain.utils.StoreNameDialog
import com.alrezo.hpprotrain.utils.StoreNameListener
import com.alrezo.hpprotrain.utils.TnCListener
import com.alrezo.hpprotrain.utils.getTermsAndConditionsURL

/*
 * The request-account pickers run as a cascade: country, type, city, retail, store, store address.
 * Each pick sets its id and label and clears the levels below it; city, retail and store picks
 * then load the next list. "-1" is the "don't see it" entry, whose name is typed instead.
 */

private fun visibleIf(show: Boolean) = if (show) View.VISIBLE else View.GONE

// A listed store has its addresses to pick from; the "-1" store has its name and address typed
private fun showStoreFields(binding: ActivityRequestAccountBinding, otherStore: Boolean) {
    binding.llStoreName.visibility = visibleIf(otherStore)
    binding.llStoreAddress.visibility = visibleIf(otherStore)
    binding.llStoreAdd.visibility = visibleIf(!otherStore)
}

class CountryListener(private val activity: RequestAccountActivity, private val binding: ActivityRequestAccountBinding) :
    SelectionListener<Country> {
    override fun onSelected(item: Country) {
        activity.countryId = item.country_id
        binding.tvCountry.setText(item.country_name)
        // "1111" is the "other country" entry, whose name is typed
        binding.llCountryName.visibility = visibleIf(item.country_id == "1111")
        // Russia picks its address from city and retail, without a store
        binding.llStore.visibility = visibleIf(item.country_id != activity.russia)
        // Type labels follow the country: the staff type set from the email is relabelled, any
        // other type is picked again.
        if (activity.typeId == "2") binding.tvType.setText(activity.hpStaff(item.country_id))
        else { activity.typeId = ""; binding.tvType.setText("") }
        activity.clear(city = true, retail = true, store = true, storeAdd = true)
        if (!activity.typeId.isNullOrEmpty()) activity.getCitiesApi()
    }
}

class TypeListener(private val activity: RequestAccountActivity, private val binding: ActivityRequestAccountBinding) :
    SelectionListener<Types> {
    override fun onSelected(item: Types) {
        activity.typeId = item.id.toString()
        binding.tvType.setText(item.getLocalisedType(activity.countryId ?: ""))
        // Type "4" is the agency, whose name is asked for
        binding.llAgency.visibility = visibleIf(activity.typeId == "4")
        activity.clear(city = true, retail = true, store = true, storeAdd = true)
        activity.getCitiesApi()
    }
}

class CityListener(private val activity: RequestAccountActivity, private val binding: ActivityRequestAccountBinding) :
    SelectionListener<City> {
    override fun onSelected(item: City) {
        activity.cityId = item.id
        binding.tvCity.setText(item.city)
        binding.llCityName.visibility = visibleIf(item.id == "-1")
        activity.clear(retail = true, store = true, storeAdd = true)
        activity.getRetailChainApi()
    }
}

class RetailListener(private val activity: RequestAccountActivity, private val binding: ActivityRequestAccountBinding) :
    SelectionListener<Retail> {
    override fun onSelected(item: Retail) {
        activity.retailId = item.id
        binding.tvRetail.setText(item.retail)
        binding.llRetailName.visibility = visibleIf(item.id == "-1")
        activity.clear(store = true, storeAdd = true)
        activity.storeName = ""
        showStoreFields(binding, false)
        if (activity.countryId == activity.russia) activity.getRussianStoreAddress() else activity.getStoresApi()
    }
}

class StoreListener(private val activity: RequestAccountActivity, private val binding: ActivityRequestAccountBinding) :
    SelectionListener<RetailStore> {
    override fun onSelected(item: RetailStore) {
        activity.clear(storeAdd = true)
        activity.storeId = item.id
        activity.storeName = item.store
        binding.tvStore.setText(item.store)
        showStoreFields(binding, item.id == "-1")
        if (item.id != "-1") {
            activity.getStoreAddress()
            return
        }
        StoreNameDialog(activity, object : StoreNameListener {
            override fun onDone(storeName: String) {
                activity.storeName = storeName
                binding.etStoreName.setText(storeName)
            }

            override fun onBack() {
                activity.storeDialog.show()
            }
        }).show()
    }
}

class StoreAddListener(private val activity: RequestAccountActivity, private val binding: ActivityRequestAccountBinding) :
    SelectionListener<StoreAddress> {
    override fun onSelected(item: StoreAddress) {
        activity.storeAddId = item.id
        binding.tvStoreAdd.setText(item.address)
        // Russia's "-1" address (store_id "-1") is typed: as with the "-1" store, verify then asks for it
        activity.storeId = item.store_id
        binding.llStoreAddress.visibility = visibleIf(item.store_id == "-1")
    }
}

// Back from the address list reopens the store list it came from
class StoreAddBackListener(private val activity: RequestAccountActivity) : BackListener {
    override fun onBack() {
        activity.storeDialog.show()
    }
}

class TnCAcceptListener(private val activity: RequestAccountActivity) : TnCListener {
    override fun agree() {
        activity.binding?.cbAgree?.isChecked = true
        activity.requestAccount()
    }

    override fun viewTerms() {
        PDFViewerActivity.open(activity, getTermsAndConditionsURL(activity.language), activity.getString(R.string.tnc), true)
    }
}
