/*
 * Gives typed access to the store_item_adaptor layout: thirteen children found by id, plus
 * viewParent, which is the root itself. Both inflate overloads inflate the layout and pass the
 * root to bind. bind searches for each child in a fixed order and throws a NullPointerException
 * naming the first id that is missing. The root must be a ConstraintLayout, since it is cast
 * twice, once for viewParent and once for the constructor.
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

/**
 * Implements ViewBinding. getRoot and the public viewParent field both hand out the same
 * ConstraintLayout.
 */
public final class StoreItemAdaptorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardImage;

  @NonNull
  public final CardView cardParent;

  /**
   * ivAdd and ivRemove are separate image views. No click handling is attached here, so any
   * quantity change is driven by code that holds this binding.
   */
  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivRemove;

  @NonNull
  public final AppCompatImageView ivStore;

  @NonNull
  public final ConstraintLayout layoutStore;

  /**
   * llCart groups cart controls, but the binding neither shows nor hides it. Visibility of llCart
   * versus tvAddItem is up to the caller.
   */
  @NonNull
  public final LinearLayout llCart;

  @NonNull
  public final AppCompatTextView tvAddItem;

  /**
   * Only the reference is held. Whatever quantity text appears is written by callers, and nothing
   * here parses or limits it.
   */
  @NonNull
  public final AppCompatTextView tvCartQty;

  /**
   * tvEffectivePrice and tvPrice are two independent text views. Nothing here formats amounts or
   * decides which one is visible.
   */
  @NonNull
  public final AppCompatTextView tvEffectivePrice;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvStoreName;

  /**
   * Refers to the same object as rootView, so changes made through viewParent affect the view that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  /**
   * The constructor is private, so instances exist only through bind, which guarantees that all
   * fifteen arguments are non-null.
   */
  private StoreItemAdaptorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardImage, @NonNull CardView cardParent,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivRemove,
      @NonNull AppCompatImageView ivStore, @NonNull ConstraintLayout layoutStore,
      @NonNull LinearLayout llCart, @NonNull AppCompatTextView tvAddItem,
      @NonNull AppCompatTextView tvCartQty, @NonNull AppCompatTextView tvEffectivePrice,
      @NonNull AppCompatTextView tvItemName, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvStoreName, @NonNull ConstraintLayout viewParent) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardParent = cardParent;
    this.ivAdd = ivAdd;
    this.ivRemove = ivRemove;
    this.ivStore = ivStore;
    this.layoutStore = layoutStore;
    this.llCart = llCart;
    this.tvAddItem = tvAddItem;
    this.tvCartQty = tvCartQty;
    this.tvEffectivePrice = tvEffectivePrice;
    this.tvItemName = tvItemName;
    this.tvPrice = tvPrice;
    this.tvStoreName = tvStoreName;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemAdaptorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemAdaptorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent supplies LayoutParams while the returned
    // view stays the item root. addView below does the attaching.
    View root = inflater.inflate(R.layout.store_item_adaptor, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws. This case
    // arises when binding items for a list.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemAdaptorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the listed order, and the first null breaks out with id still set. If both
      // ivStore and tvPrice are missing, the error names ivStore.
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

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      AppCompatImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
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

      id = R.id.llCart;
      LinearLayout llCart = ViewBindings.findChildViewById(rootView, id);
      if (llCart == null) {
        break missingId;
      }

      id = R.id.tvAddItem;
      AppCompatTextView tvAddItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAddItem == null) {
        break missingId;
      }

      id = R.id.tvCartQty;
      AppCompatTextView tvCartQty = ViewBindings.findChildViewById(rootView, id);
      if (tvCartQty == null) {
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

      id = R.id.tvStoreName;
      AppCompatTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Taken directly from the root by a cast rather than looked up, because
      // ViewBindings.findChildViewById searches only the root's descendants. A
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      // Passes the root cast once more as rootView. This argument and viewParent end up as the
      // same instance.
      return new StoreItemAdaptorBinding((ConstraintLayout) rootView, cardImage, cardParent, ivAdd,
          ivRemove, ivStore, layoutStore, llCart, tvAddItem, tvCartQty, tvEffectivePrice, tvItemName,
          tvPrice, tvStoreName, viewParent);
    }
    // Reached only through a break. It converts the last id tried into its full resource name so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
