/*
 * Wraps the dialog_end_subscription layout: back and cancel buttons, a back image, title and
 * confirmation text views and a divider, under a ConstraintLayout root. Both inflate overloads
 * build the layout and pass its root to bind, which finds the six children by id in declaration
 * order. If all are present it returns an instance whose final fields point at them; if not, it
 * throws a NullPointerException naming the first absent id. No text, image or listener is set
 * here.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class DialogEndSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btBack;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvAreYouSure;

  @NonNull
  public final AppCompatTextView tvEndSubscription;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private DialogEndSubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btBack,
      @NonNull Button btCancel, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView tvAreYouSure, @NonNull AppCompatTextView tvEndSubscription,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btCancel = btCancel;
    this.ivBack = ivBack;
    this.tvAreYouSure = tvAreYouSure;
    this.tvEndSubscription = tvEndSubscription;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEndSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root starts detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEndSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because otherwise the inflater would return parent and bind would look
    // for children in the wrong tree.
    View root = inflater.inflate(R.layout.dialog_end_subscription, parent, false);
    // When attachToParent is true a null parent cannot be used, so parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEndSubscriptionBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // With several children missing, only the earliest in this order is reported: if ivBack and
      // viewDivider are both absent, the message names ivBack.
      id = R.id.btBack;
      Button btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btCancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvAreYouSure;
      AppCompatTextView tvAreYouSure = ViewBindings.findChildViewById(rootView, id);
      if (tvAreYouSure == null) {
        break missingId;
      }

      id = R.id.tvEndSubscription;
      AppCompatTextView tvEndSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvEndSubscription == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // All six views are non-null here; the cast also demands a ConstraintLayout root and throws
      // ClassCastException otherwise.
      return new DialogEndSubscriptionBinding((ConstraintLayout) rootView, btBack, btCancel, ivBack,
          tvAreYouSure, tvEndSubscription, viewDivider);
    }
    // Produces a name such as "com.daldavel:id/tvEndSubscription" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
