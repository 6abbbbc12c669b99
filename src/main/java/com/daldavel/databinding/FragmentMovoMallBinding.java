/*
 * Gives typed access to six views of the fragment_movo_mall layout: two image views, a
 * RecyclerView, two text views and a plain header view. The inflate overloads inflate that layout
 * and pass the result to bind. bind resolves each child by id, in the order the fields are
 * declared. An instance is constructed only when all six are present, with the root cast to
 * ConstraintLayout.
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

public final class FragmentMovoMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * rvItems is a RecyclerView; a missing or differently typed element with this id makes bind
   * fail.
   */
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final AppCompatTextView tvCategories;

  @NonNull
  public final AppCompatTextView tvHeading;

  /**
   * viewHeader is held as a plain View, so any view class satisfies the lookup.
   */
  @NonNull
  public final View viewHeader;

  private FragmentMovoMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivSearch,
      @NonNull RecyclerView rvItems, @NonNull AppCompatTextView tvCategories,
      @NonNull AppCompatTextView tvHeading, @NonNull View viewHeader) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.rvItems = rvItems;
    this.tvCategories = tvCategories;
    this.tvHeading = tvHeading;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovoMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovoMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout params but not attached here. Adding it
    // is left to the attachToParent check.
    View root = inflater.inflate(R.layout.fragment_movo_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovoMallBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Unlike the other layouts, this one has no coordinator field, so the root is not cast until
    // the instance is built.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tvCategories;
      AppCompatTextView tvCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvCategories == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // Because the root cast happens only here, a missing child is reported before a root of the
      // wrong type is.
      return new FragmentMovoMallBinding((ConstraintLayout) rootView, ivBack, ivSearch, rvItems,
          tvCategories, tvHeading, viewHeader);
    }
    // The numeric id left in id is turned into its resource name, such as package:id/rvItems, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
