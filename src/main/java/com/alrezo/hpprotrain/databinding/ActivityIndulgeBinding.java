/*
 * Gives typed access to the views of the activity_indulge layout, so screen code can reach them
 * without doing its own lookups. Either inflate overload builds the tree from
 * R.layout.activity_indulge, can add it to a parent, and passes it to bind. bind finds all 26
 * child views by id and hands them, with the root, to the private constructor. A caller that
 * already holds an inflated tree can call bind directly. Every field is final, so a binding keeps
 * the views it was built with, and getRoot returns the LinearLayout the tree was bound from.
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

/**
 * Instances exist only through bind, because the constructor is private. Both inflate overloads
 * end in bind, so every path applies the same all-or-nothing check that each required id is
 * present.
 */
public final class ActivityIndulgeBinding implements ViewBinding
{
    /**
     * Kept private and exposed through getRoot, whose LinearLayout return type relies on the cast
     * made in bind.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Found by R.id.iv_back. Like every public view field here, it is non-null once a binding
     * exists, because bind throws instead of passing a null.
     */
    @NonNull
    public final ImageView ivBack;
    /**
     * The six ll_ fields, ll_dyk through ll_thought, are LinearLayouts found by id only; nothing
     * in this class sets their visibility or listeners.
     */
    @NonNull
    public final LinearLayout llDyk;
    @NonNull
    public final LinearLayout llPoll;
    @NonNull
    public final LinearLayout llQow;
    @NonNull
    public final LinearLayout llQuiz;
    @NonNull
    public final LinearLayout llReward;
    @NonNull
    public final LinearLayout llThought;
    /**
     * The six RecyclerViews are only found here. This class attaches no adapter or layout manager,
     * so callers must set both before any items appear.
     */
    @NonNull
    public final RecyclerView rvDyk;
    @NonNull
    public final RecyclerView rvPoll;
    @NonNull
    public final RecyclerView rvQow;
    @NonNull
    public final RecyclerView rvQuiz;
    @NonNull
    public final RecyclerView rvRewards;
    @NonNull
    public final RecyclerView rvThought;
    /**
     * HPSimplifiedRegularTextView comes from the app's utils package. findViewById is generic, so
     * assigning its result to this type in bind inserts a cast, which throws ClassCastException if
     * the view with this id has another class.
     */
    @NonNull
    public final HPSimplifiedRegularTextView tvDyk;
    @NonNull
    public final HPSimplifiedRegularTextView tvPoll;
    @NonNull
    public final HPSimplifiedRegularTextView tvQow;
    @NonNull
    public final HPSimplifiedRegularTextView tvQuiz;
    @NonNull
    public final HPSimplifiedRegularTextView tvRewards;
    @NonNull
    public final HPSimplifiedRegularTextView tvThought;
    /**
     * R.id.tv_title is also looked up by the leaderboard and learning bindings. Id constants are
     * shared across layouts, but each binding searches only under its own root, so the lookups do
     * not interfere.
     */
    @NonNull
    public final HPSimplifiedRegularTextView tvTitle;
    /**
     * The six tv_view_ fields match the six section suffixes of the tv_ fields above. That pairing
     * exists only in the names; nothing in this class links one view to another.
     */
    @NonNull
    public final HPSimplifiedRegularTextView tvViewDyk;
    @NonNull
    public final HPSimplifiedRegularTextView tvViewPoll;
    @NonNull
    public final HPSimplifiedRegularTextView tvViewQow;
    @NonNull
    public final HPSimplifiedRegularTextView tvViewQuiz;
    @NonNull
    public final HPSimplifiedRegularTextView tvViewRewards;
    @NonNull
    public final HPSimplifiedRegularTextView tvViewThought;
    
