/*
 * Inflates the fragment_hotm layout, whose root is a LinearLayout, and binds one image view and
 * two text views found by ID, plus the root itself under the name llParent. bind requires all
 * three lookups to succeed and otherwise throws a NullPointerException naming the first ID not
 * found; the inflate methods just inflate and then call bind.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedLightTextView;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

public final class FragmentHotmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * The same object as the root returned by getRoot, since bind assigns the cast root to it
   * instead of searching by ID.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final HPSimplifiedLightTextView tvSub;

  @NonNull
  public final HPSimplifiedRegularTextView tvTitle;

  private FragmentHotmBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llParent, @NonNull HPSimplifiedLightTextView tvSub,
      @NonNull HPSimplifiedRegularTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llParent = llParent;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached afterwards only if asked, so bind always
    // receives the LinearLayout itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hotm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      // Lookups run in the order iv_image, tv_sub, tv_title; the first null ends them and leaves
      // id naming that view for the error message.
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The root layout doubles as the llParent view.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_sub;
      HPSimplifiedLightTextView tvSub = (HPSimplifiedLightTextView) rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HPSimplifiedRegularTextView tvTitle = (HPSimplifiedRegularTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentHotmBinding((LinearLayout) rootView, ivImage, llParent, tvSub, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
