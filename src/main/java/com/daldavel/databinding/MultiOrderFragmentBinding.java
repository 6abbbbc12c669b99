/*
 * Binds the multi_order_fragment layout, holding its root, back icon, recycler view, skip button,
 * and the heading, message and tvResttName text views. The root carries the coordinator id, so
 * bind takes coordinator from the root before any lookup. It then searches for the other six ids
 * in field order and hands everything to the private constructor. A missing child stops binding
 * with a NullPointerException that names its resource.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class MultiOrderFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; no lookup is done for it.
   */
  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvMulitOrder;

  @NonNull
  public final Button skipForNow;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvResttName;

  private MultiOrderFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordinator, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView rvMulitOrder, @NonNull Button skipForNow,
      @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvResttName) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.ivBack = ivBack;
    this.rvMulitOrder = rvMulitOrder;
    this.skipForNow = skipForNow;
    this.tvHeading = tvHeading;
    this.tvMessage = tvMessage;
    this.tvResttName = tvResttName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. Attaching happens through addView only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.multi_order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiOrderFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child is searched.
      ConstraintLayout coordinator = (ConstraintLayout) rootView;

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The lookup uses the layout id rv_mulitOrder, which differs from the field name
      // rvMulitOrder.
      id = R.id.rv_mulitOrder;
      RecyclerView rvMulitOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvMulitOrder == null) {
        break missingId;
      }

      // Typed as the platform Button. The generic result is cast on assignment, so a different
      // view type under this id fails here with ClassCastException.
      id = R.id.skipForNow;
      Button skipForNow = ViewBindings.findChildViewById(rootView, id);
      if (skipForNow == null) {
        break missingId;
      }

      // For example, if tvHeading is missing, ivBack, rv_mulitOrder and skipForNow have been
      // found, id is R.id.tvHeading, and the two later ids are never tried.
      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvResttName;
      AppCompatTextView tvResttName = ViewBindings.findChildViewById(rootView, id);
      if (tvResttName == null) {
        break missingId;
      }

      return new MultiOrderFragmentBinding((ConstraintLayout) rootView, coordinator, ivBack,
          rvMulitOrder, skipForNow, tvHeading, tvMessage, tvResttName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
