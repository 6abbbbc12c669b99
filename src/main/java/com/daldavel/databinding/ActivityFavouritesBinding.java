/*
 * Binds the activity_favourites layout to typed references. inflate builds the tree and passes its
 * root to bind. bind checks five required children in a fixed order, throws on the first one it
 * cannot find, and otherwise passes them with the root to the private constructor. All fields are
 * final and set only there.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class ActivityFavouritesBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so the layout's top-level view
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvFavourite;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewTopColor;

  private ActivityFavouritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvFavourite,
      @NonNull AppCompatTextView tvHeading, @NonNull View viewDivider,
      @NonNull View viewTopColor) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvFavourite = rvFavourite;
    this.tvHeading = tvHeading;
    this.viewDivider = viewDivider;
    this.viewTopColor = viewTopColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so it returns the layout root that bind
    // searches. Attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavouritesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block past the return, leaving id set to the id
    // that was not found.
    missingId: {
      id = R.id.ivBack;
      // A view found under this id with a type other than the declared one fails with
      // ClassCastException here, not with the missing-view error.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvFavourite;
      RecyclerView rvFavourite = ViewBindings.findChildViewById(rootView, id);
      if (rvFavourite == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewTopColor;
      View viewTopColor = ViewBindings.findChildViewById(rootView, id);
      if (viewTopColor == null) {
        break missingId;
      }

      return new ActivityFavouritesBinding((ConstraintLayout) rootView, ivBack, rvFavourite,
          tvHeading, viewDivider, viewTopColor);
    }
    // Example: if ivBack and rvFavourite are both absent, id is R.id.ivBack, because it is checked
    // first, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
