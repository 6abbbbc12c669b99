/*
 * Holds typed references to the views with the ids listed here from the checkout_bottom_fragment
 * layout, so callers can reach them without their own id lookups. Callers get an instance from one
 * of the two inflate methods, which build the tree from R.layout.checkout_bottom_fragment, or from
 * bind when a tree already exists. Both inflate methods end in bind. bind looks up each required
 * child id in a fixed order. Only when every lookup succeeds does it pass the views to the private
 * constructor, which stores them in public final fields. If any id is absent, no instance is made
 * and a NullPointerException names the first missing id.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was bound to. A newly inflated tree needs a new instance from inflate or bind.
 */
public final class CheckoutBottomFragmentBinding implements ViewBinding {
  /**
   * Top of the bound tree. It is private and reached through getRoot, which returns it with the
   * narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is non-null once construction succeeds, because bind refuses to build
   * an instance while any of their lookups returns null.
   */
  @NonNull
  public final Button btPayNow;

  @NonNull
  public final TextView btSubmitVoucher;

  @NonNull
  public final TextView btVouchers;

  @NonNull
  public final Button btnUpdateTip;

  /**
   * cbCash is the only check box typed as AppCompatCheckBox; cbEpay, cbFatora and cbMtn use plain
   * CheckBox. The view found for each id must be an instance of the declared type, because bind's
   * generic lookup result is cast on assignment.
   */
  @NonNull
  public final AppCompatCheckBox cbCash;

  @NonNull
  public final CheckBox cbEpay;

  @NonNull
  public final CheckBox cbFatora;

  @NonNull
  public final CheckBox cbMtn;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final TextView deliveryFee;

  @NonNull
  public final TextView disPrice;

  @NonNull
  public final View divider12;

  @NonNull
  public final View divider13;

  @NonNull
  public final View divider14;

  @NonNull
  public final View divider15;

  @NonNull
  public final View divider16;

  /**
   * Some field names differ from their layout ids: edEnterTip comes from ed_enter_tip,
   * btnUpdateTip from btn_update_tip, layoutAmount from layout_amount, layoutVoucher from
   * layout_voucher, payLayout from pay_layout and voucherDis from voucher_dis. Searching the
   * layout for the field name alone may not find these.
   */
  @NonNull
  public final EditText edEnterTip;

  @NonNull
  public final AppCompatEditText etVoucher;

  @NonNull
  public final TextView fee;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final AppCompatImageView imageView7;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutAmount;

  @NonNull
  public final ConstraintLayout layoutTip;

  @NonNull
  public final LinearLayout layoutVoucher;

  @NonNull
  public final LinearLayout llDeliveryFees;

  @NonNull
  public final LinearLayout llEpay;

  @NonNull
  public final LinearLayout llFatora;

  /**
   * llMovoPay is a ConstraintLayout, while llDeliveryFees, llEpay, llFatora and llMtn are
   * LinearLayout, so the prefix does not tell the container type.
   */
  @NonNull
  public final ConstraintLayout llMovoPay;

  @NonNull
  public final LinearLayout llMtn;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalAmount;

  /**
   * Text fields mix AppCompatTextView and TextView. AppCompatTextView extends TextView, so the
   * difference matters mainly for the type each lookup in bind requests.
   */
  @NonNull
  public final AppCompatTextView tvAddTip;

  @NonNull
  public final AppCompatTextView tvAddressArea;

  @NonNull
  public final AppCompatTextView tvAddressDetail;

  @NonNull
  public final AppCompatTextView tvChange;

  @NonNull
  public final TextView tvCreditLabel;

  @NonNull
  public final AppCompatTextView tvEpay;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final TextView tvLeaveOrder;

  @NonNull
  public final AppCompatTextView tvMovoPayBalance;

  @NonNull
  public final AppCompatTextView tvMovoPayBalanceApply;

  @NonNull
  public final AppCompatTextView tvMovoPayBalanceLabel;

  @NonNull
  public final AppCompatTextView tvMtn;

  @NonNull
  public final AppCompatTextView tvPayWith;

  @NonNull
  public final AppCompatTextView tvPaymentSummary;

  @NonNull
  public final AppCompatTextView tvSaveOnYourOrder;

  @NonNull
  public final TextView tvSubTotalValue;

  @NonNull
  public final TextView tvSyp;

  @NonNull
  public final TextView tvTaxLabel;

  @NonNull
  public final TextView tvTaxValue;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipLabel;

  @NonNull
  public final TextView tvUserCreditApplied;

  @NonNull
  public final AppCompatTextView tvWithinTime;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final TextView voucherDis;

