/*
 * Binds the row_item_notification layout under a FrameLayout root. The row holds a circular image,
 * text views in three weights and a plain divider-like view. inflate creates the tree and then
 * calls bind. bind finds each child in a fixed order and throws at the first one that is absent,
 * so callers never receive a binding with a null field.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedBoldTextView;
import com.alrezo.hpprotrain.utils.HPSimplifiedLightTextView;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowItemNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final HPSimplifiedBoldTextView tvContLearning;

  @NonNull
  public final HPSimplifiedLightTextView tvDate;

  @NonNull
  public final HPSimplifiedRegularTextView tvMessage;

  @NonNull
  public final HPSimplifiedRegularTextView tvName;

  @NonNull
  public final HPSimplifiedRegularTextView tvTitle;

  @NonNull
  public final View vLine;

  private RowItemNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ivImage, @NonNull HPSimplifiedBoldTextView tvContLearning,
      @NonNull HPSimplifiedLightTextView tvDate, @NonNull HPSimplifiedRegularTextView tvMessage,
      @NonNull HPSimplifiedRegularTextView tvName, @NonNull HPSimplifiedRegularTextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvContLearning = tvContLearning;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; only the addView below does, and it dereferences parent, so a null
    // parent must come with attachToParent false.
    View root = inflater.inflate(R.layout.row_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_image;
      CircleImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The lookup order runs iv_image, tv_cont_learning, tv_date, tv_message, tv_name, tv_title
      // and then v_line. That order decides which id is reported when several are absent.
      id = R.id.tv_cont_learning;
      HPSimplifiedBoldTextView tvContLearning = rootView.findViewById(id);
      if (tvContLearning == null) {
        break missingId;
      }

      id = R.id.tv_date;
      // tv_date uses the light text type here; the same id is declared with other types in other
      // bindings, so each layout fixes its own class.
      HPSimplifiedLightTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_message;
      HPSimplifiedRegularTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      HPSimplifiedRegularTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HPSimplifiedRegularTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      // vLine is typed only as View, so callers get just the base View API on it.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast to FrameLayout happens last; a root of another type throws ClassCastException
      // only after all seven children are found.
      return new RowItemNotificationBinding((FrameLayout) rootView, ivImage, tvContLearning, tvDate,
          tvMessage, tvName, tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
