/*
 * Binds the activity_loyality_cards layout to typed references for eight required children and its
 * ConstraintLayout root. inflate builds the tree and passes the root to bind. bind checks the
 * children by id in declaration order. It stops at the first missing one with an exception naming
 * it, or else hands all of them to the private constructor. The fields are final, so a binding
 * always refers to the single tree it was built from.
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

public final class ActivityLoyalityCardsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, which fails with
   * ClassCastException if the layout root is another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btCompleted;

  @NonNull
  public final AppCompatTextView btExisting;

  /**
   * A ConstraintLayout located by id inside the tree, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout clCardType;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvLoyalityCard;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewTopColor;

  /**
   * The argument order in bind's constructor call must match this parameter list, so adding a view
   * means changing the field, parameter, assignment and lookup together.
   */
  private ActivityLoyalityCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btCompleted, @NonNull AppCompatTextView btExisting,
      @NonNull ConstraintLayout clCardType, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView rvLoyalityCard, @NonNull AppCompatTextView tvHeading,
      @NonNull View viewDivider, @NonNull View viewTopColor) {
    this.rootView = rootView;
    this.btCompleted = btCompleted;
    this.btExisting = btExisting;
    this.clCardType = clCardType;
    this.ivBack = ivBack;
    this.rvLoyalityCard = rvLoyalityCard;
    this.tvHeading = tvHeading;
    this.viewDivider = viewDivider;
    this.viewTopColor = viewTopColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoyalityCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoyalityCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root that bind needs. Attaching
    // by hand afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_loyality_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoyalityCardsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break from any check below jumps past the return to the throw, with id holding the id that
    // was not found.
    missingId: {
      id = R.id.btCompleted;
      // The declared type drives the cast inside findChildViewById, so a view of another class
      // under this id raises ClassCastException instead of the missing-view error.
      AppCompatTextView btCompleted = ViewBindings.findChildViewById(rootView, id);
      if (btCompleted == null) {
        break missingId;
      }

      id = R.id.btExisting;
      AppCompatTextView btExisting = ViewBindings.findChildViewById(rootView, id);
      if (btExisting == null) {
        break missingId;
      }

      id = R.id.clCardType;
      ConstraintLayout clCardType = ViewBindings.findChildViewById(rootView, id);
      if (clCardType == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvLoyalityCard;
      RecyclerView rvLoyalityCard = ViewBindings.findChildViewById(rootView, id);
      if (rvLoyalityCard == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewTopColor;
      View viewTopColor = ViewBindings.findChildViewById(rootView, id);
      if (viewTopColor == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded.
      return new ActivityLoyalityCardsBinding((ConstraintLayout) rootView, btCompleted, btExisting,
          clCardType, ivBack, rvLoyalityCard, tvHeading, viewDivider, viewTopColor);
    }
    // Example: if btCompleted and btExisting are present but clCardType is absent, the message
    // ends with the name in package:id/clCardType form, and a missing rvLoyalityCard goes
    // unreported until clCardType exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
