/*
 * Wraps the activity_search_items layout in a holder with typed references to its root and
 * nineteen child views, so callers read fields instead of looking views up by id. Control enters
 * through either inflate overload, which builds the tree and passes its root to bind, or goes
 * straight to bind when a tree already exists. bind looks up each required id below the root in a
 * fixed order. It builds the holder through the private constructor only when every lookup
 * succeeds; otherwise it throws an exception naming the first missing id. Every field is final and
 * set once.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class ActivitySearchItemsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to ConstraintLayout, so a layout whose root
   * is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomViewDishes;

  @NonNull
  public final View bottomViewRestaurant;

  @NonNull
  public final TextView btDishes;

  @NonNull
  public final TextView btRestaurant;

  @NonNull
  public final TextView cancelAction;

  @NonNull
  public final ConstraintLayout clRecentItem;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout llType;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvRecentSearch;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final RecyclerView rvTopCategories;

  @NonNull
  public final NestedScrollView svRecent;

  @NonNull
  public final AppCompatTextView tvClearRecent;

  @NonNull
  public final TextView tvRecentSearch;

  @NonNull
  public final TextView tvTopCategories;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor stores the references without further checks.
   */
  private ActivitySearchItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomViewDishes, @NonNull View bottomViewRestaurant,
      @NonNull TextView btDishes, @NonNull TextView btRestaurant, @NonNull TextView cancelAction,
      @NonNull ConstraintLayout clRecentItem, @NonNull View divider, @NonNull View divider1,
      @NonNull EditText etSearch, @NonNull AppCompatImageView ivBack,
      @NonNull ConstraintLayout llType, @NonNull RecyclerView rvCategories,
      @NonNull RecyclerView rvRecentSearch, @NonNull RecyclerView rvSearch,
      @NonNull RecyclerView rvTopCategories, @NonNull NestedScrollView svRecent,
      @NonNull AppCompatTextView tvClearRecent, @NonNull TextView tvRecentSearch,
      @NonNull TextView tvTopCategories) {
    this.rootView = rootView;
    this.bottomViewDishes = bottomViewDishes;
    this.bottomViewRestaurant = bottomViewRestaurant;
    this.btDishes = btDishes;
    this.btRestaurant = btRestaurant;
    this.cancelAction = cancelAction;
    this.clRecentItem = clRecentItem;
    this.divider = divider;
    this.divider1 = divider1;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llType = llType;
    this.rvCategories = rvCategories;
    this.rvRecentSearch = rvRecentSearch;
    this.rvSearch = rvSearch;
    this.rvTopCategories = rvTopCategories;
    this.svRecent = svRecent;
    this.tvClearRecent = tvClearRecent;
    this.tvRecentSearch = tvRecentSearch;
    this.tvTopCategories = tvTopCategories;
  }

  /**
   * Returns the same root view that bind received, not a newly inflated one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes cannot be turned into layout params until
    // something adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always with attachToRoot false, so the parent can supply layout params
    // while the returned view stays the inflated root; inflating with true would return the
    // parent, which bind cannot use.
    View root = inflater.inflate(R.layout.activity_search_items, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout. Each result is cast to its declared type on
   * assignment, so an id found on a different widget class throws ClassCastException instead of
   * breaking out.
   */
  @NonNull
  public static ActivitySearchItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Breaking out of this labeled block skips the return, so the code after the block runs only
    // on failure, with id holding the id that failed.
    missingId: {
      id = R.id.bottomViewDishes;
      // If both bottomViewDishes and etSearch were absent, binding stops here with id set to
      // bottomViewDishes, and etSearch is never looked up; only the first gap in this order is
      // reported.
      View bottomViewDishes = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewDishes == null) {
        break missingId;
      }

      id = R.id.bottomViewRestaurant;
      View bottomViewRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewRestaurant == null) {
        break missingId;
      }

      id = R.id.btDishes;
      TextView btDishes = ViewBindings.findChildViewById(rootView, id);
      if (btDishes == null) {
        break missingId;
      }

      id = R.id.btRestaurant;
      TextView btRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (btRestaurant == null) {
        break missingId;
      }

      id = R.id.cancel_action;
      TextView cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.clRecentItem;
      ConstraintLayout clRecentItem = ViewBindings.findChildViewById(rootView, id);
      if (clRecentItem == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llType;
      ConstraintLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rvRecentSearch;
      RecyclerView rvRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentSearch == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.rvTopCategories;
      RecyclerView rvTopCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvTopCategories == null) {
        break missingId;
      }

      id = R.id.svRecent;
      NestedScrollView svRecent = ViewBindings.findChildViewById(rootView, id);
      if (svRecent == null) {
        break missingId;
      }

      id = R.id.tvClearRecent;
      AppCompatTextView tvClearRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvClearRecent == null) {
        break missingId;
      }

      id = R.id.tvRecentSearch;
      TextView tvRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearch == null) {
        break missingId;
      }

      id = R.id.tvTopCategories;
      TextView tvTopCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvTopCategories == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null.
      return new ActivitySearchItemsBinding((ConstraintLayout) rootView, bottomViewDishes,
          bottomViewRestaurant, btDishes, btRestaurant, cancelAction, clRecentItem, divider,
          divider1, etSearch, ivBack, llType, rvCategories, rvRecentSearch, rvSearch,
          rvTopCategories, svRecent, tvClearRecent, tvRecentSearch, tvTopCategories);
    }
    // getResourceName turns the integer id back into its package:type/name form, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing partial is returned: a holder either has every view or is not created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
