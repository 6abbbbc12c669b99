/*
 * Binds the voucher_adapter_checkout_item layout and exposes a CardView, an inner ConstraintLayout
 * and four AppCompatTextViews as final fields beside the private root. inflate creates the views
 * without attaching, adds them to parent on request, and passes the root to bind. bind resolves
 * the six children in order and either returns a complete binding or throws a NullPointerException
 * that names the first id not found.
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

public final class VoucherAdapterCheckoutItemBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. It is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root, cardParent and layoutVoucher are looked up by id under the root, so both must
   * be found below it, not be the root itself.
   */
  @NonNull
  public final CardView cardParent;

  @NonNull
  public final ConstraintLayout layoutVoucher;

  /**
   * The four text fields are typed as AppCompatTextView. A view with one of these ids but a
   * different class fails with ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvAmountLabel;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvVoucherCode;

  private VoucherAdapterCheckoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardParent, @NonNull ConstraintLayout layoutVoucher,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvAmountLabel,
      @NonNull AppCompatTextView tvApply, @NonNull AppCompatTextView tvVoucherCode) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.layoutVoucher = layoutVoucher;
    this.tvAmount = tvAmount;
    this.tvAmountLabel = tvAmountLabel;
    this.tvApply = tvApply;
    this.tvVoucherCode = tvVoucherCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherAdapterCheckoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with no parent and no attachment, so the root gets no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherAdapterCheckoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Passing false makes the inflater return
    // the layout's root instead of parent.
    View root = inflater.inflate(R.layout.voucher_adapter_checkout_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherAdapterCheckoutItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each check assigns id only on failure and breaks out, skipping the remaining lookups. With
      // tvAmount and tvApply both absent, the message names tvAmount.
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

      // tvApply is fifth, so it is reported missing only when the four earlier ids were all found.
      AppCompatTextView tvApply = ViewBindings.findChildViewById(rootView, R.id.tvApply);
      if (tvApply == null) {
        id = R.id.tvApply;
        break missingId;
      }

      AppCompatTextView tvVoucherCode = ViewBindings.findChildViewById(rootView, R.id.tvVoucherCode);
      if (tvVoucherCode == null) {
        id = R.id.tvVoucherCode;
        break missingId;
      }

      // All six children were found here. The rootView cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new VoucherAdapterCheckoutItemBinding((ConstraintLayout) rootView, cardParent,
          layoutVoucher, tvAmount, tvAmountLabel, tvApply, tvVoucherCode);
    }
    // Turns, for example, R.id.tvApply into "com.daldavel:id/tvApply" for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
