/*
 * Gives typed access to the offers_item layout's eleven public views so an offer row can be filled
 * without repeated findViewById calls. inflate builds the view tree from R.layout.offers_item and
 * hands it to bind. bind checks ten child IDs in a fixed order, takes parent from the root itself,
 * and passes everything to the private constructor. If the layout drops or renames any of those
 * IDs, bind throws rather than returning an instance with null fields.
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

public final class OffersItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardImage;

  @NonNull
  public final CardView cardParent;

  /**
   * Declared as a plain View, so whatever view class the layout places at this ID satisfies the
   * lookup.
   */
  @NonNull
  public final View dividerBetween;

  @NonNull
  public final AppCompatImageView ivStore;

  @NonNull
  public final ConstraintLayout layoutOffer;

  /**
   * The same object as rootView, set by casting the root in bind rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView tvCategories;

  @NonNull
  public final AppCompatTextView tvDeliveryCharge;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvStoreName;

  @NonNull
  public final AppCompatTextView tvTime;

  private OffersItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardImage, @NonNull CardView cardParent,
      @NonNull View dividerBetween, @NonNull AppCompatImageView ivStore,
      @NonNull ConstraintLayout layoutOffer, @NonNull ConstraintLayout parent,
      @NonNull AppCompatTextView tvCategories, @NonNull AppCompatTextView tvDeliveryCharge,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvStoreName,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardParent = cardParent;
    this.dividerBetween = dividerBetween;
    this.ivStore = ivStore;
    this.layoutOffer = layoutOffer;
    this.parent = parent;
    this.tvCategories = tvCategories;
    this.tvDeliveryCharge = tvDeliveryCharge;
    this.tvDistance = tvDistance;
    this.tvStoreName = tvStoreName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params are generated from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params. When attachToParent is true, adding the
    // view is left to the next step, and that step needs parent to be non-null.
    View root = inflater.inflate(R.layout.offers_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null. For example, if tvDistance is absent,
    // cardImage through tvDeliveryCharge are found, then the break leaves id = R.id.tvDistance for
    // the message below.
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

      id = R.id.dividerBetween;
      View dividerBetween = ViewBindings.findChildViewById(rootView, id);
      if (dividerBetween == null) {
        break missingId;
      }

      id = R.id.ivStore;
      AppCompatImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.layoutOffer;
      ConstraintLayout layoutOffer = ViewBindings.findChildViewById(rootView, id);
      if (layoutOffer == null) {
        break missingId;
      }

      // Placed between lookups but never null-checked: the root is the parent view, so a cast is
      // enough. A non-ConstraintLayout root throws ClassCastException before the later text views
      // are checked.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvCategories;
      AppCompatTextView tvCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvCategories == null) {
        break missingId;
      }

      id = R.id.tvDeliveryCharge;
      AppCompatTextView tvDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      AppCompatTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every @NonNull field of the new instance
      // holds a real view.
      return new OffersItemBinding((ConstraintLayout) rootView, cardImage, cardParent, dividerBetween,
          ivStore, layoutOffer, parent, tvCategories, tvDeliveryCharge, tvDistance, tvStoreName,
          tvTime);
    }
    // This is reached only through a break. getResourceName turns the stored int ID into its
    // package:type/entry name, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
