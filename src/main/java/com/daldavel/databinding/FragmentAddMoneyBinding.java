/*
 * Binds the fragment_add_money layout to typed fields: a button, four checkboxes, an amount edit
 * text, a spinner, an image view, several LinearLayout rows, text labels and a divider. inflate
 * builds the view tree and hands it to bind, and bind can also be called on an existing tree. bind
 * checks twenty-two children in a fixed order and stops at the first one absent, throwing
 * NullPointerException with its resource name. A returned instance therefore has all twenty-three
 * public fields non-null. coordinator is not a searched child but the root view itself.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class FragmentAddMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSubmit;

  /**
   * findChildViewById is generic, so a view of an unrelated class under this id fails with
   * ClassCastException at the assignment in bind instead of being reported as missing. The same
   * holds for every field.
   */
  @NonNull
  public final AppCompatCheckBox cbCash;

  @NonNull
  public final CheckBox cbEpay;

  @NonNull
  public final CheckBox cbFatora;

  @NonNull
  public final CheckBox cbMtn;

  /**
   * Holds the same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final AppCompatEditText etAmount;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llEpay;

  @NonNull
  public final LinearLayout llFatora;

  @NonNull
  public final LinearLayout llMtn;

  @NonNull
  public final LinearLayout llSpinner;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final AppCompatTextView tvAddressDes;

  @NonNull
  public final AppCompatTextView tvAddressHeading;

  @NonNull
  public final AppCompatTextView tvAmountCurrency;

  @NonNull
  public final AppCompatTextView tvAmountLabel;

  @NonNull
  public final AppCompatTextView tvEpay;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvMtn;

  @NonNull
  public final AppCompatTextView tvPaymentMethodLabel;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so only bind calls it, and only after every lookup has succeeded, so none of these
   * arguments is null.
   */
  private FragmentAddMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSubmit,
      @NonNull AppCompatCheckBox cbCash, @NonNull CheckBox cbEpay, @NonNull CheckBox cbFatora,
      @NonNull CheckBox cbMtn, @NonNull ConstraintLayout coordinator,
      @NonNull AppCompatEditText etAmount, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llAmount, @NonNull LinearLayout llEpay,
      @NonNull LinearLayout llFatora, @NonNull LinearLayout llMtn,
      @NonNull LinearLayout llSpinner, @NonNull Spinner spinner1,
      @NonNull AppCompatTextView tvAddressDes, @NonNull AppCompatTextView tvAddressHeading,
      @NonNull AppCompatTextView tvAmountCurrency, @NonNull AppCompatTextView tvAmountLabel,
      @NonNull AppCompatTextView tvEpay, @NonNull AppCompatTextView tvHeading,
      @NonNull AppCompatTextView tvMtn, @NonNull AppCompatTextView tvPaymentMethodLabel,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.cbCash = cbCash;
    this.cbEpay = cbEpay;
    this.cbFatora = cbFatora;
    this.cbMtn = cbMtn;
    this.coordinator = coordinator;
    this.etAmount = etAmount;
    this.ivBack = ivBack;
    this.llAmount = llAmount;
    this.llEpay = llEpay;
    this.llFatora = llFatora;
    this.llMtn = llMtn;
    this.llSpinner = llSpinner;
    this.spinner1 = spinner1;
    this.tvAddressDes = tvAddressDes;
    this.tvAddressHeading = tvAddressHeading;
    this.tvAmountCurrency = tvAmountCurrency;
    this.tvAmountLabel = tvAmountLabel;
    this.tvEpay = tvEpay;
    this.tvHeading = tvHeading;
    this.tvMtn = tvMtn;
    this.tvPaymentMethodLabel = tvPaymentMethodLabel;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but false keeps the inflater from attaching. Attaching is
    // left to the branch below.
    View root = inflater.inflate(R.layout.fragment_add_money, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent then throws NullPointerException
      // before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddMoneyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups run in field order, and the first absent one decides the id in the message. For
      // example, with btSubmit present but cbCash and etAmount both absent, the exception names
      // cbCash.
      id = R.id.btSubmit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.cbCash;
      AppCompatCheckBox cbCash = ViewBindings.findChildViewById(rootView, id);
      if (cbCash == null) {
        break missingId;
      }

      id = R.id.cbEpay;
      CheckBox cbEpay = ViewBindings.findChildViewById(rootView, id);
      if (cbEpay == null) {
        break missingId;
      }

      id = R.id.cbFatora;
      CheckBox cbFatora = ViewBindings.findChildViewById(rootView, id);
      if (cbFatora == null) {
        break missingId;
      }

      id = R.id.cbMtn;
      CheckBox cbMtn = ViewBindings.findChildViewById(rootView, id);
      if (cbMtn == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step cannot break out. A root that is not
      // a ConstraintLayout throws ClassCastException here.
      ConstraintLayout coordinator = (ConstraintLayout) rootView;

      id = R.id.etAmount;
      AppCompatEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llAmount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.llEpay;
      LinearLayout llEpay = ViewBindings.findChildViewById(rootView, id);
      if (llEpay == null) {
        break missingId;
      }

      id = R.id.llFatora;
      LinearLayout llFatora = ViewBindings.findChildViewById(rootView, id);
      if (llFatora == null) {
        break missingId;
      }

      id = R.id.llMtn;
      LinearLayout llMtn = ViewBindings.findChildViewById(rootView, id);
      if (llMtn == null) {
        break missingId;
      }

      id = R.id.llSpinner;
      LinearLayout llSpinner = ViewBindings.findChildViewById(rootView, id);
      if (llSpinner == null) {
        break missingId;
      }

      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.tvAddressDes;
      AppCompatTextView tvAddressDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDes == null) {
        break missingId;
      }

      id = R.id.tvAddressHeading;
      AppCompatTextView tvAddressHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressHeading == null) {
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

      id = R.id.tvEpay;
      AppCompatTextView tvEpay = ViewBindings.findChildViewById(rootView, id);
      if (tvEpay == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvMtn;
      AppCompatTextView tvMtn = ViewBindings.findChildViewById(rootView, id);
      if (tvMtn == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodLabel;
      AppCompatTextView tvPaymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all twenty-two child lookups succeeded. rootView is passed twice, once
      // as the private root and once as coordinator.
      return new FragmentAddMoneyBinding((ConstraintLayout) rootView, btSubmit, cbCash, cbEpay,
          cbFatora, cbMtn, coordinator, etAmount, ivBack, llAmount, llEpay, llFatora, llMtn,
          llSpinner, spinner1, tvAddressDes, tvAddressHeading, tvAmountCurrency, tvAmountLabel,
          tvEpay, tvHeading, tvMtn, tvPaymentMethodLabel, viewDivider);
    }
    // Reached only through a break, so id holds the first missing view. The name has the form
    // package:type/entry, e.g. "com.daldavel:id/etAmount".
    String missingId = rootView.getResources().getResourceName(id);
    // The type is NullPointerException although nothing was dereferenced. A caller that wants to
    // handle a layout missing a view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
