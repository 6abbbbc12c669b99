/*
 * Binds the movo_picks_item_adapter layout, giving typed access to its two image cards, outer
 * card, logo and store images, store layout, and four text views for categories, item name, price
 * and effective price. inflate inflates the layout and calls bind, which searches for each of the
 * ten children by id in constructor-parameter order. bind then casts the root to ConstraintLayout
 * and passes everything to the private constructor. Every child is required: the first one not
 * found stops the search and raises a NullPointerException with its resource name, so a partly
 * filled binding is never returned.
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

public final class MovoPicksItemAdapterBinding implements ViewBinding {
  /**
   * Top of the inflated tree. Unlike the ten children, it is not looked up by id but taken from
   * the view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardImage;

  /**
   * Has the same type as cardImage, so only the id tells the two cards apart.
   */
  @NonNull
  public final MaterialCardView cardLogo;

  @NonNull
  public final CardView cardParent;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivStore;

  @NonNull
  public final ConstraintLayout layoutStore;

  @NonNull
  public final AppCompatTextView tvCategories;

  /**
   * tvPrice and tvEffectivePrice are separate views, and bind requires both, so a layout that
   * keeps only one of them fails.
   */
  @NonNull
  public final AppCompatTextView tvEffectivePrice;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final AppCompatTextView tvPrice;

  private MovoPicksItemAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardImage, @NonNull MaterialCardView cardLogo,
      @NonNull CardView cardParent, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivStore, @NonNull ConstraintLayout layoutStore,
      @NonNull AppCompatTextView tvCategories, @NonNull AppCompatTextView tvEffectivePrice,
      @NonNull AppCompatTextView tvItemName, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardLogo = cardLogo;
    this.cardParent = cardParent;
    this.ivLogo = ivLogo;
    this.ivStore = ivStore;
    this.layoutStore = layoutStore;
    this.tvCategories = tvCategories;
    this.tvEffectivePrice = tvEffectivePrice;
    this.tvItemName = tvItemName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovoPicksItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovoPicksItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params without attaching it. A true attachToParent with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.movo_picks_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovoPicksItemAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    // With ten required ids, search order affects only which one the error names. For example, a
    // layout missing both ivLogo and tvPrice reports ivLogo, because the block exits at the first
    // null and later ids are never tried.
    missingId: {
      id = R.id.cardImage;
      MaterialCardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardLogo;
      MaterialCardView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.cardParent;
      CardView cardParent = ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivStore;
      AppCompatImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.layoutStore;
      ConstraintLayout layoutStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutStore == null) {
        break missingId;
      }

      id = R.id.tvCategories;
      AppCompatTextView tvCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvCategories == null) {
        break missingId;
      }

      id = R.id.tvEffectivePrice;
      AppCompatTextView tvEffectivePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectivePrice == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any other view type; it runs only after all
      // ten children are found.
      return new MovoPicksItemAdapterBinding((ConstraintLayout) rootView, cardImage, cardLogo,
          cardParent, ivLogo, ivStore, layoutStore, tvCategories, tvEffectivePrice, tvItemName,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
