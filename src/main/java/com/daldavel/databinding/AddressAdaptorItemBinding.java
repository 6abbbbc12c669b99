/*
 * Binds the address_adaptor_item layout: two image views, two text views and a divider, all found
 * under a ConstraintLayout root that is also exposed a second time as viewParent. inflate builds
 * the tree and calls bind. bind checks the five looked-up children in order and either returns a
 * full binding or throws a NullPointerException naming the first missing id.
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

public final class AddressAdaptorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressName;

  @NonNull
  public final View viewDivider;

  /**
   * Refers to the same object as the root; it is not looked up by id but taken from rootView in
   * bind.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  private AddressAdaptorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivChecked, @NonNull AppCompatImageView ivLocation,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvAddressName,
      @NonNull View viewDivider, @NonNull ConstraintLayout viewParent) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.ivLocation = ivLocation;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.viewDivider = viewDivider;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressAdaptorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressAdaptorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; passing parent only shapes the root's layout parameters. addView
    // below attaches it when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.address_adaptor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressAdaptorItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The block exits early on the first null lookup, leaving id on that view. For example, if
    // ivLocation is absent, ivChecked has already passed and the message names ivLocation.
    missingId: {
      id = R.id.ivChecked;
      AppCompatImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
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

      // No lookup here: the root itself serves as viewParent, so this step cannot report a missing
      // view. The cast throws ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      return new AddressAdaptorItemBinding((ConstraintLayout) rootView, ivChecked, ivLocation,
          tvAddress, tvAddressName, viewDivider, viewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