    /**
     * Stores the views exactly as given, with no checks, and relies on bind to pass non-null views
     * in parameter order. Many parameters share a type, so swapping two arguments would still
     * compile and leave a field pointing at the wrong view.
     */
    private ActivityIndulgeBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView ivBack, @NonNull final LinearLayout llDyk, @NonNull final LinearLayout llPoll, @NonNull final LinearLayout llQow, @NonNull final LinearLayout llQuiz, @NonNull final LinearLayout llReward, @NonNull final LinearLayout llThought, @NonNull final RecyclerView rvDyk, @NonNull final RecyclerView rvPoll, @NonNull final RecyclerView rvQow, @NonNull final RecyclerView rvQuiz, @NonNull final RecyclerView rvRewards, @NonNull final RecyclerView rvThought, @NonNull final HPSimplifiedRegularTextView tvDyk, @NonNull final HPSimplifiedRegularTextView tvPoll, @NonNull final HPSimplifiedRegularTextView tvQow, @NonNull final HPSimplifiedRegularTextView tvQuiz, @NonNull final HPSimplifiedRegularTextView tvRewards, @NonNull final HPSimplifiedRegularTextView tvThought, @NonNull final HPSimplifiedRegularTextView tvTitle, @NonNull final HPSimplifiedRegularTextView tvViewDyk, @NonNull final HPSimplifiedRegularTextView tvViewPoll, @NonNull final HPSimplifiedRegularTextView tvViewQow, @NonNull final HPSimplifiedRegularTextView tvViewQuiz, @NonNull final HPSimplifiedRegularTextView tvViewRewards, @NonNull final HPSimplifiedRegularTextView tvViewThought) {
        // rootView is the same object that was passed to bind, now typed as LinearLayout.
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llDyk = llDyk;
        this.llPoll = llPoll;
        this.llQow = llQow;
        this.llQuiz = llQuiz;
        this.llReward = llReward;
        this.llThought = llThought;
        this.rvDyk = rvDyk;
        this.rvPoll = rvPoll;
        this.rvQow = rvQow;
        this.rvQuiz = rvQuiz;
        this.rvRewards = rvRewards;
        this.rvThought = rvThought;
        this.tvDyk = tvDyk;
        this.tvPoll = tvPoll;
        this.tvQow = tvQow;
        this.tvQuiz = tvQuiz;
        this.tvRewards = tvRewards;
        this.tvThought = tvThought;
        this.tvTitle = tvTitle;
        this.tvViewDyk = tvViewDyk;
        this.tvViewPoll = tvViewPoll;
        this.tvViewQow = tvViewQow;
        this.tvViewQuiz = tvViewQuiz;
        this.tvViewRewards = tvViewRewards;
        this.tvViewThought = tvViewThought;
    }
    
    /**
     * Resolves every required id under rootView in a fixed order and returns a binding only when
     * all are found. The first lookup that returns null ends the search. For example, if both
     * ll_poll and rv_quiz are absent, only ll_poll is reported, as a name such as
     * "com.alrezo.hpprotrain:id/ll_poll".
     */
    @NonNull
    public static ActivityIndulgeBinding bind(@NonNull final View rootView) {
        // id tracks the view currently looked up, for the error message
        int id = R.id.iv_back;
        // View.findViewById checks rootView itself and then its descendants and returns the first
        // match. If the layout repeated an id, the first view in tree order would be bound.
        final ImageView imageView = rootView.findViewById(R.id.iv_back);
        // Each success nests the next lookup one level deeper. A failure at any depth falls out of
        // every enclosing block straight to the throw below, with id still naming the failed
        // lookup.
        if (imageView != null) {
            id = R.id.ll_dyk;
            final LinearLayout linearLayout = rootView.findViewById(R.id.ll_dyk);
            if (linearLayout != null) {
                id = R.id.ll_poll;
                final LinearLayout linearLayout2 = rootView.findViewById(R.id.ll_poll);
                if (linearLayout2 != null) {
                    id = R.id.ll_qow;
                    final LinearLayout linearLayout3 = rootView.findViewById(R.id.ll_qow);
                    if (linearLayout3 != null) {
                        id = R.id.ll_quiz;
                        final LinearLayout linearLayout4 = rootView.findViewById(R.id.ll_quiz);
                        if (linearLayout4 != null) {
                            id = R.id.ll_reward;
                            final LinearLayout linearLayout5 = rootView.findViewById(R.id.ll_reward);
                            if (linearLayout5 != null) {
                                id = R.id.ll_thought;
                                final LinearLayout linearLayout6 = rootView.findViewById(R.id.ll_thought);
                                if (linearLayout6 != null) {
                                    id = R.id.rv_dyk;
                                    final RecyclerView recyclerView = rootView.findViewById(R.id.rv_dyk);
                                    if (recyclerView != null) {
                                        id = R.id.rv_poll;
                                        final RecyclerView recyclerView2 = rootView.findViewById(R.id.rv_poll);
                                        if (recyclerView2 != null) {
                                            id = R.id.rv_qow;
                                            final RecyclerView recyclerView3 = rootView.findViewById(R.id.rv_qow);
                                            if (recyclerView3 != null) {
                                                id = R.id.rv_quiz;
                                                final RecyclerView recyclerView4 = rootView.findViewById(R.id.rv_quiz);
                                                if (recyclerView4 != null) {
                                                    id = R.id.rv_rewards;
                                                    final RecyclerView recyclerView5 = rootView.findViewById(R.id.rv_rewards);
                                                    if (recyclerView5 != null) {
                                                        id = R.id.rv_thought;
                                                        final RecyclerView recyclerView6 = rootView.findViewById(R.id.rv_thought);
                                                        if (recyclerView6 != null) {
                                                            id = R.id.tv_dyk;
                                                            final HPSimplifiedRegularTextView hpSimplifiedRegularTextView = rootView.findViewById(R.id.tv_dyk);
                                                            if (hpSimplifiedRegularTextView != null) {
                                                                id = R.id.tv_poll;
                                                                final HPSimplifiedRegularTextView hpSimplifiedRegularTextView2 = rootView.findViewById(R.id.tv_poll);
                                                                if (hpSimplifiedRegularTextView2 != null) {
                                                                    id = R.id.tv_qow;
                                                                    final HPSimplifiedRegularTextView hpSimplifiedRegularTextView3 = rootView.findViewById(R.id.tv_qow);
                                                                    if (hpSimplifiedRegularTextView3 != null) {
                                                                        id = R.id.tv_quiz;
                                                                        final HPSimplifiedRegularTextView hpSimplifiedRegularTextView4 = rootView.findViewById(R.id.tv_quiz);
                                                                        if (hpSimplifiedRegularTextView4 != null) {
                                                                            id = R.id.tv_rewards;
                                                                            final HPSimplifiedRegularTextView hpSimplifiedRegularTextView5 = rootView.findViewById(R.id.tv_rewards);
                                                                            if (hpSimplifiedRegularTextView5 != null) {
                                                                                id = R.id.tv_thought;
                                                                                final HPSimplifiedRegularTextView hpSimplifiedRegularTextView6 = rootView.findViewById(R.id.tv_thought);
                                                                                if (hpSimplifiedRegularTextView6 != null) {
                                                                                    // tv_title is the 20th lookup. If it alone is
                                                                                    // absent, the 19 views already found are discarded
                                                                                    // and the message names tv_title.
                                                                                    id = R.id.tv_title;
                                                                                    final HPSimplifiedRegularTextView hpSimplifiedRegularTextView7 = rootView.findViewById(R.id.tv_title);
                                                                                    if (hpSimplifiedRegularTextView7 != null) {
                                                                                        id = R.id.tv_view_dyk;
                                                                                        final HPSimplifiedRegularTextView hpSimplifiedRegularTextView8 = rootView.findViewById(R.id.tv_view_dyk);
                                                                                        if (hpSimplifiedRegularTextView8 != null) {
                                                                                            id = R.id.tv_view_poll;
                                                                                            final HPSimplifiedRegularTextView hpSimplifiedRegularTextView9 = rootView.findViewById(R.id.tv_view_poll);
                                                                                            if (hpSimplifiedRegularTextView9 != null) {
                                                                                                id = R.id.tv_view_qow;
                                                                                                final HPSimplifiedRegularTextView hpSimplifiedRegularTextView10 = rootView.findViewById(R.id.tv_view_qow);
                                                                                                if (hpSimplifiedRegularTextView10 != null) {
                                                                                                    id = R.id.tv_view_quiz;
                                                                                                    final HPSimplifiedRegularTextView hpSimplifiedRegularTextView11 = rootView.findViewById(R.id.tv_view_quiz);
                                                                                                    if (hpSimplifiedRegularTextView11 != null) {
                                                                                                        id = R.id.tv_view_rewards;
                                                                                                        final HPSimplifiedRegularTextView hpSimplifiedRegularTextView12 = rootView.findViewById(R.id.tv_view_rewards);
                                                                                                        if (hpSimplifiedRegularTextView12 != null) {
                                                                                                            id = R.id.tv_view_thought;
                                                                                                            final HPSimplifiedRegularTextView hpSimplifiedRegularTextView13 = rootView.findViewById(R.id.tv_view_thought);
                                                                                                            if (hpSimplifiedRegularTextView13 != null) {
                                                                                                                // Reached only after all 26 lookups succeed. The
                                                                                                                // cast assumes the layout root is a LinearLayout;
                                                                                                                // any other root type throws ClassCastException here
                                                                                                                // instead of the missing-view error.
                                                                                                                return new ActivityIndulgeBinding((LinearLayout)rootView, imageView, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, recyclerView, recyclerView2, recyclerView3, recyclerView4, recyclerView5, recyclerView6, hpSimplifiedRegularTextView, hpSimplifiedRegularTextView2, hpSimplifiedRegularTextView3, hpSimplifiedRegularTextView4, hpSimplifiedRegularTextView5, hpSimplifiedRegularTextView6, hpSimplifiedRegularTextView7, hpSimplifiedRegularTextView8, hpSimplifiedRegularTextView9, hpSimplifiedRegularTextView10, hpSimplifiedRegularTextView11, hpSimplifiedRegularTextView12, hpSimplifiedRegularTextView13);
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
            }
        }
        // Throwing instead of returning null keeps the @NonNull promise of bind. getResourceName
        // turns the int in id back into its package:type/name text, and that conversion runs only
        // on this failure path.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    
    /**
     * Inflates with no parent and no attachment. The root's layout_ attributes have no parent to
     * build LayoutParams from, and the caller must put getRoot() on screen itself, for example
     * with setContentView.
     */
    @NonNull
    public static ActivityIndulgeBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ActivityIndulgeBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot is always false here, even when a parent is given. The parent still
        // supplies LayoutParams for the root, and the returned View is the inflated root itself.
        // With true, inflate would return the parent, and bind would search from and cast the
        // parent instead.
        final View inflate = layoutInflater.inflate(R.layout.activity_indulge, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true; with a null parent this
            // call throws NullPointerException.
            viewGroup.addView(inflate);
        }
        // bind runs after the optional addView, so when an id is missing the exception is thrown
        // with the view already added to viewGroup.
        return bind(inflate);
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the same root on every call; the covariant LinearLayout type narrows the View
        // declared by ViewBinding.
        return this.rootView;
    }
}
