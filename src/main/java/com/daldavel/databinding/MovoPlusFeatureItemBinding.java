/*
 * Binds the movo_plus_feature_item layout, exposing the feature image and title text under a
 * ConstraintLayout root. inflate builds the view tree and calls bind; bind requires both children,
 * casts the root and stores all three through the private constructor. Every field is final, so
 * one binding stays tied to the tree it was built from.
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

public final class MovoPlusFeatureItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFeature;

  @NonNull
  public final AppCompatTextView tvTitle;

  private MovoPlusFeatureItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFeature, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivFeature = ivFeature;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovoPlusFeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps only its own layout attributes and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovoPlusFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.movo_plus_feature_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovoPlusFeatureItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    // ivFeature is checked first, so a layout missing both children reports ivFeature.
    missingId: {
      id = R.id.ivFeature;
      AppCompatImageView ivFeature = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MovoPlusFeatureItemBinding((ConstraintLayout) rootView, ivFeature, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
