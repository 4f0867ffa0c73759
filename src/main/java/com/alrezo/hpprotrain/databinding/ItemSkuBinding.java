/*
 * Binds one editable item layout: a rounded-rectangle root holding an edit text, five image views,
 * a linear layout, two radio buttons, a radio group and five text views. inflate builds the tree
 * from its layout resource and optionally attaches it. bind then resolves all fifteen children by
 * id in alphabetical order and stops at the first one missing. The constructor runs only when
 * every lookup succeeded, so each public field of an instance is non-null and belongs to the tree
 * under getRoot().
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedLightEditText;
import com.alrezo.hpprotrain.utils.HPSimplifiedLightTextView;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class ItemSkuBinding implements ViewBinding {
  @NonNull
  private final RoundRectView rootView;

  @NonNull
  public final HPSimplifiedLightEditText etSerialNo;

  @NonNull
  public final ImageView ivBrand;

  /**
   * ivDelete uses the AppCompat image type while the other four image fields use plain ImageView;
   * the layout element must match this type or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayoutCompat llSupplies;

  /**
   * rbNo and rbYes are found by searching the whole root, not through rgSupplies, so this class
   * does not guarantee that they sit inside that group.
   */
  @NonNull
  public final AppCompatRadioButton rbNo;

  @NonNull
  public final AppCompatRadioButton rbYes;

  @NonNull
  public final RadioGroup rgSupplies;

  @NonNull
  public final HPSimplifiedLightTextView tvBrand;

  @NonNull
  public final HPSimplifiedLightTextView tvDevice;

  @NonNull
  public final HPSimplifiedRegularTextView tvEntryNo;

  @NonNull
  public final HPSimplifiedLightTextView tvProduct;

  @NonNull
  public final HPSimplifiedLightTextView tvType;

  /**
   * The constructor is private; instances come only from bind, which has checked that all fifteen
   * arguments are non-null.
   */
  private ItemSkuBinding(@NonNull RoundRectView rootView,
      @NonNull HPSimplifiedLightEditText etSerialNo, @NonNull ImageView ivBrand,
      @NonNull AppCompatImageView ivDelete, @NonNull ImageView ivDevice,
      @NonNull ImageView ivProduct, @NonNull ImageView ivType,
      @NonNull LinearLayoutCompat llSupplies, @NonNull AppCompatRadioButton rbNo,
      @NonNull AppCompatRadioButton rbYes, @NonNull RadioGroup rgSupplies,
      @NonNull HPSimplifiedLightTextView tvBrand, @NonNull HPSimplifiedLightTextView tvDevice,
      @NonNull HPSimplifiedRegularTextView tvEntryNo, @NonNull HPSimplifiedLightTextView tvProduct,
      @NonNull HPSimplifiedLightTextView tvType) {
    this.rootView = rootView;
    this.etSerialNo = etSerialNo;
    this.ivBrand = ivBrand;
    this.ivDelete = ivDelete;
    this.ivDevice = ivDevice;
    this.ivProduct = ivProduct;
    this.ivType = ivType;
    this.llSupplies = llSupplies;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgSupplies = rgSupplies;
    this.tvBrand = tvBrand;
    this.tvDevice = tvDevice;
    this.tvEntryNo = tvEntryNo;
    this.tvProduct = tvProduct;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RoundRectView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item with no parent layout parameters; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root; a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // et_serial_no is checked first, so if it and any later view are both absent, only
      // et_serial_no is named in the error.
      id = R.id.et_serial_no;
      HPSimplifiedLightEditText etSerialNo = rootView.findViewById(id);
      if (etSerialNo == null) {
        break missingId;
      }

      id = R.id.iv_brand;
      ImageView ivBrand = rootView.findViewById(id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = rootView.findViewById(id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      // ll_supplies is looked up separately from the radio group; nothing here links the container
      // to the group's selection.
      id = R.id.ll_supplies;
      LinearLayoutCompat llSupplies = rootView.findViewById(id);
      if (llSupplies == null) {
        break missingId;
      }

      id = R.id.rb_no;
      AppCompatRadioButton rbNo = rootView.findViewById(id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      AppCompatRadioButton rbYes = rootView.findViewById(id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rg_supplies;
      RadioGroup rgSupplies = rootView.findViewById(id);
      if (rgSupplies == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      HPSimplifiedLightTextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_device;
      HPSimplifiedLightTextView tvDevice = rootView.findViewById(id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_entry_no;
      HPSimplifiedRegularTextView tvEntryNo = rootView.findViewById(id);
      if (tvEntryNo == null) {
        break missingId;
      }

      id = R.id.tv_product;
      HPSimplifiedLightTextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_type;
      HPSimplifiedLightTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share a type, such as
      // four plain ImageView and four light text views, so a swap would compile but bind the wrong
      // views.
      return new ItemSkuBinding((RoundRectView) rootView, etSerialNo, ivBrand, ivDelete, ivDevice,
          ivProduct, ivType, llSupplies, rbNo, rbYes, rgSupplies, tvBrand, tvDevice, tvEntryNo,
          tvProduct, tvType);
    }
    // For example, if rb_yes is absent the eight lookups before it succeed, the six after it never
    // run, and the message reports rb_yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
