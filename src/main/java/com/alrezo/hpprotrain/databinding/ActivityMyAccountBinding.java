/*
 * Binds the views of the activity_my_account layout to typed fields for a form screen. The fields
 * cover text inputs, a checkbox, a country code picker, a back image, containers and labels.
 * Either inflate overload builds the tree from that layout and hands it to bind. bind looks up
 * twenty-eight required children by ID in a fixed order, casts each to its field's type, and
 * passes them all to the private constructor. If any lookup returns null, bind throws a
 * NullPointerException carrying that view's resource name, and no binding is produced.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;
import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedLightEditText;
import com.alrezo.hpprotrain.utils.HPSimplifiedLightTextView;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

/**
 * Construction goes only through bind, so holding an instance means every view field below was
 * found and type-checked.
 */
public final class ActivityMyAccountBinding implements ViewBinding {
    /**
     * The root is typed as LinearLayout, and bind casts its argument to that class. The layout's
     * top element must therefore be a LinearLayout, or binding fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatCheckBox cbGetNews;

    /**
     * Typed as the CountryCodePicker widget from the com.hbb20 library. The element with id ccp in
     * the layout must be that class or a subclass for the cast in bind to succeed.
     */
    @NonNull
    public final CountryCodePicker ccp;

    /**
     * The six edit fields share the type HPSimplifiedLightEditText. Changing any of them in the
     * layout to another class requires changing the field type and its cast in bind together.
     */
    @NonNull
    public final HPSimplifiedLightEditText etCityName;

    @NonNull
    public final HPSimplifiedLightEditText etFname;

    @NonNull
    public final HPSimplifiedLightEditText etLname;

    @NonNull
    public final HPSimplifiedLightEditText etRetailName;

    @NonNull
    public final HPSimplifiedLightEditText etStoreAdd;

    @NonNull
    public final HPSimplifiedLightEditText etStoreName;

    @NonNull
    public final ImageView ivBack;

    /**
     * These eight containers all have distinct IDs even where names overlap. ll_store_add differs
     * from ll_store_address, and ll_store_name differs from ll_store_name1. Each field therefore
     * points at a different view, and the two members of a similar pair are not interchangeable.
     */
    @NonNull
    public final LinearLayout llCity;

    @NonNull
    public final LinearLayout llCityName;

    @NonNull
    public final LinearLayout llRetail;

    @NonNull
    public final LinearLayout llRetailName;

    @NonNull
    public final LinearLayout llStoreAdd;

    @NonNull
    public final LinearLayout llStoreAddress;

    @NonNull
    public final LinearLayout llStoreName;

    @NonNull
    public final LinearLayout llStoreName1;

    /**
     * Labels use two text view types: tvSave, tvTerms and tvTitle are HPSimplifiedRegularTextView,
     * and the remaining labels are HPSimplifiedLightTextView. Each field's type has to match the
     * class used for that ID in the layout.
     */
    @NonNull
    public final HPSimplifiedLightTextView tvCity;

    @NonNull
    public final HPSimplifiedLightTextView tvCountry;

    @NonNull
    public final HPSimplifiedLightTextView tvEmail;

    @NonNull
    public final HPSimplifiedLightTextView tvRead;

    @NonNull
    public final HPSimplifiedLightTextView tvRetail;

    @NonNull
    public final HPSimplifiedRegularTextView tvSave;

    @NonNull
    public final HPSimplifiedLightTextView tvStoreAdd;

    @NonNull
    public final HPSimplifiedLightTextView tvStoreName;

    @NonNull
    public final HPSimplifiedRegularTextView tvTerms;

    @NonNull
    public final HPSimplifiedRegularTextView tvTitle;

    @NonNull
    public final HPSimplifiedLightTextView tvUserType;

