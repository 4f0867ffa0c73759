/*
 * Gives typed, non-null references to the six views of this layout, which hold two video players
 * side by side: a JCVideoPlayerStandard and a YouTubePlayerView. Both inflate overloads build the
 * view tree and pass its root to bind. bind requires every view, including both players, and
 * throws a NullPointerException naming the first ID it cannot find.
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

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public final class ActivityDidYouKnowBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final JCVideoPlayerStandard player;

  @NonNull
  public final HPSimplifiedRegularTextView tvDesc;

  @NonNull
  public final HPSimplifiedRegularTextView tvTitle;

  @NonNull
  public final YouTubePlayerView yPlayer;

  /**
   * Private so that instances come only from bind, after all six views have been found.
   */
  private ActivityDidYouKnowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivImage, @NonNull JCVideoPlayerStandard player,
      @NonNull HPSimplifiedRegularTextView tvDesc, @NonNull HPSimplifiedRegularTextView tvTitle,
      @NonNull YouTubePlayerView yPlayer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.player = player;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.yPlayer = yPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDidYouKnowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDidYouKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the root stays the layout itself. Attaching, when asked
    // for, is done by addView below and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_did_you_know, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDidYouKnowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. If player is
    // absent, for example, the error names player and tv_desc, tv_title and yPlayer are not
    // checked.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.player;
      JCVideoPlayerStandard player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      HPSimplifiedRegularTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HPSimplifiedRegularTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.yPlayer;
      YouTubePlayerView yPlayer = rootView.findViewById(id);
      if (yPlayer == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivityDidYouKnowBinding((LinearLayout) rootView, ivBack, ivImage, player, tvDesc,
          tvTitle, yPlayer);
    }
    // Reached only through a break. The resource name makes the failing ID readable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
