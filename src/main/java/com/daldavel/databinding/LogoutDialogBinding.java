/*
 * Binds the logout_dialog layout to typed final fields: a ConstraintLayout root, four
 * AppCompatTextViews and two plain Views. inflate builds the tree and bind resolves the six
 * children by id before calling the private constructor, so a binding exists only with every view
 * present. A missing view aborts bind with a NullPointerException whose message carries that
 * view's resource name. getRoot returns the root given to bind.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class LogoutDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAreYouSure;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvSend;

  /**
   * Declared as plain View, so bind accepts any view class at R.id.viewDivider and
   * R.id.viewDivider2.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  private LogoutDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAreYouSure, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvLogout, @NonNull AppCompatTextView tvSend,
      @NonNull View viewDivider, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.tvAreYouSure = tvAreYouSure;
    this.tvCancel = tvCancel;
    this.tvLogout = tvLogout;
    this.tvSend = tvSend;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with null and false; the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than the parent; any attaching
    // happens next.
    View root = inflater.inflate(R.layout.logout_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null parent here with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // There are six lookups in declaration order; the first null breaks out with id still set to
    // the failing view's id.
    missingId: {
      id = R.id.tvAreYouSure;
      AppCompatTextView tvAreYouSure = ViewBindings.findChildViewById(rootView, id);
      if (tvAreYouSure == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      AppCompatTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvSend;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewDivider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      return new LogoutDialogBinding((ConstraintLayout) rootView, tvAreYouSure, tvCancel, tvLogout,
          tvSend, viewDivider, viewDivider2);
    }
    // getResourceName turns the int id back into a readable package:id/entry string, for example
    // for R.id.tvLogout when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
