/*
 * Binds the resource-details layout to final fields for its image views, text views, RecyclerView,
 * WebView and two player views. One player is a JCVideoPlayerStandard and the other a
 * YouTubePlayerView. Callers obtain a binding through inflate, which inflates the layout,
 * optionally attaches it to a parent and then calls bind, or through bind on an existing root.
 * bind looks up every listed ID and builds the binding only when all of them are found, so all
 * eleven view fields are non-null.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public final class ActivityResourceDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  /**
   * Looked up under R.id.player, so the view in the layout with that ID must be a
   * JCVideoPlayerStandard or a subclass.
   */
  @NonNull
  public final JCVideoPlayerStandard player;

  @NonNull
  public final RecyclerView rvResources;

  @NonNull
  public final HPSimplifiedRegularTextView tvDate;

  @NonNull
  public final HPSimplifiedRegularTextView tvHeader;

  @NonNull
  public final HPSimplifiedRegularTextView tvSub;

  @NonNull
  public final HPSimplifiedRegularTextView tvTitle;

  @NonNull
  public final HPSimplifiedRegularTextView tvUseful;

  /**
   * The WebView and the YouTubePlayerView are required like the other views. A layout that drops
   * either one makes bind throw.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final YouTubePlayerView yPlayer;

  /**
   * Private and positional, so bind is the only caller, and the argument order must match the
   * field order.
   */
  private ActivityResourceDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivImage, @NonNull JCVideoPlayerStandard player,
      @NonNull RecyclerView rvResources, @NonNull HPSimplifiedRegularTextView tvDate,
      @NonNull HPSimplifiedRegularTextView tvHeader, @NonNull HPSimplifiedRegularTextView tvSub,
      @NonNull HPSimplifiedRegularTextView tvTitle, @NonNull HPSimplifiedRegularTextView tvUseful,
      @NonNull WebView webView, @NonNull YouTubePlayerView yPlayer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.player = player;
    this.rvResources = rvResources;
    this.tvDate = tvDate;
    this.tvHeader = tvHeader;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
    this.tvUseful = tvUseful;
    this.webView = webView;
    this.yPlayer = yPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityResourceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the attach decision rests only on attachToParent. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_resource_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourceDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it for the error below.
    int id;
    missingId: {
      // Each lookup sets id before calling findViewById, so that when the block breaks off, id
      // names the view that was not found.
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

      id = R.id.rv_resources;
      RecyclerView rvResources = rootView.findViewById(id);
      if (rvResources == null) {
        break missingId;
      }

      id = R.id.tv_date;
      HPSimplifiedRegularTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_header;
      HPSimplifiedRegularTextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      HPSimplifiedRegularTextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HPSimplifiedRegularTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_useful;
      HPSimplifiedRegularTextView tvUseful = rootView.findViewById(id);
      if (tvUseful == null) {
        break missingId;
      }

      // The IDs webView and yPlayer are camel case, unlike the underscore IDs above, so the R.id
      // names here must keep that exact spelling.
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.yPlayer;
      YouTubePlayerView yPlayer = rootView.findViewById(id);
      if (yPlayer == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root must be a LinearLayout or the cast
      // throws.
      return new ActivityResourceDetailsBinding((LinearLayout) rootView, ivBack, ivImage, player,
          rvResources, tvDate, tvHeader, tvSub, tvTitle, tvUseful, webView, yPlayer);
    }
    // Converts the ID of the first missing view, in lookup order, into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
