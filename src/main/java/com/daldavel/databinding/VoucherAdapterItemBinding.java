/*
 * Binds the voucher_adapter_item layout, keeping the root ConstraintLayout private and exposing
 * the CardView, inner ConstraintLayout and four AppCompatTextViews found under it. Both inflate
 * methods produce an unattached root, optionally add it to parent, and then call bind. bind checks
 * the six ids in declaration order and builds the binding only when all are present; otherwise it
 * throws for the first gap. The set of views matches the checkout item binding, with tvCopyCode in
 * place of tvApply.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class VoucherAdapterItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id beneath the root, so a layout whose root itself carries cardParent would not
   * satisfy the lookup.
   */
  @NonNull
  public final CardView cardParent;

  @NonNull
  public final ConstraintLayout layoutVoucher;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvAmountLabel;

  /**
   * A view with this id that is not an AppCompatTextView makes bind throw ClassCastException
   * instead of NullPointerException.
   */
  @NonNull
  public final AppCompatTextView tvCopyCode;

  @NonNull
  public final AppCompatTextView tvVoucherCode;

  private VoucherAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardParent, @NonNull ConstraintLayout layoutVoucher,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvAmountLabel,
      @NonNull AppCompatTextView tvCopyCode, @NonNull AppCompatTextView tvVoucherCode) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.layoutVoucher = layoutVoucher;
    this.tvAmount = tvAmount;
    this.tvAmountLabel = tvAmountLabel;
    this.tvCopyCode = tvCopyCode;
    this.tvVoucherCode = tvVoucherCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here in every case, so the inflater returns the layout root itself.
    // Attaching is left to addView, which fails with a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.voucher_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first null stores its id and breaks, so later lookups never run. If cardParent is
      // absent, nothing else is checked and cardParent is the id reported.
      CardView cardParent = ViewBindings.findChildViewById(rootView, R.id.cardParent);
      if (cardParent == null) {
        id = R.id.cardParent;
        break missingId;
      }

      ConstraintLayout layoutVoucher = ViewBindings.findChildViewById(rootView, R.id.layoutVoucher);
      if (layoutVoucher == null) {
        id = R.id.layoutVoucher;
        break missingId;
      }

      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, R.id.tvAmount);
      if (tvAmount == null) {
        id = R.id.tvAmount;
        break missingId;
      }

      AppCompatTextView tvAmountLabel = ViewBindings.findChildViewById(rootView, R.id.tvAmountLabel);
      if (tvAmountLabel == null) {
        id = R.id.tvAmountLabel;
        break missingId;
      }

      // tvCopyCode is checked fifth, so it is reported only when the four earlier ids were all
      // found.
      AppCompatTextView tvCopyCode = ViewBindings.findChildViewById(rootView, R.id.tvCopyCode);
      if (tvCopyCode == null) {
        id = R.id.tvCopyCode;
        break missingId;
      }

      AppCompatTextView tvVoucherCode = ViewBindings.findChildViewById(rootView, R.id.tvVoucherCode);
      if (tvVoucherCode == null) {
        id = R.id.tvVoucherCode;
        break missingId;
      }

      // Every field is now non-null. A root that is not a ConstraintLayout still fails this cast
      // with ClassCastException.
      return new VoucherAdapterItemBinding((ConstraintLayout) rootView, cardParent, layoutVoucher,
          tvAmount, tvAmountLabel, tvCopyCode, tvVoucherCode);
    }
    // Gives a readable name such as com.daldavel:id/tvCopyCode in place of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
