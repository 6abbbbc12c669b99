/*
 * Binds the activity_address_info layout to twelve typed child views, among them a button, two
 * cards, a search edit field and several text views, under a ConstraintLayout root. inflate builds
 * the tree and passes its root to bind. bind checks the children one by one in declaration order
 * and throws a NullPointerException naming the first absent id. The binding is created only when
 * every lookup succeeded, and its final fields never change afterwards.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class ActivityAddressInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final CardView cardCurrentLocation;

  @NonNull
  public final CardView cardPin;

  /**
   * Typed as AppCompatEditText; a view with this id of another class makes bind throw
   * ClassCastException at the assignment instead of returning a binding.
   */
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCrossSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressLabel;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewTopColor;

  /**
   * Private and unchecked: it receives the root plus twelve views that bind has already confirmed
   * are non-null.
   */
  private ActivityAddressInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btConfirm,
      @NonNull CardView cardCurrentLocation, @NonNull CardView cardPin,
      @NonNull AppCompatEditText etSearch, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCrossSearch, @NonNull RelativeLayout rlSearch,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvAddressLabel,
      @NonNull AppCompatTextView tvHeading, @NonNull View viewDivider, @NonNull View viewTopColor) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.cardCurrentLocation = cardCurrentLocation;
    this.cardPin = cardPin;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivCrossSearch = ivCrossSearch;
    this.rlSearch = rlSearch;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvHeading = tvHeading;
    this.viewDivider = viewDivider;
    this.viewTopColor = viewTopColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent and without attaching.
   */
  @NonNull
  public static ActivityAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's root and can still size it from
    // parent; attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Every break skips the return and reaches the code after the block with id set to the lookup
    // that failed.
    missingId: {
      // The order of these lookups decides which id is reported. With btConfirm present and
      // cardCurrentLocation absent, id stays R.id.cardCurrentLocation and no later view is
      // searched.
      id = R.id.btConfirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.cardCurrentLocation;
      CardView cardCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentLocation == null) {
        break missingId;
      }

      id = R.id.cardPin;
      CardView cardPin = ViewBindings.findChildViewById(rootView, id);
      if (cardPin == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCrossSearch;
      AppCompatImageView ivCrossSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossSearch == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressLabel;
      AppCompatTextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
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

      // Reached only when all twelve lookups returned views; the root is cast here, so a
      // non-ConstraintLayout root fails only after the children were found.
      return new ActivityAddressInfoBinding((ConstraintLayout) rootView, btConfirm,
          cardCurrentLocation, cardPin, etSearch, ivBack, ivCrossSearch, rlSearch, tvAddress,
          tvAddressLabel, tvHeading, viewDivider, viewTopColor);
    }
    // Only reached through a break, so id names exactly one absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
