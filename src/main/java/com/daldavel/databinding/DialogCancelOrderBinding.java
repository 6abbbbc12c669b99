/*
 * Wraps the dialog_cancel_order layout: back and cancel buttons, a back image, a reason spinner,
 * title and confirmation text views and a divider, under a ConstraintLayout root. The inflate
 * overloads build the view tree, and bind turns its root into an instance by finding seven
 * children by id. A missing child stops bind with a NullPointerException naming its resource.
 * Nothing here fills the spinner or sets listeners; the binding only hands out the views.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class DialogCancelOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btBack;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Only located here; its entries and selection handling are set up by whoever holds the binding.
   */
  @NonNull
  public final AppCompatSpinner spReason;

  @NonNull
  public final AppCompatTextView tvAreYouSure;

  @NonNull
  public final AppCompatTextView tvCancelOrderTitle;

  @NonNull
  public final View viewDivider;

  private DialogCancelOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btBack,
      @NonNull Button btCancel, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatSpinner spReason, @NonNull AppCompatTextView tvAreYouSure,
      @NonNull AppCompatTextView tvCancelOrderTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btCancel = btCancel;
    this.ivBack = ivBack;
    this.spReason = spReason;
    this.tvAreYouSure = tvAreYouSure;
    this.tvCancelOrderTitle = tvCancelOrderTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater would return parent, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.dialog_cancel_order, parent, false);
    // Attaching after inflation gives the same result as letting the inflater attach, but keeps
    // root pointing at the layout itself; parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelOrderBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in field order, so the first failure wins: if spReason and viewDivider are
      // both missing, spReason is reported.
      id = R.id.btBack;
      Button btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btCancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.spReason;
      AppCompatSpinner spReason = ViewBindings.findChildViewById(rootView, id);
      if (spReason == null) {
        break missingId;
      }

      id = R.id.tvAreYouSure;
      AppCompatTextView tvAreYouSure = ViewBindings.findChildViewById(rootView, id);
      if (tvAreYouSure == null) {
        break missingId;
      }

      id = R.id.tvCancelOrderTitle;
      AppCompatTextView tvCancelOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrderTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Every one of the seven views is non-null at this point; a root that is not a
      // ConstraintLayout fails the cast.
      return new DialogCancelOrderBinding((ConstraintLayout) rootView, btBack, btCancel, ivBack,
          spReason, tvAreYouSure, tvCancelOrderTitle, viewDivider);
    }
    // id still holds the last value assigned before the break, which is the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
