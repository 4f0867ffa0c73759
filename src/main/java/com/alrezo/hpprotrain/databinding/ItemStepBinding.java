/*
 * Holds typed references to the views of the item_step layout, so callers can use the views
 * without looking them up by id. That layout has a root frame, a scroll view, banner and content
 * images, several styled text views, and two sets of player frames with play icons and YouTube
 * thumbnail views. Both inflate overloads build the view tree from R.layout.item_step and pass it
 * to bind. bind finds each required child by id, stops at the first one that is absent, and
 * otherwise passes every view to the private constructor. Callers then read the public final
 * fields and get the tree from getRoot.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.youtube.player.YouTubeThumbnailView;
import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedBoldTextView;
import com.alrezo.hpprotrain.utils.HPSimplifiedLightTextView;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

/**
 * Every field is assigned once in the constructor and cannot be reassigned, so a binding keeps
 * pointing at the views it was built from for as long as it is held.
 */
public final class ItemStepBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores the same object in rrParent.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flDown;

  @NonNull
  public final FrameLayout flPlayer;

  @NonNull
  public final FrameLayout flPlayerBottom;

  @NonNull
  public final FrameLayout flUp;

  @NonNull
  public final FrameLayout flYPlayer;

  @NonNull
  public final FrameLayout flYPlayerBottom;

  @NonNull
  public final ImageView ivBannerBottom;

  @NonNull
  public final ImageView ivBannerImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView playBottom;

  @NonNull
  public final ImageView player;

  @NonNull
  public final ImageView playerBottom;

  /**
   * Filled with the root view itself rather than a looked-up child, so it is always the same
   * object that getRoot returns.
   */
  @NonNull
  public final FrameLayout rrParent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final HPSimplifiedBoldTextView tvCardNo;

  @NonNull
  public final HPSimplifiedLightTextView tvDesc;

  @NonNull
  public final HPSimplifiedBoldTextView tvHeading;

  @NonNull
  public final HPSimplifiedBoldTextView tvHeadingSpec;

  @NonNull
  public final HPSimplifiedBoldTextView tvSay;

  @NonNull
  public final HPSimplifiedRegularTextView tvSubHeading;

  @NonNull
  public final ImageView yPlay;

  @NonNull
  public final ImageView yPlayBottom;

  @NonNull
  public final YouTubeThumbnailView yPlayer;

  @NonNull
  public final YouTubeThumbnailView yPlayerBottom;

  /**
   * Private, so instances only come from bind after all 26 child lookups have succeeded; the
   * arguments are stored as given with no further checks.
   */
  private ItemStepBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flDown,
      @NonNull FrameLayout flPlayer, @NonNull FrameLayout flPlayerBottom,
      @NonNull FrameLayout flUp, @NonNull FrameLayout flYPlayer,
      @NonNull FrameLayout flYPlayerBottom, @NonNull ImageView ivBannerBottom,
      @NonNull ImageView ivBannerImage, @NonNull ImageView ivImage, @NonNull ImageView ivImage2,
      @NonNull ImageView play, @NonNull ImageView playBottom, @NonNull ImageView player,
      @NonNull ImageView playerBottom, @NonNull FrameLayout rrParent,
      @NonNull ScrollView scrollView, @NonNull HPSimplifiedBoldTextView tvCardNo,
      @NonNull HPSimplifiedLightTextView tvDesc, @NonNull HPSimplifiedBoldTextView tvHeading,
      @NonNull HPSimplifiedBoldTextView tvHeadingSpec, @NonNull HPSimplifiedBoldTextView tvSay,
      @NonNull HPSimplifiedRegularTextView tvSubHeading, @NonNull ImageView yPlay,
      @NonNull ImageView yPlayBottom, @NonNull YouTubeThumbnailView yPlayer,
      @NonNull YouTubeThumbnailView yPlayerBottom) {
    this.rootView = rootView;
    this.flDown = flDown;
    this.flPlayer = flPlayer;
    this.flPlayerBottom = flPlayerBottom;
    this.flUp = flUp;
    this.flYPlayer = flYPlayer;
    this.flYPlayerBottom = flYPlayerBottom;
    this.ivBannerBottom = ivBannerBottom;
    this.ivBannerImage = ivBannerImage;
    this.ivImage = ivImage;
    this.ivImage2 = ivImage2;
    this.play = play;
    this.playBottom = playBottom;
    this.player = player;
    this.playerBottom = playerBottom;
    this.rrParent = rrParent;
    this.scrollView = scrollView;
    this.tvCardNo = tvCardNo;
    this.tvDesc = tvDesc;
    this.tvHeading = tvHeading;
    this.tvHeadingSpec = tvHeadingSpec;
    this.tvSay = tvSay;
    this.tvSubHeading = tvSubHeading;
    this.yPlay = yPlay;
    this.yPlayBottom = yPlayBottom;
    this.yPlayer = yPlayer;
    this.yPlayerBottom = yPlayerBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent the inflater has no container to
   * build LayoutParams from, so the root's layout_ attributes are not applied until something adds
   * the view.
   */
  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so the inflater can still use parent to
    // build fitting LayoutParams, while the add itself is done separately below.
    View root = inflater.inflate(R.layout.item_step, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches item_step, not only one made by inflate. Lookups run in a
   * fixed order and the first absent id is the one reported: if fl_down exists but fl_Player does
   * not, id holds R.id.fl_Player when the block is left.
   */
  @NonNull
  public static ItemStepBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each break jumps to the end of this labelled block with id still set to the failed lookup,
    // skipping the return and reaching the throw below.
    missingId: {
      id = R.id.fl_down;
      // findViewById searches the root and all of its descendants, so a view is found however
      // deeply it is nested in the layout.
      FrameLayout flDown = rootView.findViewById(id);
      if (flDown == null) {
        break missingId;
      }

      id = R.id.fl_Player;
      FrameLayout flPlayer = rootView.findViewById(id);
      if (flPlayer == null) {
        break missingId;
      }

      id = R.id.fl_Player_bottom;
      FrameLayout flPlayerBottom = rootView.findViewById(id);
      if (flPlayerBottom == null) {
        break missingId;
      }

      id = R.id.fl_up;
      FrameLayout flUp = rootView.findViewById(id);
      if (flUp == null) {
        break missingId;
      }

      id = R.id.fl_yPlayer;
      FrameLayout flYPlayer = rootView.findViewById(id);
      if (flYPlayer == null) {
        break missingId;
      }

      id = R.id.fl_yPlayer_bottom;
      FrameLayout flYPlayerBottom = rootView.findViewById(id);
      if (flYPlayerBottom == null) {
        break missingId;
      }

      id = R.id.iv_banner_bottom;
      ImageView ivBannerBottom = rootView.findViewById(id);
      if (ivBannerBottom == null) {
        break missingId;
      }

      id = R.id.iv_banner_image;
      ImageView ivBannerImage = rootView.findViewById(id);
      if (ivBannerImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image2;
      ImageView ivImage2 = rootView.findViewById(id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.play_bottom;
      ImageView playBottom = rootView.findViewById(id);
      if (playBottom == null) {
        break missingId;
      }

      id = R.id.player;
      ImageView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.player_bottom;
      ImageView playerBottom = rootView.findViewById(id);
      if (playerBottom == null) {
        break missingId;
      }

      // Takes the root with no lookup; if the root is not a FrameLayout, this cast throws
      // ClassCastException before any of the later ids are checked.
      FrameLayout rrParent = (FrameLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      HPSimplifiedBoldTextView tvCardNo = rootView.findViewById(id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      HPSimplifiedLightTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      HPSimplifiedBoldTextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_heading_spec;
      HPSimplifiedBoldTextView tvHeadingSpec = rootView.findViewById(id);
      if (tvHeadingSpec == null) {
        break missingId;
      }

      id = R.id.tv_say;
      HPSimplifiedBoldTextView tvSay = rootView.findViewById(id);
      if (tvSay == null) {
        break missingId;
      }

      id = R.id.tv_sub_heading;
      HPSimplifiedRegularTextView tvSubHeading = rootView.findViewById(id);
      if (tvSubHeading == null) {
        break missingId;
      }

      id = R.id.yPlay;
      ImageView yPlay = rootView.findViewById(id);
      if (yPlay == null) {
        break missingId;
      }

      id = R.id.yPlayBottom;
      ImageView yPlayBottom = rootView.findViewById(id);
      if (yPlayBottom == null) {
        break missingId;
      }

      id = R.id.yPlayer;
      YouTubeThumbnailView yPlayer = rootView.findViewById(id);
      if (yPlayer == null) {
        break missingId;
      }

      id = R.id.yPlayer_bottom;
      YouTubeThumbnailView yPlayerBottom = rootView.findViewById(id);
      if (yPlayerBottom == null) {
        break missingId;
      }

      // This return is reached only after every lookup has found its view, so a binding is never
      // built with a null field.
      return new ItemStepBinding((FrameLayout) rootView, flDown, flPlayer, flPlayerBottom, flUp,
          flYPlayer, flYPlayerBottom, ivBannerBottom, ivBannerImage, ivImage, ivImage2, play,
          playBottom, player, playerBottom, rrParent, scrollView, tvCardNo, tvDesc, tvHeading,
          tvHeadingSpec, tvSay, tvSubHeading, yPlay, yPlayBottom, yPlayer, yPlayerBottom);
    }
    // getResources().getResourceName turns the numeric id into its full package:type/entry name,
    // so the message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, and no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
