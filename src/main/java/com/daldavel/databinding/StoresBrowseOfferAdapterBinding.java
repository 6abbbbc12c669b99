/*
 * Binds the stores_browse_offer_adapter layout: eighteen required child views found by id, plus
 * the root, which is exposed twice. inflate builds the view tree and passes it to bind. bind
 * searches for children in a fixed order and breaks to a single error path on the first miss.
 * Unlike the other store bindings, it casts the root partway through the lookups, to fill the
 * parent field, and its topSpace field is looked up under the id top_space, so field names do not
 * all match ids here.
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

public final class StoresBrowseOfferAdapterBinding implements ViewBinding {
  /**
   * The same object as the parent field; getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final MaterialCardView cardImage;

  @NonNull
  public final CardView cardParent;

  @NonNull
  public final AppCompatImageView ivFavourite;

  @NonNull
  public final AppCompatImageView ivOfferBg;

  @NonNull
  public final AppCompatImageView ivStore;

  @NonNull
  public final ConstraintLayout layoutStore;

  /**
   * Not a child lookup but the root view itself, cast in bind, so parent and getRoot() always
   * return the same instance.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * Filled from the id top_space, not topSpace; renaming either the id or the field does not
   * rename the other.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCategories;

  @NonNull
  public final AppCompatTextView tvDeliveryCharge;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvOfferLabel;

  @NonNull
  public final AppCompatTextView tvOfferTime;

  @NonNull
  public final AppCompatTextView tvStoreName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewRight;

  /**
   * Private, reached only from bind after every lookup succeeds; rootView and parent receive the
   * same object.
   */
  private StoresBrowseOfferAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSpace, @NonNull MaterialCardView cardImage, @NonNull CardView cardParent,
      @NonNull AppCompatImageView ivFavourite, @NonNull AppCompatImageView ivOfferBg,
      @NonNull AppCompatImageView ivStore, @NonNull ConstraintLayout layoutStore,
      @NonNull ConstraintLayout parent, @NonNull View topSpace,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvCategories,
      @NonNull AppCompatTextView tvDeliveryCharge, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvOfferLabel, @NonNull AppCompatTextView tvOfferTime,
      @NonNull AppCompatTextView tvStoreName, @NonNull AppCompatTextView tvTime,
      @NonNull View view1, @NonNull View viewRight) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.cardImage = cardImage;
    this.cardParent = cardParent;
    this.ivFavourite = ivFavourite;
    this.ivOfferBg = ivOfferBg;
    this.ivStore = ivStore;
    this.layoutStore = layoutStore;
    this.parent = parent;
    this.topSpace = topSpace;
    this.tvAddress = tvAddress;
    this.tvCategories = tvCategories;
    this.tvDeliveryCharge = tvDeliveryCharge;
    this.tvDistance = tvDistance;
    this.tvOfferLabel = tvOfferLabel;
    this.tvOfferTime = tvOfferTime;
    this.tvStoreName = tvStoreName;
    this.tvTime = tvTime;
    this.view1 = view1;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated root, which is also the value of parent.
    return rootView;
  }

  @NonNull
  public static StoresBrowseOfferAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the root are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoresBrowseOfferAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parameter named parent here is the container, unrelated to the parent field;
    // attachToRoot is false so root stays the inflated view.
    View root = inflater.inflate(R.layout.stores_browse_offer_adapter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoresBrowseOfferAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out with id naming the view that failed, and the remaining lookups
    // are skipped; code after the block runs only on a miss.
    missingId: {
      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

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

      id = R.id.ivOfferBg;
      AppCompatImageView ivOfferBg = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferBg == null) {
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

      // This cast runs after the first seven lookups, so a layout whose root is not a
      // ConstraintLayout throws ClassCastException here, before topSpace and the later views are
      // searched.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      // Example: if every earlier view is found but no view carries top_space, the break leaves id
      // as R.id.top_space and the message names top_space.
      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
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

      id = R.id.tvOfferTime;
      AppCompatTextView tvOfferTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTime == null) {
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

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The root is cast again here; it cannot fail, since the cast above already succeeded on the
      // same object.
      return new StoresBrowseOfferAdapterBinding((ConstraintLayout) rootView, bottomSpace,
          cardImage, cardParent, ivFavourite, ivOfferBg, ivStore, layoutStore, parent, topSpace,
          tvAddress, tvCategories, tvDeliveryCharge, tvDistance, tvOfferLabel, tvOfferTime,
          tvStoreName, tvTime, view1, viewRight);
    }
    // Resolves the failing id to its resource name, so the message shows a name such as top_space
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so no caller sees a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
