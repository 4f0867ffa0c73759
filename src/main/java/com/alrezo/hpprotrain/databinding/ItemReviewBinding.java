/*
 * Holds typed references to one item layout: a rounded-rectangle root with an image view, a linear
 * layout and eight text views, six of one light text type and two of a regular type. inflate
 * creates the tree from its layout resource and hands it to bind, which looks up all ten children
 * in a fixed order and stops at the first missing one. The private constructor stores them only
 * after every lookup succeeds, so each public field of an instance is non-null and refers to a
 * view under getRoot().
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedLightTextView;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class ItemReviewBinding implements ViewBinding {
  @NonNull
  private final RoundRectView rootView;

  @NonNull
  public final AppCompatImageView ivInvoice;

  /**
   * llSupply is a container separate from tvSupply; this class exposes both but sets no visibility
   * or content on either.
   */
  @NonNull
  public final LinearLayout llSupply;

  @NonNull
  public final HPSimplifiedLightTextView tvBrand;

  @NonNull
  public final HPSimplifiedLightTextView tvDevice;

  /**
   * tvEntryNo and tvLabel use the regular text view type while the other text fields use the light
   * one, so each layout element's type must match its field or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final HPSimplifiedRegularTextView tvEntryNo;

  @NonNull
  public final HPSimplifiedRegularTextView tvLabel;

  @NonNull
  public final HPSimplifiedLightTextView tvSerialNo;

  @NonNull
  public final HPSimplifiedLightTextView tvSkuName;

  @NonNull
  public final HPSimplifiedLightTextView tvSupply;

  @NonNull
  public final HPSimplifiedLightTextView tvType;

  private ItemReviewBinding(@NonNull RoundRectView rootView,
      @NonNull AppCompatImageView ivInvoice, @NonNull LinearLayout llSupply,
      @NonNull HPSimplifiedLightTextView tvBrand, @NonNull HPSimplifiedLightTextView tvDevice,
      @NonNull HPSimplifiedRegularTextView tvEntryNo, @NonNull HPSimplifiedRegularTextView tvLabel,
      @NonNull HPSimplifiedLightTextView tvSerialNo, @NonNull HPSimplifiedLightTextView tvSkuName,
      @NonNull HPSimplifiedLightTextView tvSupply, @NonNull HPSimplifiedLightTextView tvType) {
    this.rootView = rootView;
    this.ivInvoice = ivInvoice;
    this.llSupply = llSupply;
    this.tvBrand = tvBrand;
    this.tvDevice = tvDevice;
    this.tvEntryNo = tvEntryNo;
    this.tvLabel = tvLabel;
    this.tvSerialNo = tvSerialNo;
    this.tvSkuName = tvSkuName;
    this.tvSupply = tvSupply;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RoundRectView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment and adding by hand returns the item root itself, which getRoot
    // later returns too.
    View root = inflater.inflate(R.layout.item_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing: iv_invoice is
      // checked first and tv_type last.
      id = R.id.iv_invoice;
      AppCompatImageView ivInvoice = rootView.findViewById(id);
      if (ivInvoice == null) {
        break missingId;
      }

      id = R.id.ll_supply;
      LinearLayout llSupply = rootView.findViewById(id);
      if (llSupply == null) {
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

      id = R.id.tv_label;
      HPSimplifiedRegularTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_serial_no;
      HPSimplifiedLightTextView tvSerialNo = rootView.findViewById(id);
      if (tvSerialNo == null) {
        break missingId;
      }

      id = R.id.tv_sku_name;
      HPSimplifiedLightTextView tvSkuName = rootView.findViewById(id);
      if (tvSkuName == null) {
        break missingId;
      }

      id = R.id.tv_supply;
      HPSimplifiedLightTextView tvSupply = rootView.findViewById(id);
      if (tvSupply == null) {
        break missingId;
      }

      id = R.id.tv_type;
      HPSimplifiedLightTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is alphabetical by id; swapping
      // two text views of the same type would compile but bind the wrong views.
      return new ItemReviewBinding((RoundRectView) rootView, ivInvoice, llSupply, tvBrand, tvDevice,
          tvEntryNo, tvLabel, tvSerialNo, tvSkuName, tvSupply, tvType);
    }
    // For example, if tv_sku_name is absent, the seven lookups before it succeed, the last two
    // never run, and the message names tv_sku_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
