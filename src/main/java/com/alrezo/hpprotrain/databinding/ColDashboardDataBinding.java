/*
 * Binds the col_dashboard_data layout to three parallel rows, each made of a container, an
 * IndicatorSeekBar and a text label, for frequency, modules and score. The inflate overloads
 * produce the root and hand it to bind; bind resolves all nine children by ID and builds an
 * immutable holder rooted at a LinearLayout. Callers reach each row's parts through the public
 * final fields, which bind fills all at once or not at all.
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
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;
import com.warkiz.widget.IndicatorSeekBar;

public final class ColDashboardDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three containers, three seek bars and three labels line up by suffix, so code that updates
   * one metric touches the matching ll, progress and tv fields together.
   */
  @NonNull
  public final LinearLayout llFrequency;

  @NonNull
  public final LinearLayout llModules;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final IndicatorSeekBar progressFrequency;

  @NonNull
  public final IndicatorSeekBar progressModules;

  @NonNull
  public final IndicatorSeekBar progressScore;

  @NonNull
  public final HPSimplifiedRegularTextView tvFrequency;

  @NonNull
  public final HPSimplifiedRegularTextView tvModules;

  @NonNull
  public final HPSimplifiedRegularTextView tvScore;

  private ColDashboardDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFrequency, @NonNull LinearLayout llModules,
      @NonNull LinearLayout llScore, @NonNull IndicatorSeekBar progressFrequency,
      @NonNull IndicatorSeekBar progressModules, @NonNull IndicatorSeekBar progressScore,
      @NonNull HPSimplifiedRegularTextView tvFrequency,
      @NonNull HPSimplifiedRegularTextView tvModules,
      @NonNull HPSimplifiedRegularTextView tvScore) {
    this.rootView = rootView;
    this.llFrequency = llFrequency;
    this.llModules = llModules;
    this.llScore = llScore;
    this.progressFrequency = progressFrequency;
    this.progressModules = progressModules;
    this.progressScore = progressScore;
    this.tvFrequency = tvFrequency;
    this.tvModules = tvModules;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColDashboardDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no layout params from a container; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColDashboardDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets a non-null parent provide layout params without attaching; the
    // following addView attaches only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.col_dashboard_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColDashboardDataBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one
    // breaks out so its resource name can be reported.
    int id;
    // The search goes containers first, then seek bars, then labels, so if both ll_score and
    // tv_frequency are absent the message names ll_score, because it is checked earlier.
    missingId: {
      id = R.id.ll_frequency;
      LinearLayout llFrequency = rootView.findViewById(id);
      if (llFrequency == null) {
        break missingId;
      }

      id = R.id.ll_modules;
      LinearLayout llModules = rootView.findViewById(id);
      if (llModules == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = rootView.findViewById(id);
      if (llScore == null) {
        break missingId;
      }

      // findViewById's generic result is cast to IndicatorSeekBar at this assignment, so a view of
      // another type under this ID throws ClassCastException instead of reaching the null check.
      id = R.id.progress_frequency;
      IndicatorSeekBar progressFrequency = rootView.findViewById(id);
      if (progressFrequency == null) {
        break missingId;
      }

      id = R.id.progress_modules;
      IndicatorSeekBar progressModules = rootView.findViewById(id);
      if (progressModules == null) {
        break missingId;
      }

      id = R.id.progress_score;
      IndicatorSeekBar progressScore = rootView.findViewById(id);
      if (progressScore == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      HPSimplifiedRegularTextView tvFrequency = rootView.findViewById(id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_modules;
      HPSimplifiedRegularTextView tvModules = rootView.findViewById(id);
      if (tvModules == null) {
        break missingId;
      }

      // findViewById searches the whole subtree of rootView, so these views can sit inside the row
      // containers rather than directly under the root.
      id = R.id.tv_score;
      HPSimplifiedRegularTextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // All nine views are non-null by this point; the root cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new ColDashboardDataBinding((LinearLayout) rootView, llFrequency, llModules, llScore,
          progressFrequency, progressModules, progressScore, tvFrequency, tvModules, tvScore);
    }
    // Reports only the first absent ID; any later missing IDs surface one at a time after each is
    // added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
