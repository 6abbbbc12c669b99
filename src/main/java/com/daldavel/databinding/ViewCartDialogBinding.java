/*
 * Binds the view_cart_dialog layout: a root ConstraintLayout holding a RecyclerView, a Button,
 * five AppCompatTextViews and three plain Views. bind resolves the ten children in a fixed order
 * and stops at the first one that is absent, so a returned binding has every field non-null. The
 * inflate overloads only create the view tree and delegate to bind. Callers read the public final
 * fields directly and use getRoot for the whole tree.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class ViewCartDialogBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It is typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * checkoutList is typed as RecyclerView, so a view with this id of another class makes bind fail
   * with ClassCastException.
   */
  @NonNull
  public final RecyclerView checkoutList;

  /**
   * divider5, divider6 and viewDivider are typed as plain View, so a view of any class with these
   * ids passes the lookup. The typed fields instead throw ClassCastException when their id belongs
   * to a different widget class.
   */
  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  /**
   * goToCheckout must be a Button and price through tvOfferValue must be AppCompatTextViews under
   * the root, or bind throws.
   */
  @NonNull
  public final Button goToCheckout;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView subTotal;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvOfferLabel;

  @NonNull
  public final AppCompatTextView tvOfferValue;

  @NonNull
  public final View viewDivider;

  private ViewCartDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView checkoutList, @NonNull View divider5, @NonNull View divider6,
      @NonNull Button goToCheckout, @NonNull AppCompatTextView price,
      @NonNull AppCompatTextView subTotal, @NonNull AppCompatTextView tvHeading,
      @NonNull AppCompatTextView tvOfferLabel, @NonNull AppCompatTextView tvOfferValue,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.checkoutList = checkoutList;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.goToCheckout = goToCheckout;
    this.price = price;
    this.subTotal = subTotal;
    this.tvHeading = tvHeading;
    this.tvOfferLabel = tvOfferLabel;
    this.tvOfferValue = tvOfferValue;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes get no LayoutParams from a container and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so bind always receives the layout's own root
    // and not the parent. The addView below requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_cart_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCartDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run top to bottom, and the first null records its id and leaves the block. For
      // example, with price and subTotal both absent, only price is reported.
      RecyclerView checkoutList = ViewBindings.findChildViewById(rootView, R.id.checkoutList);
      if (checkoutList == null) {
        id = R.id.checkoutList;
        break missingId;
      }

      View divider5 = ViewBindings.findChildViewById(rootView, R.id.divider5);
      if (divider5 == null) {
        id = R.id.divider5;
        break missingId;
      }

      View divider6 = ViewBindings.findChildViewById(rootView, R.id.divider6);
      if (divider6 == null) {
        id = R.id.divider6;
        break missingId;
      }

      // goToCheckout is fourth, so it is checked only after checkoutList and both dividers have
      // been found.
      Button goToCheckout = ViewBindings.findChildViewById(rootView, R.id.goToCheckout);
      if (goToCheckout == null) {
        id = R.id.goToCheckout;
        break missingId;
      }

      AppCompatTextView price = ViewBindings.findChildViewById(rootView, R.id.price);
      if (price == null) {
        id = R.id.price;
        break missingId;
      }

      AppCompatTextView subTotal = ViewBindings.findChildViewById(rootView, R.id.subTotal);
      if (subTotal == null) {
        id = R.id.subTotal;
        break missingId;
      }

      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, R.id.tvHeading);
      if (tvHeading == null) {
        id = R.id.tvHeading;
        break missingId;
      }

      AppCompatTextView tvOfferLabel = ViewBindings.findChildViewById(rootView, R.id.tvOfferLabel);
      if (tvOfferLabel == null) {
        id = R.id.tvOfferLabel;
        break missingId;
      }

      AppCompatTextView tvOfferValue = ViewBindings.findChildViewById(rootView, R.id.tvOfferValue);
      if (tvOfferValue == null) {
        id = R.id.tvOfferValue;
        break missingId;
      }

      // viewDivider is the last check. A failure here means the nine earlier ids were all present.
      View viewDivider = ViewBindings.findChildViewById(rootView, R.id.viewDivider);
      if (viewDivider == null) {
        id = R.id.viewDivider;
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root cast still throws ClassCastException
      // if the passed view is not a ConstraintLayout.
      return new ViewCartDialogBinding((ConstraintLayout) rootView, checkoutList, divider5,
          divider6, goToCheckout, price, subTotal, tvHeading, tvOfferLabel, tvOfferValue,
          viewDivider);
    }
    // Resolves the numeric id to a readable name such as com.daldavel:id/subTotal for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
