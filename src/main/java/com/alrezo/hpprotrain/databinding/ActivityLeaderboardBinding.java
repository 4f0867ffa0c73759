/*
 * Gives typed access to the views of the activity_leaderboard layout. Either inflate overload
 * builds the tree from R.layout.activity_leaderboard, can add it to a parent, and passes it to
 * bind. bind finds 24 child views by id and hands them, with the root, to the private constructor;
 * a caller with an existing tree can call bind directly. Every field is final, so the binding
 * keeps the views it was built with, and getRoot returns the LinearLayout the tree was bound from.
 * Besides the app's own text view class, it binds three circular image views from the imported
 * de.hdodenhof.circleimageview library.
 */
package com.alrezo.hpprotrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrezo.hpprotrain.R;
import com.alrezo.hpprotrain.utils.HPSimplifiedRegularTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Built only through bind, since the constructor is private, so every instance has all 24 views
 * present. Both inflate overloads also end in bind.
 */
public final class ActivityLeaderboardBinding implements ViewBinding
{
    /**
     * Private and exposed only through getRoot. It is typed LinearLayout because bind casts the
     * root to that class.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivBack;
    /**
     * ivFirst, ivSecond and ivThird are CircleImageViews. bind assigns the generic findViewById
     * result to that type, so a view with one of these ids but another class throws
     * ClassCastException there.
     */
    @NonNull
    public final CircleImageView ivFirst;
    @NonNull
    public final CircleImageView ivSecond;
    @NonNull
    public final CircleImageView ivThird;
    /**
     * The first, second and third prefixes form three parallel groups. Each has an image view, a
     * LinearLayout, and four text views ending in Completed, Logins, Name and Score. Renaming one
     * group's ids in the layout needs the same change to these fields and to bind.
     */
    @NonNull
    public final LinearLayout llFirst;
    /**
     * ll_header, tv_completed and tv_logins carry no rank prefix. They are found the same way, and
     * nothing here ties them to a group.
     */
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final LinearLayout llSecond;
    @NonNull
    public final LinearLayout llThird;
    /**
     * The only RecyclerView here. This class attaches no adapter or layout manager, so callers
     * must set both before rows appear.
     */
    @NonNull
    public final RecyclerView rvLeaderboard;
    @NonNull
    public final HPSimplifiedRegularTextView tvCompleted;
    @NonNull
    public final HPSimplifiedRegularTextView tvFirstCompleted;
    @NonNull
    public final HPSimplifiedRegularTextView tvFirstLogins;
    @NonNull
    public final HPSimplifiedRegularTextView tvFirstName;
    @NonNull
    public final HPSimplifiedRegularTextView tvFirstScore;
    @NonNull
    public final HPSimplifiedRegularTextView tvLogins;
    @NonNull
    public final HPSimplifiedRegularTextView tvSecondCompleted;
    @NonNull
    public final HPSimplifiedRegularTextView tvSecondLogins;
    @NonNull
    public final HPSimplifiedRegularTextView tvSecondName;
    @NonNull
    public final HPSimplifiedRegularTextView tvSecondScore;
    @NonNull
    public final HPSimplifiedRegularTextView tvThirdCompleted;
    @NonNull
    public final HPSimplifiedRegularTextView tvThirdLogins;
    @NonNull
    public final HPSimplifiedRegularTextView tvThirdName;
    @NonNull
    public final HPSimplifiedRegularTextView tvThirdScore;
    /**
     * tv_title uses the same R.id constant as the indulge and learning bindings. Each binding
     * searches only under its own root, so this causes no conflict.
     */
    @NonNull
    public final HPSimplifiedRegularTextView tvTitle;
    
