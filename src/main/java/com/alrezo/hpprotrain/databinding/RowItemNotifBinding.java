/*
 * Holds the ten views of one row_item_notif entry: two image views, a bold action label, five
 * regular text views and the LinearLayout root. The root is also exposed as llParent. inflate
 * builds the tree and passes it to bind. bind checks the children in a fixed order and builds the
 * binding only after all of them are found. Any absent child stops the process with a
 * NullPointerException carrying that child's resource name.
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
import com.alrezo.hpprotrain.utils.HPSimplifiedBoldTextView;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

public final class RowItemNotifBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivUnread;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final HPSimplifiedBoldTextView tvAction;

  @NonNull
  public final HPSimplifiedRegularTextView tvDate;

  @NonNull
  public final HPSimplifiedRegularTextView tvLearn;

  @NonNull
  public final HPSimplifiedRegularTextView tvMessage;

  @NonNull
  public final HPSimplifiedRegularTextView tvName;

  @NonNull
  public final HPSimplifiedRegularTextView tvTitle;

  private RowItemNotifBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelected,
      @NonNull ImageView ivUnread, @NonNull LinearLayout llParent,
      @NonNull HPSimplifiedBoldTextView tvAction, @NonNull HPSimplifiedRegularTextView tvDate,
      @NonNull HPSimplifiedRegularTextView tvLearn, @NonNull HPSimplifiedRegularTextView tvMessage,
      @NonNull HPSimplifiedRegularTextView tvName, @NonNull HPSimplifiedRegularTextView tvTitle) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.ivUnread = ivUnread;
    this.llParent = llParent;
    this.tvAction = tvAction;
    this.tvDate = tvDate;
    this.tvLearn = tvLearn;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemNotifBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false for attachToParent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row here; the parent only supplies layout params. The
    // explicit addView below means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_item_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemNotifBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_unread;
      ImageView ivUnread = rootView.findViewById(id);
      if (ivUnread == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id, so id still reads iv_unread at this point. A
      // non-LinearLayout root throws ClassCastException before tv_action is checked.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_action;
      // tv_action is the only bold text view here; the remaining text fields use the regular type,
      // and findViewById casts to whichever type is declared.
      HPSimplifiedBoldTextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_date;
      HPSimplifiedRegularTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_learn;
      HPSimplifiedRegularTextView tvLearn = rootView.findViewById(id);
      if (tvLearn == null) {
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

      // The last lookup: reaching the constructor below means all eight looked-up ids plus the
      // root cast succeeded.
      id = R.id.tv_title;
      HPSimplifiedRegularTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowItemNotifBinding((LinearLayout) rootView, ivSelected, ivUnread, llParent,
          tvAction, tvDate, tvLearn, tvMessage, tvName, tvTitle);
    }
    // For example, a row missing both tv_learn and tv_title reports tv_learn, since it is checked
    // earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
