/*
 * Holds typed references to the eight child views of the activity_vouchers layout, among them a
 * RecyclerView and a LinearLayout, and to its ConstraintLayout root. inflate builds the tree and
 * passes it to bind. bind resolves the children one by one and either returns a complete binding
 * or throws, so a caller never gets one with a field left unset.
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

import com.daldavel.R;

public final class ActivityVouchersBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llNoVouchers;

  @NonNull
  public final RecyclerView rvVouchers;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvNoVouchers;

  @NonNull
  public final AppCompatTextView tvVouchers;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewTopColor;

  private ActivityVouchersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llNoVouchers,
      @NonNull RecyclerView rvVouchers, @NonNull AppCompatTextView tvHeading,
      @NonNull AppCompatTextView tvNoVouchers, @NonNull AppCompatTextView tvVouchers,
      @NonNull View viewDivider, @NonNull View viewTopColor) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llNoVouchers = llNoVouchers;
    this.rvVouchers = rvVouchers;
    this.tvHeading = tvHeading;
    this.tvNoVouchers = tvNoVouchers;
    this.tvVouchers = tvVouchers;
    this.viewDivider = viewDivider;
    this.viewTopColor = viewTopColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the inflated root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout parameters matching it. Attaching, when asked
    // for, happens through the explicit addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vouchers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVouchersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, ivBack through viewTopColor. The first null one leaves the block
    // with id naming it, and the code after the block turns that id into its resource name for the
    // exception message.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llNoVouchers;
      LinearLayout llNoVouchers = ViewBindings.findChildViewById(rootView, id);
      if (llNoVouchers == null) {
        break missingId;
      }

      // Looked up by id like the others; the RecyclerView is returned as found, with no adapter or
      // layout manager set here.
      id = R.id.rvVouchers;
      RecyclerView rvVouchers = ViewBindings.findChildViewById(rootView, id);
      if (rvVouchers == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvNoVouchers;
      AppCompatTextView tvNoVouchers = ViewBindings.findChildViewById(rootView, id);
      if (tvNoVouchers == null) {
        break missingId;
      }

      id = R.id.tvVouchers;
      AppCompatTextView tvVouchers = ViewBindings.findChildViewById(rootView, id);
      if (tvVouchers == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewTopColor;
      View viewTopColor = ViewBindings.findChildViewById(rootView, id);
      if (viewTopColor == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views. The cast fails with
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityVouchersBinding((ConstraintLayout) rootView, ivBack, llNoVouchers,
          rvVouchers, tvHeading, tvNoVouchers, tvVouchers, viewDivider, viewTopColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