    /**
     * Stores the views as given, without checks. With 15 parameters of one text view type in a
     * row, swapping two arguments would still compile and bind the wrong field, so the argument
     * order in bind must match this list.
     */
    private ActivityLeaderboardBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView ivBack, @NonNull final CircleImageView ivFirst, @NonNull final CircleImageView ivSecond, @NonNull final CircleImageView ivThird, @NonNull final LinearLayout llFirst, @NonNull final LinearLayout llHeader, @NonNull final LinearLayout llSecond, @NonNull final LinearLayout llThird, @NonNull final RecyclerView rvLeaderboard, @NonNull final HPSimplifiedRegularTextView tvCompleted, @NonNull final HPSimplifiedRegularTextView tvFirstCompleted, @NonNull final HPSimplifiedRegularTextView tvFirstLogins, @NonNull final HPSimplifiedRegularTextView tvFirstName, @NonNull final HPSimplifiedRegularTextView tvFirstScore, @NonNull final HPSimplifiedRegularTextView tvLogins, @NonNull final HPSimplifiedRegularTextView tvSecondCompleted, @NonNull final HPSimplifiedRegularTextView tvSecondLogins, @NonNull final HPSimplifiedRegularTextView tvSecondName, @NonNull final HPSimplifiedRegularTextView tvSecondScore, @NonNull final HPSimplifiedRegularTextView tvThirdCompleted, @NonNull final HPSimplifiedRegularTextView tvThirdLogins, @NonNull final HPSimplifiedRegularTextView tvThirdName, @NonNull final HPSimplifiedRegularTextView tvThirdScore, @NonNull final HPSimplifiedRegularTextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.llFirst = llFirst;
        this.llHeader = llHeader;
        this.llSecond = llSecond;
        this.llThird = llThird;
        this.rvLeaderboard = rvLeaderboard;
        this.tvCompleted = tvCompleted;
        this.tvFirstCompleted = tvFirstCompleted;
        this.tvFirstLogins = tvFirstLogins;
        this.tvFirstName = tvFirstName;
        this.tvFirstScore = tvFirstScore;
        this.tvLogins = tvLogins;
        this.tvSecondCompleted = tvSecondCompleted;
        this.tvSecondLogins = tvSecondLogins;
        this.tvSecondName = tvSecondName;
        this.tvSecondScore = tvSecondScore;
        this.tvThirdCompleted = tvThirdCompleted;
        this.tvThirdLogins = tvThirdLogins;
        this.tvThirdName = tvThirdName;
        this.tvThirdScore = tvThirdScore;
        this.tvTitle = tvTitle;
    }
    
    /**
     * Looks up the 24 required ids under rootView in a fixed order and builds a binding only if
     * every one is found. The first null stops the search, so only one missing view is reported.
     * For example, if tv_second_name is absent, id holds R.id.tv_second_name when the check fails.
     * The message then ends with the resource name in the form package:id/tv_second_name, even if
     * later views such as tv_third_score are missing too.
     */
    @NonNull
    public static ActivityLeaderboardBinding bind(@NonNull final View rootView) {
        // id tracks the view currently looked up, for the error message
        int id = R.id.iv_back;
        // findViewById checks rootView and then its descendants and returns the first match, so a
        // repeated id in the layout binds the first view in tree order.
        final ImageView imageView = rootView.findViewById(R.id.iv_back);
        if (imageView != null) {
            id = R.id.iv_first;
            final CircleImageView circleImageView = rootView.findViewById(R.id.iv_first);
            if (circleImageView != null) {
                id = R.id.iv_second;
                final CircleImageView circleImageView2 = rootView.findViewById(R.id.iv_second);
                if (circleImageView2 != null) {
                    id = R.id.iv_third;
                    final CircleImageView circleImageView3 = rootView.findViewById(R.id.iv_third);
                    if (circleImageView3 != null) {
                        id = R.id.ll_first;
                        final LinearLayout linearLayout = rootView.findViewById(R.id.ll_first);
                        if (linearLayout != null) {
                            id = R.id.ll_header;
                            final LinearLayout linearLayout2 = rootView.findViewById(R.id.ll_header);
                            if (linearLayout2 != null) {
                                id = R.id.ll_second;
                                final LinearLayout linearLayout3 = rootView.findViewById(R.id.ll_second);
                                if (linearLayout3 != null) {
                                    id = R.id.ll_third;
                                    final LinearLayout linearLayout4 = rootView.findViewById(R.id.ll_third);
                                    if (linearLayout4 != null) {
                                        id = R.id.rv_leaderboard;
                                        final RecyclerView recyclerView = rootView.findViewById(R.id.rv_leaderboard);
                                        if (recyclerView != null) {
                                            // After the nine non-text views, the remaining 15
                                            // lookups are all HPSimplifiedRegularTextViews, with
                                            // tv_title last at the deepest level.
                                            id = R.id.tv_completed;
                                            final HPSimplifiedRegularTextView hpSimplifiedRegularTextView = rootView.findViewById(R.id.tv_completed);
                                            if (hpSimplifiedRegularTextView != null) {
                                                id = R.id.tv_first_completed;
                                                final HPSimplifiedRegularTextView hpSimplifiedRegularTextView2 = rootView.findViewById(R.id.tv_first_completed);
                                                if (hpSimplifiedRegularTextView2 != null) {
                                                    id = R.id.tv_first_logins;
                                                    final HPSimplifiedRegularTextView hpSimplifiedRegularTextView3 = rootView.findViewById(R.id.tv_first_logins);
                                                    if (hpSimplifiedRegularTextView3 != null) {
                                                        id = R.id.tv_first_name;
                                                        final HPSimplifiedRegularTextView hpSimplifiedRegularTextView4 = rootView.findViewById(R.id.tv_first_name);
                                                        if (hpSimplifiedRegularTextView4 != null) {
                                                            id = R.id.tv_first_score;
                                                            final HPSimplifiedRegularTextView hpSimplifiedRegularTextView5 = rootView.findViewById(R.id.tv_first_score);
                                                            if (hpSimplifiedRegularTextView5 != null) {
                                                                id = R.id.tv_logins;
                                                                final HPSimplifiedRegularTextView hpSimplifiedRegularTextView6 = rootView.findViewById(R.id.tv_logins);
                                                                if (hpSimplifiedRegularTextView6 != null) {
                                                                    id = R.id.tv_second_completed;
                                                                    final HPSimplifiedRegularTextView hpSimplifiedRegularTextView7 = rootView.findViewById(R.id.tv_second_completed);
                                                                    if (hpSimplifiedRegularTextView7 != null) {
                                                                        id = R.id.tv_second_logins;
                                                                        final HPSimplifiedRegularTextView hpSimplifiedRegularTextView8 = rootView.findViewById(R.id.tv_second_logins);
                                                                        if (hpSimplifiedRegularTextView8 != null) {
                                                                            id = R.id.tv_second_name;
                                                                            final HPSimplifiedRegularTextView hpSimplifiedRegularTextView9 = rootView.findViewById(R.id.tv_second_name);
                                                                            if (hpSimplifiedRegularTextView9 != null) {
                                                                                id = R.id.tv_second_score;
                                                                                final HPSimplifiedRegularTextView hpSimplifiedRegularTextView10 = rootView.findViewById(R.id.tv_second_score);
                                                                                if (hpSimplifiedRegularTextView10 != null) {
                                                                                    id = R.id.tv_third_completed;
                                                                                    final HPSimplifiedRegularTextView hpSimplifiedRegularTextView11 = rootView.findViewById(R.id.tv_third_completed);
                                                                                    if (hpSimplifiedRegularTextView11 != null) {
                                                                                        id = R.id.tv_third_logins;
                                                                                        final HPSimplifiedRegularTextView hpSimplifiedRegularTextView12 = rootView.findViewById(R.id.tv_third_logins);
                                                                                        if (hpSimplifiedRegularTextView12 != null) {
                                                                                            id = R.id.tv_third_name;
                                                                                            final HPSimplifiedRegularTextView hpSimplifiedRegularTextView13 = rootView.findViewById(R.id.tv_third_name);
                                                                                            if (hpSimplifiedRegularTextView13 != null) {
                                                                                                id = R.id.tv_third_score;
                                                                                                final HPSimplifiedRegularTextView hpSimplifiedRegularTextView14 = rootView.findViewById(R.id.tv_third_score);
                                                                                                if (hpSimplifiedRegularTextView14 != null) {
                                                                                                    id = R.id.tv_title;
                                                                                                    // If tv_title alone is missing, the 23 views found
                                                                                                    // before it are discarded and the message names
                                                                                                    // tv_title.
                                                                                                    final HPSimplifiedRegularTextView hpSimplifiedRegularTextView15 = rootView.findViewById(R.id.tv_title);
                                                                                                    if (hpSimplifiedRegularTextView15 != null) {
                                                                                                        // Reached only after all 24 lookups succeed. The
                                                                                                        // LinearLayout cast assumes that root type and
                                                                                                        // throws ClassCastException for any other, rather
                                                                                                        // than the missing-view error below.
                                                                                                        return new ActivityLeaderboardBinding((LinearLayout)rootView, imageView, circleImageView, circleImageView2, circleImageView3, linearLayout, linearLayout2, linearLayout3, linearLayout4, recyclerView, hpSimplifiedRegularTextView, hpSimplifiedRegularTextView2, hpSimplifiedRegularTextView3, hpSimplifiedRegularTextView4, hpSimplifiedRegularTextView5, hpSimplifiedRegularTextView6, hpSimplifiedRegularTextView7, hpSimplifiedRegularTextView8, hpSimplifiedRegularTextView9, hpSimplifiedRegularTextView10, hpSimplifiedRegularTextView11, hpSimplifiedRegularTextView12, hpSimplifiedRegularTextView13, hpSimplifiedRegularTextView14, hpSimplifiedRegularTextView15);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Throwing instead of returning null keeps the @NonNull promise. getResourceName converts
        // id to its package:type/name text only on this failure path.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    
    /**
     * With no parent, nothing is attached and the root gets no LayoutParams from a parent. The
     * caller must put getRoot() on screen itself, for example through setContentView.
     */
    @NonNull
    public static ActivityLeaderboardBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ActivityLeaderboardBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot stays false even when a parent is given, so the parent only supplies
        // LayoutParams and the inflated root is returned. With true, inflate would return the
        // parent, and bind would search from and cast the parent instead.
        final View inflate = layoutInflater.inflate(R.layout.activity_leaderboard, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true, or this call throws
            // NullPointerException. The view is added before bind runs, so a missing id throws
            // after the view is already attached.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the same root on every call, narrowed from ViewBinding's View to LinearLayout.
        return this.rootView;
    }
}
