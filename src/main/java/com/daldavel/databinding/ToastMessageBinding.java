/*
 * Binds the toast_message layout and holds its root ConstraintLayout, the custom_toast_text
 * TextView and the toast_cross ImageView as final fields. inflate builds the view tree unattached,
 * adds it to the given parent on request, and then calls bind. bind looks up each child in turn
 * and either constructs the binding or throws a NullPointerException that names the first missing
 * id.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class ToastMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clParent is the root view itself, so it and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView customToastText;

  @NonNull
  public final ImageView toastCross;

  private ToastMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull TextView customToastText,
      @NonNull ImageView toastCross) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.customToastText = customToastText;
    this.toastCross = toastCross;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, because false stops the inflater from
    // attaching. Attaching happens below and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.toast_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clParent comes from casting the root, not from a lookup, so its id can never be the one
      // reported as missing. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // id is set before each lookup, so on break it already holds the id that failed. If
      // custom_toast_text and toast_cross are both absent, the message names custom_toast_text.
      id = R.id.custom_toast_text;
      TextView customToastText = ViewBindings.findChildViewById(rootView, R.id.custom_toast_text);
      if (customToastText == null) {
        break missingId;
      }

      id = R.id.toast_cross;
      ImageView toastCross = ViewBindings.findChildViewById(rootView, R.id.toast_cross);
      if (toastCross == null) {
        break missingId;
      }

      return new ToastMessageBinding((ConstraintLayout) rootView, clParent, customToastText,
          toastCross);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
