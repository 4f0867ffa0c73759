/*
 * Gives typed access to the nine views of the dialog_big_tnc layout, a LinearLayout with two
 * checkboxes, a close image and several light and regular text views. Both inflate overloads
 * inflate the layout and delegate to bind, which can also be called on an existing view. bind
 * looks up the views one at a time in a fixed order and stops at the first missing one. A holder
 * is created only when all nine are present, so every public field is non-null.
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
import com.alrezo.hpprotrain.utils.HPSimplifiedLightTextView;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

public final class DialogBigTncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The checkbox fields are AppCompatCheckBox, so a layout that declares a plain CheckBox under
   * this id would make the assignment in bind fail.
   */
  @NonNull
  public final AppCompatCheckBox cbAgree2;

  @NonNull
  public final AppCompatCheckBox cbNews2;

  @NonNull
  public final ImageView ivClose2;

  /**
   * The Light and Regular text view fields are different types, so each id has to keep the
   * matching widget class in the layout.
   */
  @NonNull
  public final HPSimplifiedLightTextView tvMarketingDesc;

  @NonNull
  public final HPSimplifiedRegularTextView tvMarketingHead;

  @NonNull
  public final HPSimplifiedLightTextView tvRead;

  @NonNull
  public final HPSimplifiedRegularTextView tvSubmit;

  @NonNull
  public final HPSimplifiedRegularTextView tvTerms2;

  @NonNull
  public final HPSimplifiedRegularTextView tvUpdateHead;

  /**
   * Private, and only called with the nine views bind has already found.
   */
  private DialogBigTncBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbAgree2, @NonNull AppCompatCheckBox cbNews2,
      @NonNull ImageView ivClose2, @NonNull HPSimplifiedLightTextView tvMarketingDesc,
      @NonNull HPSimplifiedRegularTextView tvMarketingHead,
      @NonNull HPSimplifiedLightTextView tvRead, @NonNull HPSimplifiedRegularTextView tvSubmit,
      @NonNull HPSimplifiedRegularTextView tvTerms2,
      @NonNull HPSimplifiedRegularTextView tvUpdateHead) {
    this.rootView = rootView;
    this.cbAgree2 = cbAgree2;
    this.cbNews2 = cbNews2;
    this.ivClose2 = ivClose2;
    this.tvMarketingDesc = tvMarketingDesc;
    this.tvMarketingHead = tvMarketingHead;
    this.tvRead = tvRead;
    this.tvSubmit = tvSubmit;
    this.tvTerms2 = tvTerms2;
    this.tvUpdateHead = tvUpdateHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBigTncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBigTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so parent only supplies layout parameters; attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.dialog_big_tnc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBigTncBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The search order is cb_agree2, cb_news2, iv_close2, then the six text views; only the first
    // missing view in that order is reported. For example, if both iv_close2 and tv_submit are
    // absent, id stays R.id.iv_close2 and tv_submit is never searched.
    missingId: {
      id = R.id.cb_agree2;
      AppCompatCheckBox cbAgree2 = rootView.findViewById(id);
      if (cbAgree2 == null) {
        break missingId;
      }

      id = R.id.cb_news2;
      AppCompatCheckBox cbNews2 = rootView.findViewById(id);
      if (cbNews2 == null) {
        break missingId;
      }

      id = R.id.iv_close2;
      ImageView ivClose2 = rootView.findViewById(id);
      if (ivClose2 == null) {
        break missingId;
      }

      id = R.id.tv_marketing_desc;
      // The found view is assigned to HPSimplifiedLightTextView, so the layout must declare that
      // class for this id.
      HPSimplifiedLightTextView tvMarketingDesc = rootView.findViewById(id);
      if (tvMarketingDesc == null) {
        break missingId;
      }

      id = R.id.tv_marketing_head;
      HPSimplifiedRegularTextView tvMarketingHead = rootView.findViewById(id);
      if (tvMarketingHead == null) {
        break missingId;
      }

      id = R.id.tv_read;
      HPSimplifiedLightTextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      HPSimplifiedRegularTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_terms2;
      HPSimplifiedRegularTextView tvTerms2 = rootView.findViewById(id);
      if (tvTerms2 == null) {
        break missingId;
      }

      id = R.id.tv_update_head;
      HPSimplifiedRegularTextView tvUpdateHead = rootView.findViewById(id);
      if (tvUpdateHead == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters exactly, since several are the same
      // type and a swap would still compile.
      return new DialogBigTncBinding((LinearLayout) rootView, cbAgree2, cbNews2, ivClose2,
          tvMarketingDesc, tvMarketingHead, tvRead, tvSubmit, tvTerms2, tvUpdateHead);
    }
    // Only reachable through a break, with id set to the view that was not found; its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
