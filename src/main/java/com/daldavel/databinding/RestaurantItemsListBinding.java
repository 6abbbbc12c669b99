/*
 * Gives typed access to the views of the restaurant_items_list layout. Both inflate overloads
 * inflate that layout and pass its root to bind. bind finds each required child by id and calls
 * the private constructor, and callers then use the public final fields and getRoot instead of
 * repeated findViewById calls.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class RestaurantItemsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final AppCompatTextView tvCategoriesSelling;

  @NonNull
  public final View underline;

  private RestaurantItemsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemView, @NonNull ImageView ivTime,
      @NonNull AppCompatTextView tvCategoriesSelling, @NonNull View underline) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivTime = ivTime;
    this.tvCategoriesSelling = tvCategoriesSelling;
    this.underline = underline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantItemsListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment inflates the row on its own, with no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that bind receives the layout's own root rather than the
    // parent; when attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.restaurant_items_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantItemsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is reused as itemView by a cast, so itemView and getRoot return the same
      // object; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.tvCategories_selling;
      AppCompatTextView tvCategoriesSelling = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoriesSelling == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      return new RestaurantItemsListBinding((ConstraintLayout) rootView, itemView, ivTime,
          tvCategoriesSelling, underline);
    }
    // id still holds the lookup that failed, so only the first missing child is named: if ivTime
    // is found but tvCategories_selling is absent, the resource name of R.id.tvCategories_selling
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
