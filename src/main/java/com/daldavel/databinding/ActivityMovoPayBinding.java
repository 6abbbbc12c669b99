/*
 * Binds the activity_movo_pay layout to typed view references. inflate builds the view tree and
 * passes its root to bind. bind looks up twenty-four child views by id, one after another, and
 * hands them with the root to the private constructor. The lookups run in the same order as the
 * fields and constructor parameters. A single missing id ends binding with an exception rather
 * than a partly filled object, so callers can use every child field without null checks.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.daldavel.R;

public final class ActivityMovoPayBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btAddMoney and btMakePayment are typed LinearLayout, not Button, so only LinearLayout and View
   * methods are reachable on them without a cast; bind fails with ClassCastException if the view
   * under either id is not a LinearLayout or subclass.
   */
  @NonNull
  public final LinearLayout btAddMoney;

  @NonNull
  public final LinearLayout btMakePayment;

  /**
   * Both cards are declared MaterialCardView, so the layout's views under cardImage and cardMap
   * must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final MaterialCardView cardImage;

  @NonNull
  public final MaterialCardView cardMap;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCallDriver;

  @NonNull
  public final AppCompatImageView ivMovoBanner;

  @NonNull
  public final AppCompatImageView ivProfile;

  /**
   * Only the reference is kept; nothing here sets an adapter or layout manager, so that must
   * happen elsewhere before any rows appear.
   */
  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final AppCompatTextView tvAmountLabel;

  @NonNull
  public final AppCompatTextView tvAmountRequestLabel;

  @NonNull
  public final AppCompatTextView tvCredit;

  @NonNull
  public final AppCompatTextView tvCreditLabel;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRecentTransactionsLabel;

  @NonNull
  public final AppCompatTextView tvRequestAmount;

  /**
   * viewAmountRequest and viewMap are typed ConstraintLayout; changing either container in the
   * layout to another ViewGroup class makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout viewAmountRequest;

  /**
   * viewDivider, viewDivider1, viewDivider2 and viewTopColor are plain View, so any view class
   * under these ids binds.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final ConstraintLayout viewMap;

  @NonNull
  public final View viewTopColor;

  /**
   * Parameter order must match the argument order in bind; nine parameters share the
   * AppCompatTextView type and four share View, so swapping two of them would still compile but
   * bind the wrong views to the fields.
   */
  private ActivityMovoPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btAddMoney, @NonNull LinearLayout btMakePayment,
      @NonNull MaterialCardView cardImage, @NonNull MaterialCardView cardMap,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCallDriver,
      @NonNull AppCompatImageView ivMovoBanner, @NonNull AppCompatImageView ivProfile,
      @NonNull RecyclerView rvTransactions, @NonNull AppCompatTextView tvAmountLabel,
      @NonNull AppCompatTextView tvAmountRequestLabel, @NonNull AppCompatTextView tvCredit,
      @NonNull AppCompatTextView tvCreditLabel, @NonNull AppCompatTextView tvDriver,
      @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvRecentTransactionsLabel,
      @NonNull AppCompatTextView tvRequestAmount, @NonNull ConstraintLayout viewAmountRequest,
      @NonNull View viewDivider, @NonNull View viewDivider1, @NonNull View viewDivider2,
      @NonNull ConstraintLayout viewMap, @NonNull View viewTopColor) {
    this.rootView = rootView;
    this.btAddMoney = btAddMoney;
    this.btMakePayment = btMakePayment;
    this.cardImage = cardImage;
    this.cardMap = cardMap;
    this.ivBack = ivBack;
    this.ivCallDriver = ivCallDriver;
    this.ivMovoBanner = ivMovoBanner;
    this.ivProfile = ivProfile;
    this.rvTransactions = rvTransactions;
    this.tvAmountLabel = tvAmountLabel;
    this.tvAmountRequestLabel = tvAmountRequestLabel;
    this.tvCredit = tvCredit;
    this.tvCreditLabel = tvCreditLabel;
    this.tvDriver = tvDriver;
    this.tvHeading = tvHeading;
    this.tvName = tvName;
    this.tvRecentTransactionsLabel = tvRecentTransactionsLabel;
    this.tvRequestAmount = tvRequestAmount;
    this.viewAmountRequest = viewAmountRequest;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewMap = viewMap;
    this.viewTopColor = viewTopColor;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, and returns the same root on every
   * call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root's layout_ attributes are not turned into
   * layout params.
   */
  @NonNull
  public static ActivityMovoPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than parent, which bind
    // needs; parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_movo_pay, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovoPayBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id lives outside the labeled block so that, after a break, it still names the failed lookup;
    // if every lookup through cardMap succeeds and ivBack is absent, id holds R.id.ivBack when the
    // block is left.
    missingId: {
      id = R.id.btAddMoney;
      // The generic lookup casts the result to LinearLayout at this assignment; a wrong view class
      // under this id throws ClassCastException rather than breaking out with a null.
      LinearLayout btAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (btAddMoney == null) {
        break missingId;
      }

      id = R.id.btMakePayment;
      LinearLayout btMakePayment = ViewBindings.findChildViewById(rootView, id);
      if (btMakePayment == null) {
        break missingId;
      }

      id = R.id.cardImage;
      MaterialCardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardMap;
      MaterialCardView cardMap = ViewBindings.findChildViewById(rootView, id);
      if (cardMap == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCallDriver;
      AppCompatImageView ivCallDriver = ViewBindings.findChildViewById(rootView, id);
      if (ivCallDriver == null) {
        break missingId;
      }

      id = R.id.ivMovoBanner;
      AppCompatImageView ivMovoBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivMovoBanner == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.rvTransactions;
      // A RecyclerView is found like any other child; its contents are not touched during binding.
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.tvAmountLabel;
      AppCompatTextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvAmountRequestLabel;
      AppCompatTextView tvAmountRequestLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountRequestLabel == null) {
        break missingId;
      }

      id = R.id.tvCredit;
      AppCompatTextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvCreditLabel;
      AppCompatTextView tvCreditLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLabel == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRecentTransactionsLabel;
      AppCompatTextView tvRecentTransactionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentTransactionsLabel == null) {
        break missingId;
      }

      id = R.id.tvRequestAmount;
      AppCompatTextView tvRequestAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestAmount == null) {
        break missingId;
      }

      // Lookups resume with the two container and four plain View ids; the first of any that is
      // absent is the one reported.
      id = R.id.viewAmountRequest;
      ConstraintLayout viewAmountRequest = ViewBindings.findChildViewById(rootView, id);
      if (viewAmountRequest == null) {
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

      id = R.id.viewMap;
      ConstraintLayout viewMap = ViewBindings.findChildViewById(rootView, id);
      if (viewMap == null) {
        break missingId;
      }

      id = R.id.viewTopColor;
      View viewTopColor = ViewBindings.findChildViewById(rootView, id);
      if (viewTopColor == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups gave non-null views; the root cast requires
      // activity_movo_pay's top element to be a ConstraintLayout.
      return new ActivityMovoPayBinding((ConstraintLayout) rootView, btAddMoney, btMakePayment,
          cardImage, cardMap, ivBack, ivCallDriver, ivMovoBanner, ivProfile, rvTransactions,
          tvAmountLabel, tvAmountRequestLabel, tvCredit, tvCreditLabel, tvDriver, tvHeading, tvName,
          tvRecentTransactionsLabel, tvRequestAmount, viewAmountRequest, viewDivider, viewDivider1,
          viewDivider2, viewMap, viewTopColor);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
