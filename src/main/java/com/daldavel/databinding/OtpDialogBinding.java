/*
 * Binds the otp_dialog layout: one AppCompatEditText for the code, five text views and two
 * dividers under a ConstraintLayout root. Both inflate overloads inflate R.layout.otp_dialog and
 * call bind. bind fetches the eight children in a fixed order and returns an instance only if all
 * of them exist. Otherwise it throws with the resource name of the first one missing.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class OtpDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable view in the binding. The text views and dividers around it are display-only
   * types.
   */
  @NonNull
  public final AppCompatEditText etOTP;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvInviteFriend;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final AppCompatTextView tvSendInvite;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  private OtpDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText etOTP,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvInviteFriend,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvSend,
      @NonNull AppCompatTextView tvSendInvite, @NonNull View viewDivider,
      @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.etOTP = etOTP;
    this.tvCancel = tvCancel;
    this.tvInviteFriend = tvInviteFriend;
    this.tvPhone = tvPhone;
    this.tvSend = tvSend;
    this.tvSendInvite = tvSendInvite;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated from a container and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. The explicit addView below is what attaches the
    // view, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.otp_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // For example, if tvSend is missing, etOTP through tvPhone are found and the message names
    // tvSend.
    missingId: {
      id = R.id.etOTP;
      AppCompatEditText etOTP = ViewBindings.findChildViewById(rootView, id);
      if (etOTP == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvInviteFriend;
      AppCompatTextView tvInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFriend == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSend;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvSendInvite;
      AppCompatTextView tvSendInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvSendInvite == null) {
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

      // Reached with all eight lookups non-null. A root that is not a ConstraintLayout still
      // throws ClassCastException at this cast.
      return new OtpDialogBinding((ConstraintLayout) rootView, etOTP, tvCancel, tvInviteFriend,
          tvPhone, tvSend, tvSendInvite, viewDivider, viewDivider2);
    }
    // Turns the int ID left by the break into a readable resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
