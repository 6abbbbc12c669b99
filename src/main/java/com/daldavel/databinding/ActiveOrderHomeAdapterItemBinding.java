/*
 * Wraps one inflated order-item layout in an object holding typed references to its views, so
 * callers read fields instead of repeating lookups. The inflate methods create the view tree and
 * hand its root to bind, which resolves each required child by ID and either builds the holder or
 * throws naming the first absent ID. Every field is final and set once in the private constructor,
 * so a holder exists only if all lookups succeeded.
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

import com.daldavel.R;

public final class ActiveOrderHomeAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View progressBar1;

  @NonNull
  public final View progressBar2;

  @NonNull
  public final View progressBar3;

  @NonNull
  public final View progressCircle1;

  @NonNull
  public final View progressCircle2;

  /**
   * Unlike the other progress circles, this one is typed as AppCompatImageView, so the view found
   * for this ID is cast to that type and a different widget there fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView progressCircle3;

  @NonNull
  public final View progressCircle4;

  @NonNull
  public final AppCompatTextView tvEstimatedArrival;

  @NonNull
  public final AppCompatTextView tvEstimatedArrivalLabel;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvTrack;

  @NonNull
  public final ConstraintLayout viewTop;

  private ActiveOrderHomeAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View progressBar1, @NonNull View progressBar2, @NonNull View progressBar3,
      @NonNull View progressCircle1, @NonNull View progressCircle2,
      @NonNull AppCompatImageView progressCircle3, @NonNull View progressCircle4,
      @NonNull AppCompatTextView tvEstimatedArrival,
      @NonNull AppCompatTextView tvEstimatedArrivalLabel,
      @NonNull AppCompatTextView tvOrderStatus, @NonNull AppCompatTextView tvTrack,
      @NonNull ConstraintLayout viewTop) {
    this.rootView = rootView;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressCircle1 = progressCircle1;
    this.progressCircle2 = progressCircle2;
    this.progressCircle3 = progressCircle3;
    this.progressCircle4 = progressCircle4;
    this.tvEstimatedArrival = tvEstimatedArrival;
    this.tvEstimatedArrivalLabel = tvEstimatedArrivalLabel;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTrack = tvTrack;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveOrderHomeAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveOrderHomeAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent, which is what bind needs; a non-null parent still lets the inflater build layout
    // params for the root.
    View root = inflater.inflate(R.layout.active_order_home_adapter_item, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the return value pointed at the item; with attachToParent true, a
      // null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveOrderHomeAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a check breaks out of this block it still
    // holds the ID that failed. Checks run in field order and stop at the first miss: if
    // progressBar2 and tvTrack are both absent, only progressBar2 is reported.
    missingId: {
      id = R.id.progressBar1;
      View progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      View progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      View progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.progressCircle1;
      View progressCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (progressCircle1 == null) {
        break missingId;
      }

      id = R.id.progressCircle2;
      View progressCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (progressCircle2 == null) {
        break missingId;
      }

      id = R.id.progressCircle3;
      AppCompatImageView progressCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (progressCircle3 == null) {
        break missingId;
      }

      id = R.id.progressCircle4;
      View progressCircle4 = ViewBindings.findChildViewById(rootView, id);
      if (progressCircle4 == null) {
        break missingId;
      }

      id = R.id.tvEstimatedArrival;
      AppCompatTextView tvEstimatedArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedArrival == null) {
        break missingId;
      }

      id = R.id.tvEstimatedArrivalLabel;
      AppCompatTextView tvEstimatedArrivalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedArrivalLabel == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      AppCompatTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvTrack;
      AppCompatTextView tvTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvTrack == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when every child was found.
      ConstraintLayout viewTop = (ConstraintLayout) rootView;

      return new ActiveOrderHomeAdapterItemBinding((ConstraintLayout) rootView, progressBar1,
          progressBar2, progressBar3, progressCircle1, progressCircle2, progressCircle3,
          progressCircle4, tvEstimatedArrival, tvEstimatedArrivalLabel, tvOrderStatus, tvTrack,
          viewTop);
    }
    // Reached only through a break; getResourceName turns the saved numeric ID into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
