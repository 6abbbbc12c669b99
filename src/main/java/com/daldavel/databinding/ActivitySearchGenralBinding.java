/*
 * Binds the general search layout, exposing its dividers, three RecyclerViews, linear containers
 * and search EditText as typed fields. inflate builds R.layout.activity_search_genral and passes
 * the root to bind, which resolves twelve required ids in a fixed order. Only when all twelve are
 * found does bind cast the root to ConstraintLayout and build the binding; otherwise it throws
 * NullPointerException naming the first absent id.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class ActivitySearchGenralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class with id divider2 is accepted; the same holds for
   * divider3 and divider4.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final LinearLayout recentLayout;

  @NonNull
  public final RecyclerView recentSearches;

  @NonNull
  public final TextView recentTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout restaurentSearch;

  @NonNull
  public final LinearLayout searchGenral;

  @NonNull
  public final EditText searchTv;

  @NonNull
  public final RecyclerView topCategories;

  @NonNull
  public final TextView topCategory;

  /**
   * Private; only bind calls it, after all twelve lookups have returned non-null. Several
   * neighbours share a type (three Views, three RecyclerViews, three LinearLayouts), so swapping
   * two arguments of the same type would still compile but cross the fields.
   */
  private ActivitySearchGenralBinding(@NonNull ConstraintLayout rootView, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull LinearLayout recentLayout,
      @NonNull RecyclerView recentSearches, @NonNull TextView recentTv,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout restaurentSearch,
      @NonNull LinearLayout searchGenral, @NonNull EditText searchTv,
      @NonNull RecyclerView topCategories, @NonNull TextView topCategory) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.recentLayout = recentLayout;
    this.recentSearches = recentSearches;
    this.recentTv = recentTv;
    this.recyclerView = recyclerView;
    this.restaurentSearch = restaurentSearch;
    this.searchGenral = searchGenral;
    this.searchTv = searchTv;
    this.topCategories = topCategories;
    this.topCategory = topCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchGenralBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent is harmless here because attachToParent is false, so addView is never
    // reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchGenralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, root is the layout's own top view. When attachToParent is
    // true, parent must be non-null for addView, and the view is added before bind runs, so a
    // missing id throws while the view is already attached.
    View root = inflater.inflate(R.layout.activity_search_genral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchGenralBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Any null lookup breaks straight to the throw, so a partially filled binding is never
    // returned.
    missingId: {
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.recent_layout;
      LinearLayout recentLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentLayout == null) {
        break missingId;
      }

      id = R.id.recent_searches;
      RecyclerView recentSearches = ViewBindings.findChildViewById(rootView, id);
      if (recentSearches == null) {
        break missingId;
      }

      id = R.id.recent_tv;
      TextView recentTv = ViewBindings.findChildViewById(rootView, id);
      if (recentTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.restaurent_search;
      LinearLayout restaurentSearch = ViewBindings.findChildViewById(rootView, id);
      if (restaurentSearch == null) {
        break missingId;
      }

      id = R.id.search_genral;
      LinearLayout searchGenral = ViewBindings.findChildViewById(rootView, id);
      if (searchGenral == null) {
        break missingId;
      }

      id = R.id.search_tv;
      // The result is cast to EditText, so a view of another class under search_tv throws
      // ClassCastException instead of the missing-view error.
      EditText searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.top_categories;
      RecyclerView topCategories = ViewBindings.findChildViewById(rootView, id);
      if (topCategories == null) {
        break missingId;
      }

      id = R.id.top_category;
      TextView topCategory = ViewBindings.findChildViewById(rootView, id);
      if (topCategory == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has passed; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ActivitySearchGenralBinding((ConstraintLayout) rootView, divider2, divider3,
          divider4, recentLayout, recentSearches, recentTv, recyclerView, restaurentSearch,
          searchGenral, searchTv, topCategories, topCategory);
    }
    // The resource name is in package:type/entry form, for example "com.daldavel:id/search_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares a throws clause for
    // a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
