/*
 * Binds the voucher_dialog layout: one AppCompatEditText, three AppCompatTextViews and two plain
 * View fields under a root ConstraintLayout. inflate creates the tree unattached and optionally
 * adds it to a parent before calling bind. bind finds the six children in a fixed order and throws
 * a NullPointerException naming the first missing one. On success, every public field is non-null
 * and final.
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

public final class VoucherDialogBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is set from the view handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * etVoucher is typed as AppCompatEditText, so a view with that id of another class fails with
   * ClassCastException in bind. viewDivider and viewDivider2 accept any View.
   */
  @NonNull
  public final AppCompatEditText etVoucher;

  @NonNull
  public final AppCompatTextView tvAddVoucher;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  private VoucherDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etVoucher, @NonNull AppCompatTextView tvAddVoucher,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvSend,
      @NonNull View viewDivider, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.etVoucher = etVoucher;
    this.tvAddVoucher = tvAddVoucher;
    this.tvCancel = tvCancel;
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
  public static VoucherDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no LayoutParams from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's root and not parent. The addView below
    // handles attachment and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.voucher_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order and the first null ends the block with its id recorded. With
      // tvCancel and viewDivider2 both absent, the message names tvCancel.
      AppCompatEditText etVoucher = ViewBindings.findChildViewById(rootView, R.id.etVoucher);
      if (etVoucher == null) {
        id = R.id.etVoucher;
        break missingId;
      }

      AppCompatTextView tvAddVoucher = ViewBindings.findChildViewById(rootView, R.id.tvAddVoucher);
      if (tvAddVoucher == null) {
        id = R.id.tvAddVoucher;
        break missingId;
      }

      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tvCancel);
      if (tvCancel == null) {
        id = R.id.tvCancel;
        break missingId;
      }

      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, R.id.tvSend);
      if (tvSend == null) {
        id = R.id.tvSend;
        break missingId;
      }

      View viewDivider = ViewBindings.findChildViewById(rootView, R.id.viewDivider);
      if (viewDivider == null) {
        id = R.id.viewDivider;
        break missingId;
      }

      // viewDivider2 is checked last, so reaching this failure means the other five ids were
      // present.
      View viewDivider2 = ViewBindings.findChildViewById(rootView, R.id.viewDivider2);
      if (viewDivider2 == null) {
        id = R.id.viewDivider2;
        break missingId;
      }

      // Reached only when all six children were found. The root cast throws ClassCastException if
      // the passed view is not a ConstraintLayout.
      return new VoucherDialogBinding((ConstraintLayout) rootView, etVoucher, tvAddVoucher,
          tvCancel, tvSend, viewDivider, viewDivider2);
    }
    // The message shows the resource name, for example com.daldavel:id/tvSend, rather than the numeric
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
