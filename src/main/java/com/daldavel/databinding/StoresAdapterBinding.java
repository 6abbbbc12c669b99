/*
 * Gives typed, final references to the views of the stores_adapter layout, so callers read fields
 * instead of repeating id lookups. Both inflate overloads end in bind. bind searches for each
 * required child by id in a fixed order. It either returns a binding with every field set, or
 * throws naming the first id it could not find. A binding holds nothing but these view references,
 * all taken from the one root it was built from.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class StoresAdapterBinding implements ViewBinding {
  /**
   * Handed out only through getRoot. It is typed ConstraintLayout because bind casts the root to
   * that type, so a layout with any other root fails in bind with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once by the constructor, and bind passes a view only after its
   * lookup returned non-null, which is what the NonNull annotations rest on.
   */
  @NonNull
  public final MaterialCardView cardImage;

  @NonNull
  public final MaterialCardView cardLogo;

  @NonNull
  public final CardView cardParent;

  @NonNull
  public final MaterialCardView cardPunch;

  @NonNull
  public final AppCompatImageView ivFavourite;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivStore;

  @NonNull
  public final ConstraintLayout layoutStore;

  @NonNull
  public final LinearLayout llPunch;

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
  public final AppCompatTextView tvStoreName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only way to build a binding; it stores its arguments without checking
   * them and relies on bind having rejected any missing view.
   */
  private StoresAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardImage,
      @NonNull MaterialCardView cardLogo, @NonNull CardView cardParent,
      @NonNull MaterialCardView cardPunch, @NonNull AppCompatImageView ivFavourite,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivStore,
      @NonNull ConstraintLayout layoutStore, @NonNull LinearLayout llPunch,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvCategories,
      @NonNull AppCompatTextView tvDeliveryCharge, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvOfferLabel, @NonNull AppCompatTextView tvStoreName,
      @NonNull AppCompatTextView tvTime, @NonNull View view1) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardLogo = cardLogo;
    this.cardParent = cardParent;
    this.cardPunch = cardPunch;
    this.ivFavourite = ivFavourite;
    this.ivLogo = ivLogo;
    this.ivStore = ivStore;
    this.layoutStore = layoutStore;
    this.llPunch = llPunch;
    this.tvAddress = tvAddress;
    this.tvCategories = tvCategories;
    this.tvDeliveryCharge = tvDeliveryCharge;
    this.tvDistance = tvDistance;
    this.tvOfferLabel = tvOfferLabel;
    this.tvStoreName = tvStoreName;
    this.tvTime = tvTime;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters from, so the layout_
   * attributes on the layout's root are not applied.
   */
  @NonNull
  public static StoresAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoresAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters, and attachToRoot
    // stays false; attaching by hand below keeps root pointing at the inflated view, whereas an
    // attaching inflate would return the parent.
    View root = inflater.inflate(R.layout.stores_adapter, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoresAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Any failed lookup leaves the labelled block with one break, skipping the remaining lookups
    // and landing on the error path with id still set; the block ends only through the return, so
    // reaching the code after it always means a view was missing.
    missingId: {
      id = R.id.cardImage;
      MaterialCardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if cardImage is found but cardLogo is not, the break fires
      // here with id equal to R.id.cardLogo, and nothing after it is searched.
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

      id = R.id.cardPunch;
      MaterialCardView cardPunch = ViewBindings.findChildViewById(rootView, id);
      if (cardPunch == null) {
        break missingId;
      }

      id = R.id.ivFavourite;
      AppCompatImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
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

      id = R.id.llPunch;
      LinearLayout llPunch = ViewBindings.findChildViewById(rootView, id);
      if (llPunch == null) {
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

      // The root is cast only after all seventeen child lookups succeed, so a missing child is
      // reported before a root of the wrong type.
      return new StoresAdapterBinding((ConstraintLayout) rootView, cardImage, cardLogo, cardParent,
          cardPunch, ivFavourite, ivLogo, ivStore, layoutStore, llPunch, tvAddress, tvCategories,
          tvDeliveryCharge, tvDistance, tvOfferLabel, tvStoreName, tvTime, view1);
    }
    // Turns the numeric id into its full resource name, so the message names the view rather than
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
