/*
 * Binds the address_detail_adaptor_item layout: two image views, three text views and a divider
 * under a ConstraintLayout root, with the root also held as viewParent. Both inflate paths end in
 * bind, which resolves six children in a fixed order. A binding exists only when all six are
 * present; otherwise bind throws a NullPointerException carrying the missing id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class AddressDetailAdaptorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressDetails;

  @NonNull
  public final AppCompatTextView tvAddressName;

  @NonNull
  public final View viewDivider;

  /**
   * Same object that getRoot returns; bind assigns it from rootView rather than finding it by id.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  private AddressDetailAdaptorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivLocation,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvAddressDetails,
      @NonNull AppCompatTextView tvAddressName, @NonNull View viewDivider,
      @NonNull ConstraintLayout viewParent) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivLocation = ivLocation;
    this.tvAddress = tvAddress;
    this.tvAddressDetails = tvAddressDetails;
    this.tvAddressName = tvAddressName;
    this.viewDivider = viewDivider;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout itself, narrowing the ViewBinding return type.
    return rootView;
  }

  @NonNull
  public static AddressDetailAdaptorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller is left to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressDetailAdaptorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching, when asked for, is done by the addView below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.address_detail_adaptor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressDetailAdaptorItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Order matters only for the error: the first null result breaks out with id still set. So
    // with tvAddressDetails and viewDivider both absent, the exception names tvAddressDetails.
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressDetails;
      AppCompatTextView tvAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetails == null) {
        break missingId;
      }

      id = R.id.tvAddressName;
      AppCompatTextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Taken directly from the root, so no missing-view error can come from this step; a root of
      // another type fails with ClassCastException here.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      return new AddressDetailAdaptorItemBinding((ConstraintLayout) rootView, ivArrow, ivLocation,
          tvAddress, tvAddressDetails, tvAddressName, viewDivider, viewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