  /**
   * Private, so the only way to build an instance is bind, which has already null-checked every
   * argument; the constructor checks nothing itself. Many parameters share a type, so swapping two
   * TextView arguments would compile yet bind the wrong views. Parameter order must stay in step
   * with the argument list in bind.
   */
  private CheckoutBottomFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btPayNow,
      @NonNull TextView btSubmitVoucher, @NonNull TextView btVouchers, @NonNull Button btnUpdateTip,
      @NonNull AppCompatCheckBox cbCash, @NonNull CheckBox cbEpay, @NonNull CheckBox cbFatora,
      @NonNull CheckBox cbMtn, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout coordinator, @NonNull TextView deliveryFee,
      @NonNull TextView disPrice, @NonNull View divider12, @NonNull View divider13,
      @NonNull View divider14, @NonNull View divider15, @NonNull View divider16,
      @NonNull EditText edEnterTip, @NonNull AppCompatEditText etVoucher, @NonNull TextView fee,
      @NonNull AppCompatImageView imageView6, @NonNull AppCompatImageView imageView7,
      @NonNull AppCompatImageView ivBack, @NonNull ConstraintLayout layoutAmount,
      @NonNull ConstraintLayout layoutTip, @NonNull LinearLayout layoutVoucher,
      @NonNull LinearLayout llDeliveryFees, @NonNull LinearLayout llEpay,
      @NonNull LinearLayout llFatora, @NonNull ConstraintLayout llMovoPay,
      @NonNull LinearLayout llMtn, @NonNull LinearLayout payLayout, @NonNull TextView subtotal,
      @NonNull LinearLayout tipLayout, @NonNull TextView total, @NonNull TextView totalAmount,
      @NonNull AppCompatTextView tvAddTip, @NonNull AppCompatTextView tvAddressArea,
      @NonNull AppCompatTextView tvAddressDetail, @NonNull AppCompatTextView tvChange,
      @NonNull TextView tvCreditLabel, @NonNull AppCompatTextView tvEpay,
      @NonNull AppCompatTextView tvHeading, @NonNull TextView tvLeaveOrder,
      @NonNull AppCompatTextView tvMovoPayBalance, @NonNull AppCompatTextView tvMovoPayBalanceApply,
      @NonNull AppCompatTextView tvMovoPayBalanceLabel, @NonNull AppCompatTextView tvMtn,
      @NonNull AppCompatTextView tvPayWith, @NonNull AppCompatTextView tvPaymentSummary,
      @NonNull AppCompatTextView tvSaveOnYourOrder, @NonNull TextView tvSubTotalValue,
      @NonNull TextView tvSyp, @NonNull TextView tvTaxLabel, @NonNull TextView tvTaxValue,
      @NonNull TextView tvTip, @NonNull TextView tvTipLabel, @NonNull TextView tvUserCreditApplied,
      @NonNull AppCompatTextView tvWithinTime, @NonNull View viewDivider3,
      @NonNull TextView voucherDis) {
    this.rootView = rootView;
    this.btPayNow = btPayNow;
    this.btSubmitVoucher = btSubmitVoucher;
    this.btVouchers = btVouchers;
    this.btnUpdateTip = btnUpdateTip;
    this.cbCash = cbCash;
    this.cbEpay = cbEpay;
    this.cbFatora = cbFatora;
    this.cbMtn = cbMtn;
    this.constraintLayout = constraintLayout;
    this.coordinator = coordinator;
    this.deliveryFee = deliveryFee;
    this.disPrice = disPrice;
    this.divider12 = divider12;
    this.divider13 = divider13;
    this.divider14 = divider14;
    this.divider15 = divider15;
    this.divider16 = divider16;
    this.edEnterTip = edEnterTip;
    this.etVoucher = etVoucher;
    this.fee = fee;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.ivBack = ivBack;
    this.layoutAmount = layoutAmount;
    this.layoutTip = layoutTip;
    this.layoutVoucher = layoutVoucher;
    this.llDeliveryFees = llDeliveryFees;
    this.llEpay = llEpay;
    this.llFatora = llFatora;
    this.llMovoPay = llMovoPay;
    this.llMtn = llMtn;
    this.payLayout = payLayout;
    this.subtotal = subtotal;
    this.tipLayout = tipLayout;
    this.total = total;
    this.totalAmount = totalAmount;
    this.tvAddTip = tvAddTip;
    this.tvAddressArea = tvAddressArea;
    this.tvAddressDetail = tvAddressDetail;
    this.tvChange = tvChange;
    this.tvCreditLabel = tvCreditLabel;
    this.tvEpay = tvEpay;
    this.tvHeading = tvHeading;
    this.tvLeaveOrder = tvLeaveOrder;
    this.tvMovoPayBalance = tvMovoPayBalance;
    this.tvMovoPayBalanceApply = tvMovoPayBalanceApply;
    this.tvMovoPayBalanceLabel = tvMovoPayBalanceLabel;
    this.tvMtn = tvMtn;
    this.tvPayWith = tvPayWith;
    this.tvPaymentSummary = tvPaymentSummary;
    this.tvSaveOnYourOrder = tvSaveOnYourOrder;
    this.tvSubTotalValue = tvSubTotalValue;
    this.tvSyp = tvSyp;
    this.tvTaxLabel = tvTaxLabel;
    this.tvTaxValue = tvTaxValue;
    this.tvTip = tvTip;
    this.tvTipLabel = tvTipLabel;
    this.tvUserCreditApplied = tvUserCreditApplied;
    this.tvWithinTime = tvWithinTime;
    this.viewDivider3 = viewDivider3;
    this.voucherDis = voucherDis;
  }

  /**
   * Returns the same root object on every call. The covariant ConstraintLayout return type lets
   * callers use layout-specific methods without a cast, while code typed against ViewBinding still
   * sees a View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with a null parent, the root's layout parameters from the XML are not
   * resolved against any container and nothing is attached. The caller must add getRoot() to a
   * container for it to be shown.
   */
  @NonNull
  public static CheckoutBottomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent lets the root's layout attributes be resolved against that container.
   * Attaching is a separate choice made by attachToParent.
   */
  @NonNull
  public static CheckoutBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, because LayoutInflater returns the parent instead of the
    // inflated root when it attaches itself, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.checkout_bottom_fragment, parent, false);
    // With attachToParent true, parent must be non-null, since addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the root has already been
    // added to parent when bind throws.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout holding all the required ids, whether it
   * was inflated here or elsewhere. ViewBindings.findChildViewById searches below rootView and
   * returns null when no view there has the id. Example: if btPayNow, btSubmitVoucher and
   * btVouchers are found but btn_update_tip is not, the block is left with id holding
   * R.id.btn_update_tip, and the later lookups never run.
   */
  @NonNull
  public static CheckoutBottomFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order decides which id is reported when several are missing: only the first
    // absent one in this sequence is named, even if later ones are absent too.
    missingId: {
      id = R.id.btPayNow;
      // Each local's declared type is the generic type the lookup returns. A view found with the
      // right id but an incompatible class raises ClassCastException at this assignment instead of
      // reaching the missing-view error.
      Button btPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btPayNow == null) {
        break missingId;
      }

      id = R.id.btSubmitVoucher;
      TextView btSubmitVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btSubmitVoucher == null) {
        break missingId;
      }

      id = R.id.btVouchers;
      TextView btVouchers = ViewBindings.findChildViewById(rootView, id);
      if (btVouchers == null) {
        break missingId;
      }

      id = R.id.btn_update_tip;
      Button btnUpdateTip = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateTip == null) {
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

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      ConstraintLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.deliveryFee;
      TextView deliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFee == null) {
        break missingId;
      }

      id = R.id.disPrice;
      TextView disPrice = ViewBindings.findChildViewById(rootView, id);
      if (disPrice == null) {
        break missingId;
      }

      // The dividers, and viewDivider3 further down, are requested as plain View, so these lookups
      // only require that the ids exist, whatever widget class carries them.
      id = R.id.divider12;
      View divider12 = ViewBindings.findChildViewById(rootView, id);
      if (divider12 == null) {
        break missingId;
      }

      id = R.id.divider13;
      View divider13 = ViewBindings.findChildViewById(rootView, id);
      if (divider13 == null) {
        break missingId;
      }

      id = R.id.divider14;
      View divider14 = ViewBindings.findChildViewById(rootView, id);
      if (divider14 == null) {
        break missingId;
      }

      id = R.id.divider15;
      View divider15 = ViewBindings.findChildViewById(rootView, id);
      if (divider15 == null) {
        break missingId;
      }

      id = R.id.divider16;
      View divider16 = ViewBindings.findChildViewById(rootView, id);
      if (divider16 == null) {
        break missingId;
      }

      id = R.id.ed_enter_tip;
      EditText edEnterTip = ViewBindings.findChildViewById(rootView, id);
      if (edEnterTip == null) {
        break missingId;
      }

      id = R.id.etVoucher;
      AppCompatEditText etVoucher = ViewBindings.findChildViewById(rootView, id);
      if (etVoucher == null) {
        break missingId;
      }

      id = R.id.fee;
      TextView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.imageView6;
      AppCompatImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      AppCompatImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_amount;
      ConstraintLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layoutTip;
      ConstraintLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.layout_voucher;
      LinearLayout layoutVoucher = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoucher == null) {
        break missingId;
      }

      id = R.id.llDeliveryFees;
      LinearLayout llDeliveryFees = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryFees == null) {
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

      // Requested as ConstraintLayout, matching the field type. The layout must give this id a
      // ConstraintLayout, or the assignment here fails with a cast error instead of the missing-id
      // message.
      id = R.id.llMovoPay;
      ConstraintLayout llMovoPay = ViewBindings.findChildViewById(rootView, id);
      if (llMovoPay == null) {
        break missingId;
      }

      id = R.id.llMtn;
      LinearLayout llMtn = ViewBindings.findChildViewById(rootView, id);
      if (llMtn == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.tipLayout;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.tvAddTip;
      AppCompatTextView tvAddTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTip == null) {
        break missingId;
      }

      id = R.id.tvAddressArea;
      AppCompatTextView tvAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressArea == null) {
        break missingId;
      }

      id = R.id.tvAddressDetail;
      AppCompatTextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tvChange;
      AppCompatTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvCreditLabel;
      TextView tvCreditLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLabel == null) {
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

      id = R.id.tvLeaveOrder;
      TextView tvLeaveOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveOrder == null) {
        break missingId;
      }

      id = R.id.tvMovoPayBalance;
      AppCompatTextView tvMovoPayBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMovoPayBalance == null) {
        break missingId;
      }

      id = R.id.tvMovoPayBalanceApply;
      AppCompatTextView tvMovoPayBalanceApply = ViewBindings.findChildViewById(rootView, id);
      if (tvMovoPayBalanceApply == null) {
        break missingId;
      }

      id = R.id.tvMovoPayBalanceLabel;
      AppCompatTextView tvMovoPayBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMovoPayBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvMtn;
      AppCompatTextView tvMtn = ViewBindings.findChildViewById(rootView, id);
      if (tvMtn == null) {
        break missingId;
      }

      id = R.id.tvPayWith;
      AppCompatTextView tvPayWith = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWith == null) {
        break missingId;
      }

      id = R.id.tvPaymentSummary;
      AppCompatTextView tvPaymentSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSummary == null) {
        break missingId;
      }

      id = R.id.tvSaveOnYourOrder;
      AppCompatTextView tvSaveOnYourOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveOnYourOrder == null) {
        break missingId;
      }

      id = R.id.tvSubTotalValue;
      TextView tvSubTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotalValue == null) {
        break missingId;
      }

      id = R.id.tvSyp;
      TextView tvSyp = ViewBindings.findChildViewById(rootView, id);
      if (tvSyp == null) {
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

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTipLabel;
      TextView tvTipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTipLabel == null) {
        break missingId;
      }

      id = R.id.tvUserCreditApplied;
      TextView tvUserCreditApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCreditApplied == null) {
        break missingId;
      }

      id = R.id.tvWithinTime;
      AppCompatTextView tvWithinTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWithinTime == null) {
        break missingId;
      }

      id = R.id.viewDivider3;
      View viewDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider3 == null) {
        break missingId;
      }

      id = R.id.voucher_dis;
      TextView voucherDis = ViewBindings.findChildViewById(rootView, id);
      if (voucherDis == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The lookups do not check the root's class, so a
      // root that is not a ConstraintLayout throws ClassCastException here even when all children
      // exist. Arguments are positional and must follow the constructor's parameter order exactly.
      return new CheckoutBottomFragmentBinding((ConstraintLayout) rootView, btPayNow,
          btSubmitVoucher, btVouchers, btnUpdateTip, cbCash, cbEpay, cbFatora, cbMtn,
          constraintLayout, coordinator, deliveryFee, disPrice, divider12, divider13, divider14,
          divider15, divider16, edEnterTip, etVoucher, fee, imageView6, imageView7, ivBack,
          layoutAmount, layoutTip, layoutVoucher, llDeliveryFees, llEpay, llFatora, llMovoPay,
          llMtn, payLayout, subtotal, tipLayout, total, totalAmount, tvAddTip, tvAddressArea,
          tvAddressDetail, tvChange, tvCreditLabel, tvEpay, tvHeading, tvLeaveOrder,
          tvMovoPayBalance, tvMovoPayBalanceApply, tvMovoPayBalanceLabel, tvMtn, tvPayWith,
          tvPaymentSummary, tvSaveOnYourOrder, tvSubTotalValue, tvSyp, tvTaxLabel, tvTaxValue,
          tvTip, tvTipLabel, tvUserCreditApplied, tvWithinTime, viewDivider3, voucherDis);
    }
    // Runs only after a break, with id holding the first missing view's id. getResourceName turns
    // that integer into the full package:type/entry name; for example, it ends in id/btPayNow when
    // that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding. A root
    // inflated by inflate without attaching is simply dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
