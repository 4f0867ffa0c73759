/*
 * Holds the views of one row_item_leaderboard entry: a circular profile image, a bold rank label
 * and four regular text views. inflate creates the row and then delegates to bind, which finds the
 * six children in a fixed order. bind either returns a fully filled binding or throws a
 * NullPointerException that names the first absent id.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedBoldTextView;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowItemLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final HPSimplifiedRegularTextView tvCompleted;

  @NonNull
  public final HPSimplifiedRegularTextView tvLogins;

  @NonNull
  public final HPSimplifiedRegularTextView tvName;

  @NonNull
  public final HPSimplifiedBoldTextView tvRank;

  @NonNull
  public final HPSimplifiedRegularTextView tvScore;

  private RowItemLeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivProfile, @NonNull HPSimplifiedRegularTextView tvCompleted,
      @NonNull HPSimplifiedRegularTextView tvLogins, @NonNull HPSimplifiedRegularTextView tvName,
      @NonNull HPSimplifiedBoldTextView tvRank, @NonNull HPSimplifiedRegularTextView tvScore) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.tvCompleted = tvCompleted;
    this.tvLogins = tvLogins;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asks for. The parent, if given, only shapes
    // the layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.row_item_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemLeaderboardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in this order: iv_profile, then tv_completed, tv_logins, tv_name, tv_rank
      // and tv_score. If both tv_name and tv_score are absent, the error names tv_name.
      id = R.id.iv_profile;
      CircleImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tv_completed;
      HPSimplifiedRegularTextView tvCompleted = rootView.findViewById(id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tv_logins;
      HPSimplifiedRegularTextView tvLogins = rootView.findViewById(id);
      if (tvLogins == null) {
        break missingId;
      }

      id = R.id.tv_name;
      HPSimplifiedRegularTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      // tv_rank is looked up as the bold text type, unlike the other text fields. A view with that
      // id but of a different class would fail the implicit cast in findViewById.
      HPSimplifiedBoldTextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_score;
      HPSimplifiedRegularTextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // all six lookups have succeeded.
      return new RowItemLeaderboardBinding((LinearLayout) rootView, ivProfile, tvCompleted,
          tvLogins, tvName, tvRank, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
