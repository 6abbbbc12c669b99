/*
 * Maps the old_orders_adapter layout onto eleven typed fields: two cards, two image views, the
 * layoutStore container, five text views and a divider. inflate creates the tree and delegates to
 * bind. bind finds every child by ID in declaration order, casts the root, and builds the instance
 * through the private constructor. A missing child ends the process with a NullPointerException
 * naming its ID, so callers never see a half-bound object.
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

public final class OldOrdersAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardImage;

  @NonNull
  public final CardView cardParent;

  /**
   * Like ivStore, this is an AppCompatImageView. The two are told apart only by their IDs.
   */
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivStore;

  @NonNull
  public final ConstraintLayout layoutStore;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvRateOrder;

  @NonNull
  public final AppCompatTextView tvReOrder;

  @NonNull
  public final AppCompatTextView tvStoreName;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Typed as a plain View, so the lookup accepts any view class at that ID.
   */
  @NonNull
  public final View viewDivider;

  private OldOrdersAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardImage, @NonNull CardView cardParent,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivStore,
      @NonNull ConstraintLayout layoutStore, @NonNull AppCompatTextView tvOrderStatus,
      @NonNull AppCompatTextView tvRateOrder, @NonNull AppCompatTextView tvReOrder,
      @NonNull AppCompatTextView tvStoreName, @NonNull AppCompatTextView tvTime,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardParent = cardParent;
    this.ivArrow = ivArrow;
    this.ivStore = ivStore;
    this.layoutStore = layoutStore;
    this.tvOrderStatus = tvOrderStatus;
    this.tvRateOrder = tvRateOrder;
    this.tvReOrder = tvReOrder;
    this.tvStoreName = tvStoreName;
    this.tvTime = tvTime;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldOrdersAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container, so the root keeps only the params declared in the layout and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldOrdersAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false. attachToParent is applied separately below, and
    // passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.old_orders_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldOrdersAdapterBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten just before each lookup, so at a break it holds the first missing ID. For
    // example, if both ivArrow and tvTime are absent, the message names ivArrow because it is
    // checked earlier.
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

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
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

      id = R.id.tvOrderStatus;
      AppCompatTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvRateOrder;
      AppCompatTextView tvRateOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRateOrder == null) {
        break missingId;
      }

      id = R.id.tvReOrder;
      AppCompatTextView tvReOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvReOrder == null) {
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

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast only after all eleven children are found. A root of another type
      // therefore fails with ClassCastException only once the lookups pass.
      return new OldOrdersAdapterBinding((ConstraintLayout) rootView, cardImage, cardParent,
          ivArrow, ivStore, layoutStore, tvOrderStatus, tvRateOrder, tvReOrder, tvStoreName, tvTime,
          viewDivider);
    }
    // This line runs solely after a break. It converts the failing int ID into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
