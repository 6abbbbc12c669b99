/*
 * Binds the activity_address layout to seven typed view fields, among them a RecyclerView, under a
 * ConstraintLayout root. inflate creates the tree and hands the root to bind. bind looks up each
 * child by id in field order, stops at the first one that is absent and throws a
 * NullPointerException naming it. When all seven exist, the private constructor stores them in
 * final fields, which getRoot and the public fields expose.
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

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Only the reference is bound; bind sets no adapter on it, which is left to the caller.
   */
  @NonNull
  public final RecyclerView rvAddresses;

  @NonNull
  public final AppCompatTextView tvAddNew;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewTopColor;

  private ActivityAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView rvAddresses, @NonNull AppCompatTextView tvAddNew,
      @NonNull AppCompatTextView tvHeading, @NonNull View viewDivider, @NonNull View viewTopColor) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.rvAddresses = rvAddresses;
    this.tvAddNew = tvAddNew;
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
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it without a
   * check.
   */
  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each break leaves id holding the failed lookup's id. A missing rvAddresses leaves id equal
    // to R.id.rvAddresses, so the message names rvAddresses even though ivAdd and ivBack were
    // found.
    missingId: {
      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvAddresses;
      RecyclerView rvAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rvAddresses == null) {
        break missingId;
      }

      id = R.id.tvAddNew;
      AppCompatTextView tvAddNew = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNew == null) {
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

      // The root cast runs only after every lookup has succeeded; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityAddressBinding((ConstraintLayout) rootView, ivAdd, ivBack, rvAddresses,
          tvAddNew, tvHeading, viewDivider, viewTopColor);
    }
    // Runs only after a break; it turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