    /**
     * Parameters follow the same order as the call in bind, and many adjacent ones share a type.
     * Swapping two arguments of the same type still compiles but silently binds the wrong views,
     * so this list and that call must be edited in step.
     */
    private ActivityMyAccountBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatCheckBox cbGetNews, @NonNull CountryCodePicker ccp,
            @NonNull HPSimplifiedLightEditText etCityName,
            @NonNull HPSimplifiedLightEditText etFname, @NonNull HPSimplifiedLightEditText etLname,
            @NonNull HPSimplifiedLightEditText etRetailName,
            @NonNull HPSimplifiedLightEditText etStoreAdd,
            @NonNull HPSimplifiedLightEditText etStoreName, @NonNull ImageView ivBack,
            @NonNull LinearLayout llCity, @NonNull LinearLayout llCityName,
            @NonNull LinearLayout llRetail, @NonNull LinearLayout llRetailName,
            @NonNull LinearLayout llStoreAdd, @NonNull LinearLayout llStoreAddress,
            @NonNull LinearLayout llStoreName, @NonNull LinearLayout llStoreName1,
            @NonNull HPSimplifiedLightTextView tvCity, @NonNull HPSimplifiedLightTextView tvCountry,
            @NonNull HPSimplifiedLightTextView tvEmail, @NonNull HPSimplifiedLightTextView tvRead,
            @NonNull HPSimplifiedLightTextView tvRetail,
            @NonNull HPSimplifiedRegularTextView tvSave,
            @NonNull HPSimplifiedLightTextView tvStoreAdd,
            @NonNull HPSimplifiedLightTextView tvStoreName,
            @NonNull HPSimplifiedRegularTextView tvTerms,
            @NonNull HPSimplifiedRegularTextView tvTitle,
            @NonNull HPSimplifiedLightTextView tvUserType) {
        this.rootView = rootView;
        this.cbGetNews = cbGetNews;
        this.ccp = ccp;
        this.etCityName = etCityName;
        this.etFname = etFname;
        this.etLname = etLname;
        this.etRetailName = etRetailName;
        this.etStoreAdd = etStoreAdd;
        this.etStoreName = etStoreName;
        this.ivBack = ivBack;
        this.llCity = llCity;
        this.llCityName = llCityName;
        this.llRetail = llRetail;
        this.llRetailName = llRetailName;
        this.llStoreAdd = llStoreAdd;
        this.llStoreAddress = llStoreAddress;
        this.llStoreName = llStoreName;
        this.llStoreName1 = llStoreName1;
        this.tvCity = tvCity;
        this.tvCountry = tvCountry;
        this.tvEmail = tvEmail;
        this.tvRead = tvRead;
        this.tvRetail = tvRetail;
        this.tvSave = tvSave;
        this.tvStoreAdd = tvStoreAdd;
        this.tvStoreName = tvStoreName;
        this.tvTerms = tvTerms;
        this.tvTitle = tvTitle;
        this.tvUserType = tvUserType;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers get the
     * root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Detached variant: with no parent, the root's layout_ attributes are not converted into
     * layout parameters. The caller is responsible for placing getRoot() into a container.
     */
    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never requested from the inflater, so the returned view is always the
        // layout root that bind needs. The optional parent only contributes layout parameters.
        // attachToParent set to true requires a non-null parent, since addView is then called on
        // it.
        View root = inflater.inflate(R.layout.activity_my_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyAccountBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. It is declared before the labeled block so its
        // value survives a break and can be reported.
        int id;
        // Each of the twenty-eight steps assigns id first and then searches rootView and its
        // descendants. A null result breaks out immediately, so only the first missing view in
        // this order is reported. A view found with the wrong class fails with ClassCastException
        // instead.
        missingId: {
            id = R.id.cb_get_news;
            AppCompatCheckBox cbGetNews = (AppCompatCheckBox) rootView.findViewById(id);
            if (cbGetNews == null) {
                break missingId;
            }

            id = R.id.ccp;
            CountryCodePicker ccp = (CountryCodePicker) rootView.findViewById(id);
            if (ccp == null) {
                break missingId;
            }

            id = R.id.et_city_name;
            HPSimplifiedLightEditText etCityName = (HPSimplifiedLightEditText) rootView.findViewById(id);
            if (etCityName == null) {
                break missingId;
            }

            id = R.id.et_fname;
            HPSimplifiedLightEditText etFname = (HPSimplifiedLightEditText) rootView.findViewById(id);
            if (etFname == null) {
                break missingId;
            }

            id = R.id.et_lname;
            HPSimplifiedLightEditText etLname = (HPSimplifiedLightEditText) rootView.findViewById(id);
            if (etLname == null) {
                break missingId;
            }

            id = R.id.et_retail_name;
            HPSimplifiedLightEditText etRetailName = (HPSimplifiedLightEditText) rootView.findViewById(id);
            if (etRetailName == null) {
                break missingId;
            }

            id = R.id.et_store_add;
            HPSimplifiedLightEditText etStoreAdd = (HPSimplifiedLightEditText) rootView.findViewById(id);
            if (etStoreAdd == null) {
                break missingId;
            }

            id = R.id.et_store_name;
            HPSimplifiedLightEditText etStoreName = (HPSimplifiedLightEditText) rootView.findViewById(id);
            if (etStoreName == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_city;
            LinearLayout llCity = (LinearLayout) rootView.findViewById(id);
            if (llCity == null) {
                break missingId;
            }

            id = R.id.ll_city_name;
            LinearLayout llCityName = (LinearLayout) rootView.findViewById(id);
            if (llCityName == null) {
                break missingId;
            }

            id = R.id.ll_retail;
            LinearLayout llRetail = (LinearLayout) rootView.findViewById(id);
            if (llRetail == null) {
                break missingId;
            }

            id = R.id.ll_retail_name;
            LinearLayout llRetailName = (LinearLayout) rootView.findViewById(id);
            if (llRetailName == null) {
                break missingId;
            }

            id = R.id.ll_store_add;
            LinearLayout llStoreAdd = (LinearLayout) rootView.findViewById(id);
            if (llStoreAdd == null) {
                break missingId;
            }

            id = R.id.ll_store_address;
            LinearLayout llStoreAddress = (LinearLayout) rootView.findViewById(id);
            if (llStoreAddress == null) {
                break missingId;
            }

            id = R.id.ll_store_name;
            LinearLayout llStoreName = (LinearLayout) rootView.findViewById(id);
            if (llStoreName == null) {
                break missingId;
            }

            id = R.id.ll_store_name1;
            LinearLayout llStoreName1 = (LinearLayout) rootView.findViewById(id);
            if (llStoreName1 == null) {
                break missingId;
            }

            id = R.id.tv_city;
            HPSimplifiedLightTextView tvCity = (HPSimplifiedLightTextView) rootView.findViewById(id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_country;
            HPSimplifiedLightTextView tvCountry = (HPSimplifiedLightTextView) rootView.findViewById(id);
            if (tvCountry == null) {
                break missingId;
            }

            id = R.id.tv_email;
            HPSimplifiedLightTextView tvEmail = (HPSimplifiedLightTextView) rootView.findViewById(id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_read;
            HPSimplifiedLightTextView tvRead = (HPSimplifiedLightTextView) rootView.findViewById(id);
            if (tvRead == null) {
                break missingId;
            }

            id = R.id.tv_retail;
            HPSimplifiedLightTextView tvRetail = (HPSimplifiedLightTextView) rootView.findViewById(id);
            if (tvRetail == null) {
                break missingId;
            }

            id = R.id.tv_save;
            HPSimplifiedRegularTextView tvSave = (HPSimplifiedRegularTextView) rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_store_add;
            HPSimplifiedLightTextView tvStoreAdd = (HPSimplifiedLightTextView) rootView.findViewById(id);
            if (tvStoreAdd == null) {
                break missingId;
            }

            id = R.id.tv_store_name;
            HPSimplifiedLightTextView tvStoreName = (HPSimplifiedLightTextView) rootView.findViewById(id);
            if (tvStoreName == null) {
                break missingId;
            }

            id = R.id.tv_terms;
            HPSimplifiedRegularTextView tvTerms = (HPSimplifiedRegularTextView) rootView.findViewById(id);
            if (tvTerms == null) {
                break missingId;
            }

            id = R.id.tv_title;
            HPSimplifiedRegularTextView tvTitle = (HPSimplifiedRegularTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_type;
            HPSimplifiedLightTextView tvUserType = (HPSimplifiedLightTextView) rootView.findViewById(id);
            if (tvUserType == null) {
                break missingId;
            }

            // Runs only after all twenty-eight lookups returned non-null views. The argument order
            // here must match the constructor's parameter order exactly.
            return new ActivityMyAccountBinding((LinearLayout) rootView, cbGetNews, ccp,
                    etCityName, etFname, etLname, etRetailName, etStoreAdd, etStoreName, ivBack,
                    llCity, llCityName, llRetail, llRetailName, llStoreAdd, llStoreAddress,
                    llStoreName, llStoreName1, tvCity, tvCountry, tvEmail, tvRead, tvRetail,
                    tvSave, tvStoreAdd, tvStoreName, tvTerms, tvTitle, tvUserType);
        }
        // The integer ID is converted to its package-qualified name for the message. For example,
        // a layout lacking tv_user_type but containing every earlier view produces a message
        // ending in ":id/tv_user_type".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
