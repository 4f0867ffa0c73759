/*
 * Binds the request-account layout to typed references for each view that the code below requires,
 * so callers reach views through final fields instead of repeated lookups. Callers either inflate
 * the layout through one of the two inflate overloads or hand an already inflated root to bind.
 * Both routes end in bind, which looks up every required view by ID and only then calls the
 * private constructor. As a result, a binding object never exists with a view missing. The bound
 * views and the root are fixed at construction and are shared with whoever holds the binding.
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

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedLightEditText;
import com.alrezo.hpprotrain.utils.HPSimplifiedLightTextView;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

/**
 * Holds one reference per required view, all set once in the constructor and never reassigned.
 */
public final class ActivityRequestAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two check boxes are AppCompatCheckBox, so the widget classes in the inflated layout must
   * be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatCheckBox cbAgree;

  @NonNull
  public final AppCompatCheckBox cbNews;

  /**
   * The nine fields from etAgency to etStoreName all use the app's own HPSimplifiedLightEditText,
   * so these views in the layout must be that class or a subclass.
   */
  @NonNull
  public final HPSimplifiedLightEditText etAgency;

  @NonNull
  public final HPSimplifiedLightEditText etCityName;

  @NonNull
  public final HPSimplifiedLightEditText etCountry;

  @NonNull
  public final HPSimplifiedLightEditText etEmail;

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
   * The twelve LinearLayout fields from llAgency to llType are looked up one by one in bind, just
   * like the leaf views.
   */
  @NonNull
  public final LinearLayout llAgency;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llCityName;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llCountryName;

  @NonNull
  public final LinearLayout llRetail;

  @NonNull
  public final LinearLayout llRetailName;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final LinearLayout llStoreAdd;

  @NonNull
  public final LinearLayout llStoreAddress;

  @NonNull
  public final LinearLayout llStoreName;

  @NonNull
  public final LinearLayout llType;

  /**
   * The text views use two custom classes, HPSimplifiedLightTextView and
   * HPSimplifiedRegularTextView, and each field's declared class must match the view found under
   * its ID.
   */
  @NonNull
  public final HPSimplifiedLightTextView tvCity;

  @NonNull
  public final HPSimplifiedLightTextView tvCountry;

  @NonNull
  public final HPSimplifiedRegularTextView tvLogin;

  @NonNull
  public final HPSimplifiedLightTextView tvRead;

  @NonNull
  public final HPSimplifiedLightTextView tvRetail;

  @NonNull
  public final HPSimplifiedLightTextView tvStore;

  @NonNull
  public final HPSimplifiedLightTextView tvStoreAdd;

  @NonNull
  public final HPSimplifiedRegularTextView tvSubmit;

  @NonNull
  public final HPSimplifiedRegularTextView tvTerms;

  @NonNull
  public final HPSimplifiedRegularTextView tvTitle;

  @NonNull
  public final HPSimplifiedLightTextView tvType;

  /**
   * Private, so bind is the only caller, and bind passes a value only after checking it for null.
   * Arguments are positional, so adding a view means changing the field list, this parameter list
   * and the call in bind in the same order.
   */
  private ActivityRequestAccountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbAgree, @NonNull AppCompatCheckBox cbNews,
      @NonNull HPSimplifiedLightEditText etAgency, @NonNull HPSimplifiedLightEditText etCityName,
      @NonNull HPSimplifiedLightEditText etCountry, @NonNull HPSimplifiedLightEditText etEmail,
      @NonNull HPSimplifiedLightEditText etFname, @NonNull HPSimplifiedLightEditText etLname,
      @NonNull HPSimplifiedLightEditText etRetailName, @NonNull HPSimplifiedLightEditText etStoreAdd,
      @NonNull HPSimplifiedLightEditText etStoreName, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAgency, @NonNull LinearLayout llCity,
      @NonNull LinearLayout llCityName, @NonNull LinearLayout llCountry,
      @NonNull LinearLayout llCountryName, @NonNull LinearLayout llRetail,
      @NonNull LinearLayout llRetailName, @NonNull LinearLayout llStore,
      @NonNull LinearLayout llStoreAdd, @NonNull LinearLayout llStoreAddress,
      @NonNull LinearLayout llStoreName, @NonNull LinearLayout llType,
      @NonNull HPSimplifiedLightTextView tvCity, @NonNull HPSimplifiedLightTextView tvCountry,
      @NonNull HPSimplifiedRegularTextView tvLogin, @NonNull HPSimplifiedLightTextView tvRead,
      @NonNull HPSimplifiedLightTextView tvRetail, @NonNull HPSimplifiedLightTextView tvStore,
      @NonNull HPSimplifiedLightTextView tvStoreAdd, @NonNull HPSimplifiedRegularTextView tvSubmit,
      @NonNull HPSimplifiedRegularTextView tvTerms, @NonNull HPSimplifiedRegularTextView tvTitle,
      @NonNull HPSimplifiedLightTextView tvType) {
    // The constructor stores its arguments directly and does no null checks of its own.
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.cbNews = cbNews;
    this.etAgency = etAgency;
    this.etCityName = etCityName;
    this.etCountry = etCountry;
    this.etEmail = etEmail;
    this.etFname = etFname;
    this.etLname = etLname;
    this.etRetailName = etRetailName;
    this.etStoreAdd = etStoreAdd;
    this.etStoreName = etStoreName;
    this.ivBack = ivBack;
    this.llAgency = llAgency;
    this.llCity = llCity;
    this.llCityName = llCityName;
    this.llCountry = llCountry;
    this.llCountryName = llCountryName;
    this.llRetail = llRetail;
    this.llRetailName = llRetailName;
    this.llStore = llStore;
    this.llStoreAdd = llStoreAdd;
    this.llStoreAddress = llStoreAddress;
    this.llStoreName = llStoreName;
    this.llType = llType;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvLogin = tvLogin;
    this.tvRead = tvRead;
    this.tvRetail = tvRetail;
    this.tvStore = tvStore;
    this.tvStoreAdd = tvStoreAdd;
    this.tvSubmit = tvSubmit;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Returns the LinearLayout that bind cast from the view it was given, which is the whole
   * inflated layout when inflate was used.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ActivityRequestAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static ActivityRequestAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while leaving
    // the attach step to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_request_account, parent, false);
    // The root is added to the parent only after inflation finishes and before the views are
    // bound. The false passed to inflate keeps the root from being added twice.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the new root even when it is attached, so a layout missing a required ID
    // fails here with the exception from bind.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be a LinearLayout and must contain every ID below. Otherwise the
   * cast throws ClassCastException, or a NullPointerException names the missing ID.
   */
  @NonNull
  public static ActivityRequestAccountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed sequence. If several views are missing, the error names the
      // first one in this order, not all of them.
      id = R.id.cb_agree;
      AppCompatCheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cb_news;
      AppCompatCheckBox cbNews = rootView.findViewById(id);
      if (cbNews == null) {
        break missingId;
      }

      id = R.id.et_agency;
      HPSimplifiedLightEditText etAgency = rootView.findViewById(id);
      if (etAgency == null) {
        break missingId;
      }

      id = R.id.et_city_name;
      HPSimplifiedLightEditText etCityName = rootView.findViewById(id);
      if (etCityName == null) {
        break missingId;
      }

      id = R.id.et_country;
      HPSimplifiedLightEditText etCountry = rootView.findViewById(id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.et_email;
      HPSimplifiedLightEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_fname;
      HPSimplifiedLightEditText etFname = rootView.findViewById(id);
      if (etFname == null) {
        break missingId;
      }

      id = R.id.et_lname;
      HPSimplifiedLightEditText etLname = rootView.findViewById(id);
      if (etLname == null) {
        break missingId;
      }

      id = R.id.et_retail_name;
      HPSimplifiedLightEditText etRetailName = rootView.findViewById(id);
      if (etRetailName == null) {
        break missingId;
      }

      // et_store_add, ll_store_add and ll_store_address are three separate IDs. Renaming one in
      // the layout breaks only its own lookup.
      id = R.id.et_store_add;
      HPSimplifiedLightEditText etStoreAdd = rootView.findViewById(id);
      if (etStoreAdd == null) {
        break missingId;
      }

      id = R.id.et_store_name;
      HPSimplifiedLightEditText etStoreName = rootView.findViewById(id);
      if (etStoreName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_agency;
      LinearLayout llAgency = rootView.findViewById(id);
      if (llAgency == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = rootView.findViewById(id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_city_name;
      LinearLayout llCityName = rootView.findViewById(id);
      if (llCityName == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = rootView.findViewById(id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.ll_country_name;
      LinearLayout llCountryName = rootView.findViewById(id);
      if (llCountryName == null) {
        break missingId;
      }

      id = R.id.ll_retail;
      LinearLayout llRetail = rootView.findViewById(id);
      if (llRetail == null) {
        break missingId;
      }

      id = R.id.ll_retail_name;
      LinearLayout llRetailName = rootView.findViewById(id);
      if (llRetailName == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout llStore = rootView.findViewById(id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.ll_store_add;
      LinearLayout llStoreAdd = rootView.findViewById(id);
      if (llStoreAdd == null) {
        break missingId;
      }

      id = R.id.ll_store_address;
      LinearLayout llStoreAddress = rootView.findViewById(id);
      if (llStoreAddress == null) {
        break missingId;
      }

      id = R.id.ll_store_name;
      LinearLayout llStoreName = rootView.findViewById(id);
      if (llStoreName == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_city;
      HPSimplifiedLightTextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_country;
      HPSimplifiedLightTextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_login;
      HPSimplifiedRegularTextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_read;
      HPSimplifiedLightTextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_retail;
      HPSimplifiedLightTextView tvRetail = rootView.findViewById(id);
      if (tvRetail == null) {
        break missingId;
      }

      id = R.id.tv_store;
      HPSimplifiedLightTextView tvStore = rootView.findViewById(id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_store_add;
      HPSimplifiedLightTextView tvStoreAdd = rootView.findViewById(id);
      if (tvStoreAdd == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      HPSimplifiedRegularTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      HPSimplifiedRegularTextView tvTerms = rootView.findViewById(id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HPSimplifiedRegularTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      HPSimplifiedLightTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast assumes the root of the layout
      // is a LinearLayout.
      return new ActivityRequestAccountBinding((LinearLayout) rootView, cbAgree, cbNews, etAgency,
          etCityName, etCountry, etEmail, etFname, etLname, etRetailName, etStoreAdd, etStoreName,
          ivBack, llAgency, llCity, llCityName, llCountry, llCountryName, llRetail, llRetailName,
          llStore, llStoreAdd, llStoreAddress, llStoreName, llType, tvCity, tvCountry, tvLogin,
          tvRead, tvRetail, tvStore, tvStoreAdd, tvSubmit, tvTerms, tvTitle, tvType);
    }
    // Turns the numeric ID into its full resource name in the form package:type/entry. If et_email
    // were missing, id would still hold R.id.et_email and the message would end with
    // ...:id/et_email.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException carrying the resource name, instead of
    // returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
