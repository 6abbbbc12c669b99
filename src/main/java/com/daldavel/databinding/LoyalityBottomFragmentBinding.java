/*
 * Binds the loyality_bottom_fragment layout, giving callers its ConstraintLayout root and fourteen
 * child views as typed final fields, including a MaterialCardView and a RecyclerView. The inflate
 * overloads create the view tree and pass it to bind. bind looks up the fourteen ids one by one
 * and calls the private constructor only when all are found. The first missing id stops bind with
 * a NullPointerException naming it, so no partially filled binding is returned. getRoot gives back
 * the root bind received.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.daldavel.R;

public final class LoyalityBottomFragmentBinding implements ViewBinding {
  /**
   * The root passed to bind after a cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardImage;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Typed as the platform ImageView, unlike ivBack and ivStore, so any ImageView at this id is
   * accepted.
   */
  @NonNull
  public final ImageView ivLoyalty;

  @NonNull
  public final AppCompatImageView ivStore;

  /**
   * This binding sets no adapter or layout manager on it; it only holds the reference.
   */
  @NonNull
  public final RecyclerView rvLoyaltyCardItems;

  @NonNull
  public final AppCompatTextView tvCollectPunch;

  @NonNull
  public final AppCompatTextView tvCollectPunchDetail;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvLoyaltyDetails;

  @NonNull
  public final AppCompatTextView tvStoreName;

  @NonNull
  public final AppCompatTextView tvTermCondition;

  @NonNull
  public final AppCompatTextView tvTermConditionDetail;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider1;

  /**
   * Private: the fourteen arguments come only from bind's successful lookups, in the same order as
   * the fields.
   */
  private LoyalityBottomFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardImage, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivLoyalty, @NonNull AppCompatImageView ivStore,
      @NonNull RecyclerView rvLoyaltyCardItems, @NonNull AppCompatTextView tvCollectPunch,
      @NonNull AppCompatTextView tvCollectPunchDetail, @NonNull AppCompatTextView tvHeading,
      @NonNull AppCompatTextView tvLoyaltyDetails, @NonNull AppCompatTextView tvStoreName,
      @NonNull AppCompatTextView tvTermCondition,
      @NonNull AppCompatTextView tvTermConditionDetail, @NonNull View viewDivider,
      @NonNull View viewDivider1) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.ivBack = ivBack;
    this.ivLoyalty = ivLoyalty;
    this.ivStore = ivStore;
    this.rvLoyaltyCardItems = rvLoyaltyCardItems;
    this.tvCollectPunch = tvCollectPunch;
    this.tvCollectPunchDetail = tvCollectPunchDetail;
    this.tvHeading = tvHeading;
    this.tvLoyaltyDetails = tvLoyaltyDetails;
    this.tvStoreName = tvStoreName;
    this.tvTermCondition = tvTermCondition;
    this.tvTermConditionDetail = tvTermConditionDetail;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyalityBottomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyalityBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root itself is returned. With attachToParent true
    // the root is added by addView below, which throws a NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.loyality_bottom_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyalityBottomFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Fourteen lookups run in declaration order; id is reassigned before each, so whichever check
    // breaks leaves the failing id in place.
    missingId: {
      id = R.id.cardImage;
      MaterialCardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLoyalty;
      ImageView ivLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (ivLoyalty == null) {
        break missingId;
      }

      id = R.id.ivStore;
      AppCompatImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.rvLoyaltyCardItems;
      // The generic result is cast to the variable's type at assignment, so a view of another
      // class at this id throws ClassCastException rather than yielding null.
      RecyclerView rvLoyaltyCardItems = ViewBindings.findChildViewById(rootView, id);
      if (rvLoyaltyCardItems == null) {
        break missingId;
      }

      id = R.id.tvCollectPunch;
      AppCompatTextView tvCollectPunch = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectPunch == null) {
        break missingId;
      }

      id = R.id.tvCollectPunchDetail;
      AppCompatTextView tvCollectPunchDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectPunchDetail == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyDetails;
      AppCompatTextView tvLoyaltyDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyDetails == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      AppCompatTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvTermCondition;
      AppCompatTextView tvTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermCondition == null) {
        break missingId;
      }

      id = R.id.tvTermConditionDetail;
      AppCompatTextView tvTermConditionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTermConditionDetail == null) {
        break missingId;
      }

      // viewDivider and viewDivider1 are checked last, so they are reported only when every
      // earlier view exists.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewDivider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LoyalityBottomFragmentBinding((ConstraintLayout) rootView, cardImage, ivBack,
          ivLoyalty, ivStore, rvLoyaltyCardItems, tvCollectPunch, tvCollectPunchDetail, tvHeading,
          tvLoyaltyDetails, tvStoreName, tvTermCondition, tvTermConditionDetail, viewDivider,
          viewDivider1);
    }
    // For example, if only tvHeading is absent, the first seven lookups succeed and the eighth
    // breaks with id at R.id.tvHeading. The message then names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
