/*
 * Binds the activity_subscription_details layout to a holder of eleven child views under a
 * ConstraintLayout root. Control runs from either inflate overload to bind, or goes straight into
 * bind for an existing tree. bind resolves each id in a fixed order and constructs the holder only
 * when all are present. A missing view ends binding with a NullPointerException carrying its
 * resource name, so a partly filled holder is never returned.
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

public final class ActivitySubscriptionDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvPlanDetails;

  @NonNull
  public final AppCompatTextView tvPlanTime;

  @NonNull
  public final AppCompatTextView tvPlanType;

  @NonNull
  public final AppCompatTextView tvSubscriptionTitle;

  @NonNull
  public final AppCompatTextView tvYourMovoPlus;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewTopColor;

  /**
   * Six parameters share the type AppCompatTextView, so this order and the call in bind must stay
   * aligned; a swap compiles but points fields at the wrong views.
   */
  private ActivitySubscriptionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btCancel, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvPlanDetails,
      @NonNull AppCompatTextView tvPlanTime, @NonNull AppCompatTextView tvPlanType,
      @NonNull AppCompatTextView tvSubscriptionTitle, @NonNull AppCompatTextView tvYourMovoPlus,
      @NonNull View viewDivider, @NonNull View viewDivider1, @NonNull View viewTopColor) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.ivBack = ivBack;
    this.tvHeading = tvHeading;
    this.tvPlanDetails = tvPlanDetails;
    this.tvPlanTime = tvPlanTime;
    this.tvPlanType = tvPlanType;
    this.tvSubscriptionTitle = tvSubscriptionTitle;
    this.tvYourMovoPlus = tvYourMovoPlus;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
    this.viewTopColor = viewTopColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned and passed to
    // bind.
    View root = inflater.inflate(R.layout.activity_subscription_details, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Breaking from this block skips the return and lands on the error path, with id left at the
    // lookup that failed.
    missingId: {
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

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvPlanDetails;
      AppCompatTextView tvPlanDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDetails == null) {
        break missingId;
      }

      id = R.id.tvPlanTime;
      AppCompatTextView tvPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTime == null) {
        break missingId;
      }

      id = R.id.tvPlanType;
      AppCompatTextView tvPlanType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanType == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionTitle;
      AppCompatTextView tvSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvYourMovoPlus;
      AppCompatTextView tvYourMovoPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvYourMovoPlus == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewDivider1;
      // viewDivider and viewDivider1 are separate ids: if viewDivider1 is missing while
      // viewDivider is present, the report names viewDivider1, since every earlier lookup passed.
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.viewTopColor;
      View viewTopColor = ViewBindings.findChildViewById(rootView, id);
      if (viewTopColor == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; rootView must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ActivitySubscriptionDetailsBinding((ConstraintLayout) rootView, btCancel, ivBack,
          tvHeading, tvPlanDetails, tvPlanTime, tvPlanType, tvSubscriptionTitle, tvYourMovoPlus,
          viewDivider, viewDivider1, viewTopColor);
    }
    // getResourceName maps the failed id back to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
