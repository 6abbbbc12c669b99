/*
 * Wraps the inflated movo_mall_adapter_item layout and keeps typed references to its cards, store
 * image, category layout and category text, so callers need no findViewById of their own. Control
 * runs from inflate to bind to the private constructor. inflate builds the view tree, bind looks
 * up each required child by id and casts the root, and the constructor only stores the results.
 * bind also works on a tree inflated elsewhere, provided its root is a ConstraintLayout holding
 * all five ids.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.daldavel.R;

public final class MovoMallAdapterItemBinding implements ViewBinding {
  /**
   * Top view of the layout; getRoot returns it, and it is the same object that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardImage;

  @NonNull
  public final CardView cardParent;

  @NonNull
  public final AppCompatImageView ivStore;

  @NonNull
  public final ConstraintLayout layoutCategory;

  @NonNull
  public final AppCompatTextView tvCategoryName;

  private MovoMallAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardImage, @NonNull CardView cardParent,
      @NonNull AppCompatImageView ivStore, @NonNull ConstraintLayout layoutCategory,
      @NonNull AppCompatTextView tvCategoryName) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardParent = cardParent;
    this.ivStore = ivStore;
    this.layoutCategory = layoutCategory;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovoMallAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovoMallAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout params and
    // attaching is done separately below. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.movo_mall_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovoMallAdapterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    // Lookups run in field order and stop at the first null. For example, if cardImage is found
    // but cardParent is not, id holds R.id.cardParent and ivStore and the later ids are never
    // searched.
    missingId: {
      id = R.id.cardImage;
      MaterialCardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardParent;
      CardView cardParent = ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      id = R.id.ivStore;
      AppCompatImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.layoutCategory;
      ConstraintLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      AppCompatTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs only
      // after all five children are found.
      return new MovoMallAdapterItemBinding((ConstraintLayout) rootView, cardImage, cardParent,
          ivStore, layoutCategory, tvCategoryName);
    }
    // Turns the failing id into its resource name so the message names the view that is absent
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
