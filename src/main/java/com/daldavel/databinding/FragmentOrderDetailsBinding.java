/*
 * Ties the views of the fragment_order_details layout to thirty-four public final fields plus a
 * private root. Each field is resolved once, when bind runs. inflate builds the layout, optionally
 * adds it to a parent, and then calls bind. Callers that already hold an inflated root can call
 * bind directly. bind walks thirty-three id lookups in a fixed order and fills the remaining
 * field, coordinator, with the root itself. An instance is built only if every lookup succeeds;
 * otherwise bind throws, naming the first id it could not find. Apart from these view references,
 * the object keeps no state.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.daldavel.R;

public final class FragmentOrderDetailsBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout, and the same one held by coordinator.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardImage;

  /**
   * Set to the root view itself in bind, not found by id, so it can never differ from getRoot().
   */
  @NonNull
  public final ConstraintLayout coordinator;

  /**
   * Declared as TextView, not AppCompatTextView, so any TextView subclass with this id fits; the
   * same holds for the credit, tax and voucher fields.
   */
  @NonNull
  public final TextView disPrice;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivStore;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressLabel;

  @NonNull
  public final TextView tvCreditLabel;

  @NonNull
  public final TextView tvCreditValue;

  /**
   * The field name matches the resource id R.id.tvDelivertTimeLabel letter for letter, so renaming
   * either one means renaming both.
   */
  @NonNull
  public final AppCompatTextView tvDelivertTimeLabel;

  @NonNull
  public final AppCompatTextView tvDeliveryDetails;

  @NonNull
  public final AppCompatTextView tvDeliveryFee;

  @NonNull
  public final AppCompatTextView tvDeliveryFeeLabel;

  @NonNull
  public final AppCompatTextView tvDeliveryTime;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final AppCompatTextView tvOrderId;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvOrderSummary;

  @NonNull
  public final AppCompatTextView tvPaymentMethod;

  @NonNull
  public final AppCompatTextView tvPaymentMethodLabel;

  @NonNull
  public final AppCompatTextView tvStoreName;

  @NonNull
  public final AppCompatTextView tvSubTotal;

  @NonNull
  public final AppCompatTextView tvSubTotalLabel;

  @NonNull
  public final TextView tvTaxLabel;

  @NonNull
  public final TextView tvTaxValue;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvTotalLabel;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider1;

  /**
   * Filled from the resource id voucher_dis, so this field's name and its id differ in form.
   */
  @NonNull
  public final TextView voucherDis;

  /**
   * Parameters arrive in the order bind passes them. Several neighbouring parameters share a type,
   * so swapping two of them would still compile but would bind the wrong views.
   */
  private FragmentOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardImage, @NonNull ConstraintLayout coordinator,
      @NonNull TextView disPrice, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivStore,
      @NonNull LinearLayout llItems, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvAddressLabel, @NonNull TextView tvCreditLabel,
      @NonNull TextView tvCreditValue, @NonNull AppCompatTextView tvDelivertTimeLabel,
      @NonNull AppCompatTextView tvDeliveryDetails, @NonNull AppCompatTextView tvDeliveryFee,
      @NonNull AppCompatTextView tvDeliveryFeeLabel, @NonNull AppCompatTextView tvDeliveryTime,
      @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvItemName,
      @NonNull AppCompatTextView tvOrderId, @NonNull AppCompatTextView tvOrderStatus,
      @NonNull AppCompatTextView tvOrderSummary, @NonNull AppCompatTextView tvPaymentMethod,
      @NonNull AppCompatTextView tvPaymentMethodLabel, @NonNull AppCompatTextView tvStoreName,
      @NonNull AppCompatTextView tvSubTotal, @NonNull AppCompatTextView tvSubTotalLabel,
      @NonNull TextView tvTaxLabel, @NonNull TextView tvTaxValue, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTotal, @NonNull AppCompatTextView tvTotalLabel,
      @NonNull View viewDivider, @NonNull View viewDivider1, @NonNull TextView voucherDis) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.coordinator = coordinator;
    this.disPrice = disPrice;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivStore = ivStore;
    this.llItems = llItems;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvCreditLabel = tvCreditLabel;
    this.tvCreditValue = tvCreditValue;
    this.tvDelivertTimeLabel = tvDelivertTimeLabel;
    this.tvDeliveryDetails = tvDeliveryDetails;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDeliveryFeeLabel = tvDeliveryFeeLabel;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvHeading = tvHeading;
    this.tvItemName = tvItemName;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderSummary = tvOrderSummary;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethodLabel = tvPaymentMethodLabel;
    this.tvStoreName = tvStoreName;
    this.tvSubTotal = tvSubTotal;
    this.tvSubTotalLabel = tvSubTotalLabel;
    this.tvTaxLabel = tvTaxLabel;
    this.tvTaxValue = tvTaxValue;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvTotalLabel = tvTotalLabel;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
    this.voucherDis = voucherDis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent-based layout params are generated
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent, when given, only shapes the root's layout params,
    // and attaching is done by hand.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, so the two
      // arguments must agree.
      parent.addView(root);
    }
    // Every path into an instance goes through bind, so a layout missing any required id fails
    // here.
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so the failure path can report it. If cardImage is
      // absent, the very first break leaves id equal to R.id.cardImage, and the message names that
      // view.
      id = R.id.cardImage;
      // cardImage is a MaterialCardView from the Material Components library. The generic result
      // is assigned to that type, so a view of another type with this id throws ClassCastException
      // instead of returning null.
      MaterialCardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      // The root is used directly for coordinator, with no null check. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException as soon as cardImage has been found.
      ConstraintLayout coordinator = (ConstraintLayout) rootView;

      id = R.id.disPrice;
      TextView disPrice = ViewBindings.findChildViewById(rootView, id);
      if (disPrice == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivStore;
      AppCompatImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.llItems;
      LinearLayout llItems = ViewBindings.findChildViewById(rootView, id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressLabel;
      AppCompatTextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvCreditLabel;
      TextView tvCreditLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLabel == null) {
        break missingId;
      }

      id = R.id.tvCreditValue;
      TextView tvCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditValue == null) {
        break missingId;
      }

      id = R.id.tvDelivertTimeLabel;
      // Looked up by the same id spelling as the field, tvDelivertTimeLabel, which the layout must
      // define under that exact name.
      AppCompatTextView tvDelivertTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivertTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDetails;
      AppCompatTextView tvDeliveryDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDetails == null) {
        break missingId;
      }

      id = R.id.tvDeliveryFee;
      AppCompatTextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tvDeliveryFeeLabel;
      AppCompatTextView tvDeliveryFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFeeLabel == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTime;
      AppCompatTextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      AppCompatTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      AppCompatTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderSummary;
      AppCompatTextView tvOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSummary == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      AppCompatTextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodLabel;
      AppCompatTextView tvPaymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      AppCompatTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvSubTotal;
      AppCompatTextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.tvSubTotalLabel;
      AppCompatTextView tvSubTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotalLabel == null) {
        break missingId;
      }

      id = R.id.tvTaxLabel;
      TextView tvTaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxLabel == null) {
        break missingId;
      }

      id = R.id.tvTaxValue;
      TextView tvTaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxValue == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalLabel;
      AppCompatTextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // viewDivider and viewDivider1 are typed as plain View, so the only requirement on them is
      // that a view with each id exists under the root.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewDivider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      // The lookup uses the id voucher_dis, not voucherDis, so this is the one name that differs
      // between the layout and the field.
      id = R.id.voucher_dis;
      TextView voucherDis = ViewBindings.findChildViewById(rootView, id);
      if (voucherDis == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups return non-null. The root is passed twice, once
      // cast for the private field and once as coordinator.
      return new FragmentOrderDetailsBinding((ConstraintLayout) rootView, cardImage, coordinator,
          disPrice, ivArrow, ivBack, ivStore, llItems, tvAddress, tvAddressLabel, tvCreditLabel,
          tvCreditValue, tvDelivertTimeLabel, tvDeliveryDetails, tvDeliveryFee, tvDeliveryFeeLabel,
          tvDeliveryTime, tvHeading, tvItemName, tvOrderId, tvOrderStatus, tvOrderSummary,
          tvPaymentMethod, tvPaymentMethodLabel, tvStoreName, tvSubTotal, tvSubTotalLabel,
          tvTaxLabel, tvTaxValue, tvTime, tvTotal, tvTotalLabel, viewDivider, viewDivider1,
          voucherDis);
    }
    // Reached only through a break, so id is the first missing view's id; getResourceName expands
    // it to the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException whose message carries that
    // resource name. If several views are missing, only the first in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
