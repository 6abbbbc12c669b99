/*
 * Binds the account-details screen layout to an object whose final fields reference its views,
 * letting callers reach each widget without their own lookups. inflate builds the tree from the
 * layout resource and passes its root to bind; bind resolves all 24 required children by ID in a
 * fixed order and either calls the private constructor with them or throws for the first absent
 * one. Because the constructor is reached only after every lookup succeeds, a returned holder
 * never has a null field. Unlike the order-item holder, no field here aliases the root; it is
 * reachable only through getRoot.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class ActivityAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDeleteAccount;

  @NonNull
  public final AppCompatImageView ivArrowDOB;

  @NonNull
  public final AppCompatImageView ivArrowEmail;

  @NonNull
  public final AppCompatImageView ivArrowName;

  @NonNull
  public final AppCompatImageView ivArrowPhone;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvDOB;

  @NonNull
  public final AppCompatTextView tvDOBLabel;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvEmailLabel;

  @NonNull
  public final AppCompatTextView tvFullName;

  @NonNull
  public final AppCompatTextView tvFullNameLabel;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPhoneLabel;

  @NonNull
  public final View viewDOB;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final View viewEmail;

  @NonNull
  public final View viewFullName;

  @NonNull
  public final View viewPhone;

  @NonNull
  public final View viewTopColor;

  private ActivityAccountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDeleteAccount, @NonNull AppCompatImageView ivArrowDOB,
      @NonNull AppCompatImageView ivArrowEmail, @NonNull AppCompatImageView ivArrowName,
      @NonNull AppCompatImageView ivArrowPhone, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView tvDOB, @NonNull AppCompatTextView tvDOBLabel,
      @NonNull AppCompatTextView tvEmail, @NonNull AppCompatTextView tvEmailLabel,
      @NonNull AppCompatTextView tvFullName, @NonNull AppCompatTextView tvFullNameLabel,
      @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvPhoneLabel, @NonNull View viewDOB, @NonNull View viewDivider,
      @NonNull View viewDivider1, @NonNull View viewDivider2, @NonNull View viewDivider3,
      @NonNull View viewEmail, @NonNull View viewFullName, @NonNull View viewPhone,
      @NonNull View viewTopColor) {
    // Assignment only; the constructor makes no checks of its own and relies on bind having
    // rejected every null beforehand.
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.ivArrowDOB = ivArrowDOB;
    this.ivArrowEmail = ivArrowEmail;
    this.ivArrowName = ivArrowName;
    this.ivArrowPhone = ivArrowPhone;
    this.ivBack = ivBack;
    this.tvDOB = tvDOB;
    this.tvDOBLabel = tvDOBLabel;
    this.tvEmail = tvEmail;
    this.tvEmailLabel = tvEmailLabel;
    this.tvFullName = tvFullName;
    this.tvFullNameLabel = tvFullNameLabel;
    this.tvHeading = tvHeading;
    this.tvPhone = tvPhone;
    this.tvPhoneLabel = tvPhoneLabel;
    this.viewDOB = viewDOB;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.viewEmail = viewEmail;
    this.viewFullName = viewFullName;
    this.viewPhone = viewPhone;
    this.viewTopColor = viewTopColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is created without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater: passing false keeps the returned view
    // equal to the inflated root that bind requires, since a true flag would make inflate return
    // the parent instead.
    View root = inflater.inflate(R.layout.activity_account_details, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException;
      // the view is attached before bind runs, so if a child is missing the exception comes after
      // the root has already been added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the next ID in id before looking it up, so a break leaves id naming the
    // view that was not found; the first miss ends the block and later IDs are never checked.
    missingId: {
      id = R.id.btnDeleteAccount;
      // The result type is inferred from the variable, so a view with this ID that is not a Button
      // fails with ClassCastException at this assignment rather than yielding null.
      Button btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.ivArrowDOB;
      AppCompatImageView ivArrowDOB = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDOB == null) {
        break missingId;
      }

      id = R.id.ivArrowEmail;
      AppCompatImageView ivArrowEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowEmail == null) {
        break missingId;
      }

      id = R.id.ivArrowName;
      AppCompatImageView ivArrowName = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowName == null) {
        break missingId;
      }

      id = R.id.ivArrowPhone;
      AppCompatImageView ivArrowPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPhone == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvDOB;
      AppCompatTextView tvDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvDOB == null) {
        break missingId;
      }

      id = R.id.tvDOBLabel;
      AppCompatTextView tvDOBLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDOBLabel == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailLabel;
      AppCompatTextView tvEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      AppCompatTextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvFullNameLabel;
      AppCompatTextView tvFullNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFullNameLabel == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneLabel;
      AppCompatTextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.viewDOB;
      View viewDOB = ViewBindings.findChildViewById(rootView, id);
      if (viewDOB == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewDivider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.viewDivider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.viewDivider3;
      View viewDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider3 == null) {
        break missingId;
      }

      id = R.id.viewEmail;
      View viewEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewEmail == null) {
        break missingId;
      }

      id = R.id.viewFullName;
      View viewFullName = ViewBindings.findChildViewById(rootView, id);
      if (viewFullName == null) {
        break missingId;
      }

      id = R.id.viewPhone;
      View viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      // Last lookup; once this passes all 24 views are present and the block finishes with the
      // return below.
      id = R.id.viewTopColor;
      View viewTopColor = ViewBindings.findChildViewById(rootView, id);
      if (viewTopColor == null) {
        break missingId;
      }

      // The root is cast directly, so bind accepts only a ConstraintLayout root and throws
      // ClassCastException for any other type even when every child is present.
      return new ActivityAccountDetailsBinding((ConstraintLayout) rootView, btnDeleteAccount,
          ivArrowDOB, ivArrowEmail, ivArrowName, ivArrowPhone, ivBack, tvDOB, tvDOBLabel, tvEmail,
          tvEmailLabel, tvFullName, tvFullNameLabel, tvHeading, tvPhone, tvPhoneLabel, viewDOB,
          viewDivider, viewDivider1, viewDivider2, viewDivider3, viewEmail, viewFullName, viewPhone,
          viewTopColor);
    }
    // Reached only through a break; getResourceName converts the saved numeric ID into its
    // package:type/entry name, so for an absent tvPhone the message ends with a name whose entry
    // part is tvPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
