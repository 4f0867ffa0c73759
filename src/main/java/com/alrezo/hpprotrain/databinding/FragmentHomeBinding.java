/*
 * Inflates the fragment_home layout and gathers 46 of its views, each found by ID, into final
 * public fields so callers can reach them without repeated lookups. Both inflate methods end in
 * bind, and bind can also be called on a tree inflated elsewhere as long as its root is a
 * ScrollView. bind looks up the IDs in a fixed order and builds the object only when every lookup
 * succeeds. The first ID that is not found ends the lookups and is reported by name in a
 * NullPointerException. After construction no field changes, so each one keeps the same view
 * instance for the life of the binding.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedBoldTextView;
import com.alrezo.hpprotrain.utils.HPSimplifiedLightEditText;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot; the constructor is private, so instances come only from bind, directly or by way of
 * inflate.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it by casting the given root, so a layout whose top
   * view is not a ScrollView fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field below is final, and bind returns only after each of its lookups has found a
   * view, so none of them is null on a constructed binding, which is what the NonNull annotations
   * promise.
   */
  @NonNull
  public final HPSimplifiedLightEditText etSearch;

  @NonNull
  public final FrameLayout flNotification;

  /**
   * The dots indicator and viewPager are bound as separate views; nothing in this class links the
   * indicator to the pager or gives the pager an adapter.
   */
  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final ImageView ivBlue;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivPlatinum;

  @NonNull
  public final ImageView ivSilver;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCurrentlyLeaning;

  @NonNull
  public final LinearLayout llDashboard;

  @NonNull
  public final LinearLayout llHotm;

  @NonNull
  public final LinearLayout llIncompleteLeaning;

  @NonNull
  public final LinearLayout llIndulge;

  @NonNull
  public final LinearLayout llLocks;

  @NonNull
  public final LinearLayout llPointsTo;

  @NonNull
  public final LinearLayout llProexpert;

  @NonNull
  public final LinearLayout llResources;

  /**
   * Declared as LinearLayoutCompat rather than LinearLayout like the other eleven ll fields, so
   * the cast in bind and the widget in the layout have to agree; changing one without the other
   * makes bind throw a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llSalesModule;

  /**
   * Nine RecyclerView fields follow; this class attaches no adapter or layout manager to any of
   * them, so each shows nothing until other code supplies both.
   */
  @NonNull
  public final RecyclerView rvActions;

  @NonNull
  public final RecyclerView rvGroups;

  @NonNull
  public final RecyclerView rvIncomplete;

  @NonNull
  public final RecyclerView rvIndulge;

  @NonNull
  public final RecyclerView rvLearning;

  @NonNull
  public final RecyclerView rvResources;

  @NonNull
  public final RecyclerView rvSalesModule;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final RecyclerView rvTabs;

  /**
   * No range, progress or listener is set on the three seek bars here; they keep whatever the
   * layout gives them.
   */
  @NonNull
  public final IndicatorSeekBar seekBlue;

  @NonNull
  public final IndicatorSeekBar seekGold;

  @NonNull
  public final IndicatorSeekBar seekSilver;

  @NonNull
  public final HPSimplifiedRegularTextView tvAddress;

  @NonNull
  public final HPSimplifiedRegularTextView tvAverageScore;

  @NonNull
  public final HPSimplifiedRegularTextView tvBalancePoints;

  /**
   * The only field of the bold text view type; the other eleven text fields use the regular type,
   * and the casts in bind must stay in step with these declared types.
   */
  @NonNull
  public final HPSimplifiedBoldTextView tvLearningLevel;

  @NonNull
  public final HPSimplifiedRegularTextView tvModulesCompleted;

  @NonNull
  public final HPSimplifiedRegularTextView tvNextLevel;

  @NonNull
  public final HPSimplifiedRegularTextView tvPointsLeft;

  @NonNull
  public final HPSimplifiedRegularTextView tvViewCurrentlyLearning;

  @NonNull
  public final HPSimplifiedRegularTextView tvViewIncompleteLearning;

  @NonNull
  public final HPSimplifiedRegularTextView tvViewIndulge;

  @NonNull
  public final HPSimplifiedRegularTextView tvViewResources;

  @NonNull
  public final HPSimplifiedRegularTextView tvWelcome;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes the root plus the 46 views in the same order bind passes them; many parameters share a
   * type, so reordering only one side would silently swap views between fields instead of failing.
   */
  private FragmentHomeBinding(@NonNull ScrollView rootView,
      @NonNull HPSimplifiedLightEditText etSearch, @NonNull FrameLayout flNotification,
      @NonNull DotsIndicator indicator, @NonNull ImageView ivBlue, @NonNull ImageView ivDot,
      @NonNull ImageView ivDownArrow, @NonNull ImageView ivGold, @NonNull ImageView ivPlatinum,
      @NonNull ImageView ivSilver, @NonNull LinearLayout llActions, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llCurrentlyLeaning, @NonNull LinearLayout llDashboard,
      @NonNull LinearLayout llHotm, @NonNull LinearLayout llIncompleteLeaning,
      @NonNull LinearLayout llIndulge, @NonNull LinearLayout llLocks,
      @NonNull LinearLayout llPointsTo, @NonNull LinearLayout llProexpert,
      @NonNull LinearLayout llResources, @NonNull LinearLayoutCompat llSalesModule,
      @NonNull RecyclerView rvActions, @NonNull RecyclerView rvGroups,
      @NonNull RecyclerView rvIncomplete, @NonNull RecyclerView rvIndulge,
      @NonNull RecyclerView rvLearning, @NonNull RecyclerView rvResources,
      @NonNull RecyclerView rvSalesModule, @NonNull RecyclerView rvSearch,
      @NonNull RecyclerView rvTabs, @NonNull IndicatorSeekBar seekBlue,
      @NonNull IndicatorSeekBar seekGold, @NonNull IndicatorSeekBar seekSilver,
      @NonNull HPSimplifiedRegularTextView tvAddress,
      @NonNull HPSimplifiedRegularTextView tvAverageScore,
      @NonNull HPSimplifiedRegularTextView tvBalancePoints,
      @NonNull HPSimplifiedBoldTextView tvLearningLevel,
      @NonNull HPSimplifiedRegularTextView tvModulesCompleted,
      @NonNull HPSimplifiedRegularTextView tvNextLevel,
      @NonNull HPSimplifiedRegularTextView tvPointsLeft,
      @NonNull HPSimplifiedRegularTextView tvViewCurrentlyLearning,
      @NonNull HPSimplifiedRegularTextView tvViewIncompleteLearning,
      @NonNull HPSimplifiedRegularTextView tvViewIndulge,
      @NonNull HPSimplifiedRegularTextView tvViewResources,
      @NonNull HPSimplifiedRegularTextView tvWelcome, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flNotification = flNotification;
    this.indicator = indicator;
    this.ivBlue = ivBlue;
    this.ivDot = ivDot;
    this.ivDownArrow = ivDownArrow;
    this.ivGold = ivGold;
    this.ivPlatinum = ivPlatinum;
    this.ivSilver = ivSilver;
    this.llActions = llActions;
    this.llContent = llContent;
    this.llCurrentlyLeaning = llCurrentlyLeaning;
    this.llDashboard = llDashboard;
    this.llHotm = llHotm;
    this.llIncompleteLeaning = llIncompleteLeaning;
    this.llIndulge = llIndulge;
    this.llLocks = llLocks;
    this.llPointsTo = llPointsTo;
    this.llProexpert = llProexpert;
    this.llResources = llResources;
    this.llSalesModule = llSalesModule;
    this.rvActions = rvActions;
    this.rvGroups = rvGroups;
    this.rvIncomplete = rvIncomplete;
    this.rvIndulge = rvIndulge;
    this.rvLearning = rvLearning;
    this.rvResources = rvResources;
    this.rvSalesModule = rvSalesModule;
    this.rvSearch = rvSearch;
    this.rvTabs = rvTabs;
    this.seekBlue = seekBlue;
    this.seekGold = seekGold;
    this.seekSilver = seekSilver;
    this.tvAddress = tvAddress;
    this.tvAverageScore = tvAverageScore;
    this.tvBalancePoints = tvBalancePoints;
    this.tvLearningLevel = tvLearningLevel;
    this.tvModulesCompleted = tvModulesCompleted;
    this.tvNextLevel = tvNextLevel;
    this.tvPointsLeft = tvPointsLeft;
    this.tvViewCurrentlyLearning = tvViewCurrentlyLearning;
    this.tvViewIncompleteLearning = tvViewIncompleteLearning;
    this.tvViewIndulge = tvViewIndulge;
    this.tvViewResources = tvViewResources;
    this.tvWelcome = tvWelcome;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the exact root bind was
   * handed without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent LayoutInflater cannot build layout params for the root, so layout_
   * attributes on the root element of fragment_home are ignored.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching is wanted, so the inflater only uses
    // parent to produce layout params for the root and returns the root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root, not parent, as the view handed to bind; with
      // attachToParent true the ScrollView is added as the parent's last child and the binding
      // still wraps the ScrollView.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so if an ID occurs more than once in
   * the tree, whichever view the search meets first is the one bound.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the view that was not
    // found, which is how the message after the block knows what to report.
    int id;
    // Labeled block used as a single exit for failed lookups: each null check breaks out of it,
    // skipping the constructor call and falling through to the throw; the only normal way out is
    // the return at its end.
    missingId: {
      // Lookups run in field order and stop at the first failure, so only one missing ID is
      // reported even when several are absent.
      id = R.id.et_search;
      // Each cast assumes the view with this ID has the field's type; a view of another type gives
      // a ClassCastException rather than the missing-view error.
      HPSimplifiedLightEditText etSearch = (HPSimplifiedLightEditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_notification;
      FrameLayout flNotification = (FrameLayout) rootView.findViewById(id);
      if (flNotification == null) {
        break missingId;
      }

      id = R.id.indicator;
      DotsIndicator indicator = (DotsIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_blue;
      ImageView ivBlue = (ImageView) rootView.findViewById(id);
      if (ivBlue == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = (ImageView) rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_down_arrow;
      ImageView ivDownArrow = (ImageView) rootView.findViewById(id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      ImageView ivGold = (ImageView) rootView.findViewById(id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.iv_platinum;
      ImageView ivPlatinum = (ImageView) rootView.findViewById(id);
      if (ivPlatinum == null) {
        break missingId;
      }

      id = R.id.iv_silver;
      ImageView ivSilver = (ImageView) rootView.findViewById(id);
      if (ivSilver == null) {
        break missingId;
      }

      id = R.id.ll_actions;
      LinearLayout llActions = (LinearLayout) rootView.findViewById(id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_currently_leaning;
      LinearLayout llCurrentlyLeaning = (LinearLayout) rootView.findViewById(id);
      if (llCurrentlyLeaning == null) {
        break missingId;
      }

      id = R.id.ll_dashboard;
      LinearLayout llDashboard = (LinearLayout) rootView.findViewById(id);
      if (llDashboard == null) {
        break missingId;
      }

      id = R.id.ll_hotm;
      LinearLayout llHotm = (LinearLayout) rootView.findViewById(id);
      if (llHotm == null) {
        break missingId;
      }

      id = R.id.ll_incomplete_leaning;
      LinearLayout llIncompleteLeaning = (LinearLayout) rootView.findViewById(id);
      if (llIncompleteLeaning == null) {
        break missingId;
      }

      id = R.id.ll_indulge;
      LinearLayout llIndulge = (LinearLayout) rootView.findViewById(id);
      if (llIndulge == null) {
        break missingId;
      }

      id = R.id.ll_locks;
      LinearLayout llLocks = (LinearLayout) rootView.findViewById(id);
      if (llLocks == null) {
        break missingId;
      }

      id = R.id.ll_points_to;
      LinearLayout llPointsTo = (LinearLayout) rootView.findViewById(id);
      if (llPointsTo == null) {
        break missingId;
      }

      id = R.id.ll_proexpert;
      LinearLayout llProexpert = (LinearLayout) rootView.findViewById(id);
      if (llProexpert == null) {
        break missingId;
      }

      id = R.id.ll_resources;
      LinearLayout llResources = (LinearLayout) rootView.findViewById(id);
      if (llResources == null) {
        break missingId;
      }

      id = R.id.ll_sales_module;
      LinearLayoutCompat llSalesModule = (LinearLayoutCompat) rootView.findViewById(id);
      if (llSalesModule == null) {
        break missingId;
      }

      id = R.id.rv_actions;
      RecyclerView rvActions = (RecyclerView) rootView.findViewById(id);
      if (rvActions == null) {
        break missingId;
      }

      id = R.id.rv_groups;
      RecyclerView rvGroups = (RecyclerView) rootView.findViewById(id);
      if (rvGroups == null) {
        break missingId;
      }

      id = R.id.rv_incomplete;
      RecyclerView rvIncomplete = (RecyclerView) rootView.findViewById(id);
      if (rvIncomplete == null) {
        break missingId;
      }

      id = R.id.rv_indulge;
      RecyclerView rvIndulge = (RecyclerView) rootView.findViewById(id);
      if (rvIndulge == null) {
        break missingId;
      }

      id = R.id.rv_learning;
      RecyclerView rvLearning = (RecyclerView) rootView.findViewById(id);
      if (rvLearning == null) {
        break missingId;
      }

      id = R.id.rv_resources;
      RecyclerView rvResources = (RecyclerView) rootView.findViewById(id);
      if (rvResources == null) {
        break missingId;
      }

      id = R.id.rv_sales_module;
      RecyclerView rvSalesModule = (RecyclerView) rootView.findViewById(id);
      if (rvSalesModule == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = (RecyclerView) rootView.findViewById(id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.rv_tabs;
      RecyclerView rvTabs = (RecyclerView) rootView.findViewById(id);
      if (rvTabs == null) {
        break missingId;
      }

      id = R.id.seekBlue;
      IndicatorSeekBar seekBlue = (IndicatorSeekBar) rootView.findViewById(id);
      if (seekBlue == null) {
        break missingId;
      }

      id = R.id.seekGold;
      IndicatorSeekBar seekGold = (IndicatorSeekBar) rootView.findViewById(id);
      if (seekGold == null) {
        break missingId;
      }

      id = R.id.seekSilver;
      IndicatorSeekBar seekSilver = (IndicatorSeekBar) rootView.findViewById(id);
      if (seekSilver == null) {
        break missingId;
      }

      id = R.id.tv_address;
      HPSimplifiedRegularTextView tvAddress = (HPSimplifiedRegularTextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_average_score;
      HPSimplifiedRegularTextView tvAverageScore = (HPSimplifiedRegularTextView) rootView.findViewById(id);
      if (tvAverageScore == null) {
        break missingId;
      }

      id = R.id.tv_balance_points;
      HPSimplifiedRegularTextView tvBalancePoints = (HPSimplifiedRegularTextView) rootView.findViewById(id);
      if (tvBalancePoints == null) {
        break missingId;
      }

      id = R.id.tv_learning_level;
      HPSimplifiedBoldTextView tvLearningLevel = (HPSimplifiedBoldTextView) rootView.findViewById(id);
      if (tvLearningLevel == null) {
        break missingId;
      }

      id = R.id.tv_modules_completed;
      HPSimplifiedRegularTextView tvModulesCompleted = (HPSimplifiedRegularTextView) rootView.findViewById(id);
      if (tvModulesCompleted == null) {
        break missingId;
      }

      id = R.id.tv_next_level;
      HPSimplifiedRegularTextView tvNextLevel = (HPSimplifiedRegularTextView) rootView.findViewById(id);
      if (tvNextLevel == null) {
        break missingId;
      }

      id = R.id.tv_points_left;
      HPSimplifiedRegularTextView tvPointsLeft = (HPSimplifiedRegularTextView) rootView.findViewById(id);
      if (tvPointsLeft == null) {
        break missingId;
      }

      id = R.id.tv_view_currently_learning;
      HPSimplifiedRegularTextView tvViewCurrentlyLearning = (HPSimplifiedRegularTextView) rootView.findViewById(id);
      if (tvViewCurrentlyLearning == null) {
        break missingId;
      }

      id = R.id.tv_view_incomplete_learning;
      HPSimplifiedRegularTextView tvViewIncompleteLearning = (HPSimplifiedRegularTextView) rootView.findViewById(id);
      if (tvViewIncompleteLearning == null) {
        break missingId;
      }

      id = R.id.tv_view_indulge;
      HPSimplifiedRegularTextView tvViewIndulge = (HPSimplifiedRegularTextView) rootView.findViewById(id);
      if (tvViewIndulge == null) {
        break missingId;
      }

      id = R.id.tv_view_resources;
      HPSimplifiedRegularTextView tvViewResources = (HPSimplifiedRegularTextView) rootView.findViewById(id);
      if (tvViewResources == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      HPSimplifiedRegularTextView tvWelcome = (HPSimplifiedRegularTextView) rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 46 lookups have succeeded; the cast of rootView to ScrollView is a
      // separate check that fails with ClassCastException, not through the missing-view path.
      return new FragmentHomeBinding((ScrollView) rootView, etSearch, flNotification, indicator,
          ivBlue, ivDot, ivDownArrow, ivGold, ivPlatinum, ivSilver, llActions, llContent,
          llCurrentlyLeaning, llDashboard, llHotm, llIncompleteLeaning, llIndulge, llLocks,
          llPointsTo, llProexpert, llResources, llSalesModule, rvActions, rvGroups, rvIncomplete,
          rvIndulge, rvLearning, rvResources, rvSalesModule, rvSearch, rvTabs, seekBlue, seekGold,
          seekSilver, tvAddress, tvAverageScore, tvBalancePoints, tvLearningLevel,
          tvModulesCompleted, tvNextLevel, tvPointsLeft, tvViewCurrentlyLearning,
          tvViewIncompleteLearning, tvViewIndulge, tvViewResources, tvWelcome, viewPager);
    }
    // Turns the numeric ID into its full name of the form package:type/entry; for example, if
    // every view up to ll_content is found but ll_currently_leaning is absent, id still holds
    // R.id.ll_currently_leaning and the name ends in id/ll_currently_leaning.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches it, so the exception propagates out of bind and out of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
