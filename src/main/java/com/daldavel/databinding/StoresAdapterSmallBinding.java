/*
 * Binds the stores_adapter_small layout: fourteen required child views found by id under a
 * ConstraintLayout root. Among them are tvDeliveryCharge and tvDeliveryChargeUpdated, which sit
 * side by side here but are absent from the larger store binding, as are cardLogo, cardPunch,
 * ivLogo and llPunch. inflate creates the tree and hands it to bind. bind looks the views up in a
 * fixed order and either builds the binding or throws with the first missing id. The binding keeps
 * no state beyond those references.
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

public final class StoresAdapterSmallBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed ConstraintLayout because bind casts the root view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardImage;

  @NonNull
  public final CardView cardParent;

  @NonNull
  public final AppCompatImageView ivFavourite;

  @NonNull
  public final AppCompatImageView ivStore;

  @NonNull
  public final ConstraintLayout layoutStore;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCategories;

  @NonNull
  public final AppCompatTextView tvDeliveryCharge;

  /**
   * Looked up separately from tvDeliveryCharge, and both are required, so the layout must define
   * both ids.
   */
  @NonNull
  public final AppCompatTextView tvDeliveryChargeUpdated;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvOfferLabel;

  @NonNull
  public final AppCompatTextView tvStoreName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View view1;

  /**
   * Only bind calls this, and only once every argument has been found, so no field is ever null.
   */
  private StoresAdapterSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardImage, @NonNull CardView cardParent,
      @NonNull AppCompatImageView ivFavourite, @NonNull AppCompatImageView ivStore,
      @NonNull ConstraintLayout layoutStore, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvCategories, @NonNull AppCompatTextView tvDeliveryCharge,
      @NonNull AppCompatTextView tvDeliveryChargeUpdated, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvOfferLabel, @NonNull AppCompatTextView tvStoreName,
      @NonNull AppCompatTextView tvTime, @NonNull View view1) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardParent = cardParent;
    this.ivFavourite = ivFavourite;
    this.ivStore = ivStore;
    this.layoutStore = layoutStore;
    this.tvAddress = tvAddress;
    this.tvCategories = tvCategories;
    this.tvDeliveryCharge = tvDeliveryCharge;
    this.tvDeliveryChargeUpdated = tvDeliveryChargeUpdated;
    this.tvDistance = tvDistance;
    this.tvOfferLabel = tvOfferLabel;
    this.tvStoreName = tvStoreName;
    this.tvTime = tvTime;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, which is the view to insert into a hierarchy.
    return rootView;
  }

  @NonNull
  public static StoresAdapterSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoresAdapterSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false yields layout parameters for the root while keeping
    // root as the inflated view, not the parent.
    View root = inflater.inflate(R.layout.stores_adapter_small, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the binding built below is the same
      // either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoresAdapterSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // A miss at any step breaks straight to the error path with id still set to the view that
    // failed; the only normal way out of the block is the return.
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

      id = R.id.ivFavourite;
      AppCompatImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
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

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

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

      // Example: if tvDeliveryCharge is found but tvDeliveryChargeUpdated is not, id is
      // R.id.tvDeliveryChargeUpdated when the break fires, so the message names it and tvDistance
      // onward are never searched.
      id = R.id.tvDeliveryChargeUpdated;
      AppCompatTextView tvDeliveryChargeUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryChargeUpdated == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvOfferLabel;
      AppCompatTextView tvOfferLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferLabel == null) {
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

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast comes after all fourteen lookups, so a missing child is reported ahead of a
      // root of the wrong type.
      return new StoresAdapterSmallBinding((ConstraintLayout) rootView, cardImage, cardParent,
          ivFavourite, ivStore, layoutStore, tvAddress, tvCategories, tvDeliveryCharge,
          tvDeliveryChargeUpdated, tvDistance, tvOfferLabel, tvStoreName, tvTime, view1);
    }
    // Converts the failing integer id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with NullPointerException means callers either get a complete binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
