/*
 * Binds the popup_image_dialog layout's cardPin card and its ivBack and ivImage image views to
 * typed fields over a ConstraintLayout root. inflate produces the view tree and bind resolves the
 * three children in order. bind either returns a complete instance or throws naming the first
 * child it could not find.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class PopupImageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardPin;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivImage;

  private PopupImageDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardPin,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.cardPin = cardPin;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root carries only its own layout attributes and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that attaching stays under the attachToParent check below. A true flag with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupImageDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first. If ivImage is the only view missing, cardPin and ivBack
    // resolve, and the break leaves id = R.id.ivImage for the message.
    missingId: {
      id = R.id.cardPin;
      CardView cardPin = ViewBindings.findChildViewById(rootView, id);
      if (cardPin == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast happens only after every child is found. A root of any other type throws
      // ClassCastException here.
      return new PopupImageDialogBinding((ConstraintLayout) rootView, cardPin, ivBack, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
