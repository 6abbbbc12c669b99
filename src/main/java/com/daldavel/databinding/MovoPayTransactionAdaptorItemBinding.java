/*
 * Binds the movo_pay_transaction_adaptor_item layout, holding typed references to the image card,
 * transaction icon, name, date and amount text views, a divider view and the root. inflate creates
 * the view tree and passes it to bind. bind resolves six children by id in field order, takes
 * viewParent from the root because the root carries that id, and hands them all to the private
 * constructor. A missing child stops the lookups and raises a NullPointerException naming its
 * resource, so a layout edit that drops or renames an id fails at bind time rather than later.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.daldavel.R;

public final class MovoPayTransactionAdaptorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardImage;

  @NonNull
  public final AppCompatImageView ivTransaction;

  @NonNull
  public final AppCompatTextView tvPaymentAmount;

  @NonNull
  public final AppCompatTextView tvPaymentDate;

  @NonNull
  public final AppCompatTextView tvPaymentName;

  /**
   * Typed as a plain View; bind checks only that the id is present, not which class the view is.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Same object as rootView, exposed under the root's layout id.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  private MovoPayTransactionAdaptorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardImage, @NonNull AppCompatImageView ivTransaction,
      @NonNull AppCompatTextView tvPaymentAmount, @NonNull AppCompatTextView tvPaymentDate,
      @NonNull AppCompatTextView tvPaymentName, @NonNull View viewDivider,
      @NonNull ConstraintLayout viewParent) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.ivTransaction = ivTransaction;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPaymentName = tvPaymentName;
    this.viewDivider = viewDivider;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovoPayTransactionAdaptorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovoPayTransactionAdaptorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. addView below runs when attachToParent is true and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.movo_pay_transaction_adaptor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovoPayTransactionAdaptorItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    // Lookups follow the order of the constructor parameters. For example, if tvPaymentDate is
    // missing, cardImage, ivTransaction and tvPaymentAmount have already been found, id ends as
    // R.id.tvPaymentDate, and tvPaymentName and viewDivider are never searched.
    missingId: {
      id = R.id.cardImage;
      MaterialCardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.ivTransaction;
      AppCompatImageView ivTransaction = ViewBindings.findChildViewById(rootView, id);
      if (ivTransaction == null) {
        break missingId;
      }

      id = R.id.tvPaymentAmount;
      AppCompatTextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentDate;
      AppCompatTextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = R.id.tvPaymentName;
      AppCompatTextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentName == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Not searched for, because the root already has this id and the cast reuses it. A root of
      // another type throws ClassCastException here.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      return new MovoPayTransactionAdaptorItemBinding((ConstraintLayout) rootView, cardImage,
          ivTransaction, tvPaymentAmount, tvPaymentDate, tvPaymentName, viewDivider, viewParent);
    }
    // getResourceName returns the full package:type/entry name, so the error points straight at
    // the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
