/*
 * Binds the activity_otpactivity layout to typed references for fourteen child views. inflate
 * builds the tree from that layout and passes its root to bind. bind looks up each child by id in
 * field order and builds the instance only when all of them are present. These include five
 * separately named edit fields, etOTP1 to etOTP5. getRoot returns the root as a ConstraintLayout.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class ActivityOtpactivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btNext;

  /**
   * etOTP1 to etOTP5 are five separate AppCompatEditText fields, not an array or list, so code
   * that reads or clears all of them must name each one.
   */
  @NonNull
  public final AppCompatEditText etOTP1;

  @NonNull
  public final AppCompatEditText etOTP2;

  @NonNull
  public final AppCompatEditText etOTP3;

  @NonNull
  public final AppCompatEditText etOTP4;

  @NonNull
  public final AppCompatEditText etOTP5;

  /**
   * ivBack and ivBackBottom are both AppCompatImageView, so each needs its own lookup and field;
   * the layout must hold both ids.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBackBottom;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvOtpHeading;

  @NonNull
  public final AppCompatTextView tvResend;

  /**
   * viewDivider and viewTopColor are plain View, so any view class under these ids binds.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewTopColor;

  /**
   * Argument order in bind must follow this parameter order; the five edit fields share one type
   * and four text views another, so a swap would compile but bind, say, etOTP2's view into etOTP3.
   */
  private ActivityOtpactivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btNext,
      @NonNull AppCompatEditText etOTP1, @NonNull AppCompatEditText etOTP2,
      @NonNull AppCompatEditText etOTP3, @NonNull AppCompatEditText etOTP4,
      @NonNull AppCompatEditText etOTP5, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBackBottom, @NonNull AppCompatTextView tvHeading,
      @NonNull AppCompatTextView tvMobile, @NonNull AppCompatTextView tvOtpHeading,
      @NonNull AppCompatTextView tvResend, @NonNull View viewDivider, @NonNull View viewTopColor) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.etOTP1 = etOTP1;
    this.etOTP2 = etOTP2;
    this.etOTP3 = etOTP3;
    this.etOTP4 = etOTP4;
    this.etOTP5 = etOTP5;
    this.ivBack = ivBack;
    this.ivBackBottom = ivBackBottom;
    this.tvHeading = tvHeading;
    this.tvMobile = tvMobile;
    this.tvOtpHeading = tvOtpHeading;
    this.tvResend = tvResend;
    this.viewDivider = viewDivider;
    this.viewTopColor = viewTopColor;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout and returns the same root on every
   * call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied as layout params.
   */
  @NonNull
  public static ActivityOtpactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind must receive;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_otpactivity, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpactivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the failed
    // lookup's id; if etOTP1 to etOTP3 are found and etOTP4 is not, id is left at R.id.etOTP4.
    missingId: {
      id = R.id.btNext;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.etOTP1;
      // The generic lookup casts to AppCompatEditText at this assignment, so a plain view of
      // another class under this id throws ClassCastException instead of yielding null.
      AppCompatEditText etOTP1 = ViewBindings.findChildViewById(rootView, id);
      if (etOTP1 == null) {
        break missingId;
      }

      id = R.id.etOTP2;
      AppCompatEditText etOTP2 = ViewBindings.findChildViewById(rootView, id);
      if (etOTP2 == null) {
        break missingId;
      }

      id = R.id.etOTP3;
      AppCompatEditText etOTP3 = ViewBindings.findChildViewById(rootView, id);
      if (etOTP3 == null) {
        break missingId;
      }

      id = R.id.etOTP4;
      AppCompatEditText etOTP4 = ViewBindings.findChildViewById(rootView, id);
      if (etOTP4 == null) {
        break missingId;
      }

      id = R.id.etOTP5;
      AppCompatEditText etOTP5 = ViewBindings.findChildViewById(rootView, id);
      if (etOTP5 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackBottom;
      AppCompatImageView ivBackBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBottom == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvOtpHeading;
      AppCompatTextView tvOtpHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpHeading == null) {
        break missingId;
      }

      id = R.id.tvResend;
      AppCompatTextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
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

      // Reached only when all fourteen lookups returned non-null views; the cast requires the root
      // itself to be a ConstraintLayout.
      return new ActivityOtpactivityBinding((ConstraintLayout) rootView, btNext, etOTP1, etOTP2,
          etOTP3, etOTP4, etOTP5, ivBack, ivBackBottom, tvHeading, tvMobile, tvOtpHeading, tvResend,
          viewDivider, viewTopColor);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
