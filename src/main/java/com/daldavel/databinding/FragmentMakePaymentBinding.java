/*
 * Gives typed access to twenty-five views of the fragment_make_payment layout: a button, two edit
 * texts, three image views, a row of text views and several nested containers. Callers get an
 * instance from either inflate overload, or from bind when they already have an inflated root.
 * bind resolves every child by id in a fixed order and aborts on the first one it cannot find. The
 * ConstraintLayout root is kept privately for getRoot and is also exposed as coordinator. Each
 * public field is final and set once by the private constructor, so the references cannot be
 * swapped later.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class FragmentMakePaymentBinding implements ViewBinding {
  /**
   * This field is exposed only through getRoot; it is the same object as coordinator.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSubmit;

  /**
   * The ccp view is declared as a plain TextView, so the layout element with this id may be any
   * TextView subclass.
   */
  @NonNull
  public final TextView ccp;

  /**
   * This field is not resolved by id; bind assigns it the root view itself.
   */
  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final AppCompatEditText etAmount;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivNewWallet;

  @NonNull
  public final AppCompatImageView ivWallet;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final AppCompatTextView tvAmountCurrency;

  @NonNull
  public final AppCompatTextView tvAmountLabel;

  @NonNull
  public final AppCompatTextView tvCurrentBalance;

  @NonNull
  public final AppCompatTextView tvCurrentBalanceCurrency;

  @NonNull
  public final AppCompatTextView tvCurrentBalanceLabel;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvInvite;

  @NonNull
  public final AppCompatTextView tvNewBalance;

  @NonNull
  public final AppCompatTextView tvNewBalanceCurrency;

  @NonNull
  public final AppCompatTextView tvNewBalanceLabel;

  @NonNull
  public final AppCompatTextView tvPhoneDescription;

  @NonNull
  public final AppCompatTextView tvPhoneError;

  @NonNull
  public final AppCompatTextView tvTo;

  @NonNull
  public final ConstraintLayout viewCurrentBalance;

  /**
   * viewDivider is held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final ConstraintLayout viewNewBalance;

  /**
   * The constructor is private, so bind is the only way to create an instance, and it runs only
   * after all views are found. The argument order must match the field order used by the call in
   * bind.
   */
  private FragmentMakePaymentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSubmit,
      @NonNull TextView ccp, @NonNull ConstraintLayout coordinator,
      @NonNull AppCompatEditText etAmount, @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivNewWallet,
      @NonNull AppCompatImageView ivWallet, @NonNull LinearLayout llAmount,
      @NonNull AppCompatTextView tvAmountCurrency, @NonNull AppCompatTextView tvAmountLabel,
      @NonNull AppCompatTextView tvCurrentBalance,
      @NonNull AppCompatTextView tvCurrentBalanceCurrency,
      @NonNull AppCompatTextView tvCurrentBalanceLabel, @NonNull AppCompatTextView tvHeading,
      @NonNull AppCompatTextView tvInvite, @NonNull AppCompatTextView tvNewBalance,
      @NonNull AppCompatTextView tvNewBalanceCurrency, @NonNull AppCompatTextView tvNewBalanceLabel,
      @NonNull AppCompatTextView tvPhoneDescription, @NonNull AppCompatTextView tvPhoneError,
      @NonNull AppCompatTextView tvTo, @NonNull ConstraintLayout viewCurrentBalance,
      @NonNull View viewDivider, @NonNull ConstraintLayout viewNewBalance) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.ccp = ccp;
    this.coordinator = coordinator;
    this.etAmount = etAmount;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivNewWallet = ivNewWallet;
    this.ivWallet = ivWallet;
    this.llAmount = llAmount;
    this.tvAmountCurrency = tvAmountCurrency;
    this.tvAmountLabel = tvAmountLabel;
    this.tvCurrentBalance = tvCurrentBalance;
    this.tvCurrentBalanceCurrency = tvCurrentBalanceCurrency;
    this.tvCurrentBalanceLabel = tvCurrentBalanceLabel;
    this.tvHeading = tvHeading;
    this.tvInvite = tvInvite;
    this.tvNewBalance = tvNewBalance;
    this.tvNewBalanceCurrency = tvNewBalanceCurrency;
    this.tvNewBalanceLabel = tvNewBalanceLabel;
    this.tvPhoneDescription = tvPhoneDescription;
    this.tvPhoneError = tvPhoneError;
    this.tvTo = tvTo;
    this.viewCurrentBalance = viewCurrentBalance;
    this.viewDivider = viewDivider;
    this.viewNewBalance = viewNewBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no layout params to apply to the root, so the root uses the
    // defaults from its own layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and then calling addView separately keeps attaching under the
    // caller's control. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_make_payment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on a root that was inflated elsewhere. It throws NullPointerException naming the
   * first missing id, or ClassCastException if a view or the root has an unexpected type.
   */
  @NonNull
  public static FragmentMakePaymentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching. When a search fails, the break leaves id pointing at
    // the missing view for the message after the block.
    missingId: {
      id = R.id.btSubmit;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when none
      // has the id. Its result is cast to the declared type, so a view of another class throws
      // ClassCastException here.
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.ccp;
      TextView ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a ConstraintLayout
      // therefore fails here even if later views are also missing.
      ConstraintLayout coordinator = (ConstraintLayout) rootView;

      id = R.id.etAmount;
      AppCompatEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etPhone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNewWallet;
      AppCompatImageView ivNewWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivNewWallet == null) {
        break missingId;
      }

      id = R.id.ivWallet;
      AppCompatImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.llAmount;
      // llAmount is a LinearLayout container. Its own children, such as etAmount, are found by
      // their ids like any other descendant.
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountCurrency;
      AppCompatTextView tvAmountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCurrency == null) {
        break missingId;
      }

      id = R.id.tvAmountLabel;
      AppCompatTextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvCurrentBalance;
      AppCompatTextView tvCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBalance == null) {
        break missingId;
      }

      id = R.id.tvCurrentBalanceCurrency;
      AppCompatTextView tvCurrentBalanceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBalanceCurrency == null) {
        break missingId;
      }

      id = R.id.tvCurrentBalanceLabel;
      AppCompatTextView tvCurrentBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      AppCompatTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvNewBalance;
      AppCompatTextView tvNewBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvNewBalance == null) {
        break missingId;
      }

      id = R.id.tvNewBalanceCurrency;
      AppCompatTextView tvNewBalanceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvNewBalanceCurrency == null) {
        break missingId;
      }

      id = R.id.tvNewBalanceLabel;
      AppCompatTextView tvNewBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvPhoneDescription;
      AppCompatTextView tvPhoneDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneDescription == null) {
        break missingId;
      }

      id = R.id.tvPhoneError;
      AppCompatTextView tvPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneError == null) {
        break missingId;
      }

      id = R.id.tvTo;
      AppCompatTextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.viewCurrentBalance;
      // The nested balance containers are ConstraintLayouts found by id among the descendants.
      // They are separate from the root.
      ConstraintLayout viewCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (viewCurrentBalance == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewNewBalance;
      ConstraintLayout viewNewBalance = ViewBindings.findChildViewById(rootView, id);
      if (viewNewBalance == null) {
        break missingId;
      }

      // This point is reached only when every lookup returned non-null, so every field marked
      // NonNull holds a real view.
      return new FragmentMakePaymentBinding((ConstraintLayout) rootView, btSubmit, ccp, coordinator,
          etAmount, etPhone, ivBack, ivNewWallet, ivWallet, llAmount, tvAmountCurrency,
          tvAmountLabel, tvCurrentBalance, tvCurrentBalanceCurrency, tvCurrentBalanceLabel,
          tvHeading, tvInvite, tvNewBalance, tvNewBalanceCurrency, tvNewBalanceLabel,
          tvPhoneDescription, tvPhoneError, tvTo, viewCurrentBalance, viewDivider, viewNewBalance);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name. For example, a
    // missing tvPhoneError gives a message ending in id/tvPhoneError.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though no null is dereferenced; callers
    // catching a missing layout view should expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
