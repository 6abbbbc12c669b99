/*
 * Gives typed access to the views of the activity_order_details layout, one final field per view,
 * so callers do not call findViewById themselves. Both inflate overloads inflate the layout and
 * pass its top view to bind. bind looks each view up by its R.id in a fixed order and passes the
 * results to the private constructor. If any lookup returns null, bind stops at that view and
 * throws a NullPointerException that names its resource id, so no instance is ever built with a
 * null field. Apart from these references the object holds no state, and getRoot returns the same
 * view that bind was given.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.daldavel.R;

/**
 * Only bind can create instances, because the constructor is private. Every field is final and set
 * exactly once, so a binding always refers to the views of the single tree it was built from.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts it to ConstraintLayout only after every child lookup has
   * passed. It stays private and is exposed through getRoot, as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as Button, so the view found under R.id.btSubmit must be a Button or a subclass of
   * one, or bind fails at that lookup.
   */
  @NonNull
  public final Button btSubmit;

  /**
   * Declared as a Material card, so the view under R.id.cardMap must be a MaterialCardView or a
   * subclass.
   */
  @NonNull
  public final MaterialCardView cardMap;

  /**
   * One of three ConstraintLayout fields besides the root; viewThanks and viewTop are the others.
   */
  @NonNull
  public final ConstraintLayout clDriverView;

  @NonNull
  public final TextView deliveryFee;

  @NonNull
  public final TextView disPrice;

  @NonNull
  public final TextView fee;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivOrderStatus;

  @NonNull
  public final AppCompatImageView ivPhone;

  /**
   * Declared as the Material ShapeableImageView type, so a plain ImageView under R.id.ivProfile
   * would not satisfy the lookup.
   */
  @NonNull
  public final ShapeableImageView ivProfile;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final LinearLayout llTimeArrival;

  /**
   * Declared as a LinearLayout, so the view found under R.id.mapView must be a LinearLayout or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout mapView;

  /**
   * progressBar1 to progressBar3 and progressCircle1 to progressCircle4 are plain Views. bind
   * accepts any view class under these ids, and callers get only View methods unless they cast.
   */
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

  @NonNull
  public final View progressCircle3;

  @NonNull
  public final View progressCircle4;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressLabel;

  /**
   * tvCreditLabel and tvCreditValue are declared as TextView, while most tv fields are
   * AppCompatTextView. A TextView field also accepts an AppCompatTextView, because that class
   * extends TextView, but an AppCompatTextView field rejects a plain TextView.
   */
  @NonNull
  public final TextView tvCreditLabel;

  @NonNull
  public final TextView tvCreditValue;

  @NonNull
  public final AppCompatTextView tvDeliveryLabel;

  @NonNull
  public final AppCompatTextView tvEstimatedArrival;

  @NonNull
  public final AppCompatTextView tvEstimatedArrivalLabel;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvMins;

  @NonNull
  public final AppCompatTextView tvOrderDetail;

  @NonNull
  public final AppCompatTextView tvOrderId;

  @NonNull
  public final AppCompatTextView tvOrderIsDelivered;

  @NonNull
  public final AppCompatTextView tvOrderIsInKitchen;

  @NonNull
  public final AppCompatTextView tvOrderOnWay;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvOrderStatusDescription;

  @NonNull
  public final AppCompatTextView tvOrderStatusDescription2;

  @NonNull
  public final AppCompatTextView tvOrderStatusDescription3;

  @NonNull
  public final AppCompatTextView tvOrderStatusDescription4;

  @NonNull
  public final AppCompatTextView tvRateOrder;

  @NonNull
  public final AppCompatTextView tvRestaurant;

  @NonNull
  public final AppCompatTextView tvRestaurantLabel;

  @NonNull
  public final TextView tvSubTotalValue;

  @NonNull
  public final AppCompatTextView tvSupport;

  @NonNull
  public final TextView tvTaxLabel;

  @NonNull
  public final TextView tvTaxValue;

  @NonNull
  public final AppCompatTextView tvThanks;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvTotalLabel;

  /**
   * viewDivider through viewDividerOrder are plain View fields too, so bind checks only that a
   * view with each id exists.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final View viewDividerOrder;

  /**
   * Declared as ConstraintLayout, so the view under R.id.viewThanks must be one; the same holds
   * for viewTop below.
   */
  @NonNull
  public final ConstraintLayout viewThanks;

  @NonNull
  public final ConstraintLayout viewTop;

  @NonNull
  public final View viewTopColor;

  /**
   * Its resource id is R.id.voucher_dis. It is the only field here whose id is not spelled the
   * same as the field, so a search of the layout for voucherDis will not find it.
   */
  @NonNull
  public final TextView voucherDis;

  /**
   * Only stores the references and performs no null or type checks of its own; it relies on bind
   * to reject a missing view first. The parameter order must match bind's argument list exactly.
   * Many parameters share the TextView or AppCompatTextView type, so two swapped arguments would
   * still compile and silently bind the wrong views.
   */
  private ActivityOrderDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSubmit,
      @NonNull MaterialCardView cardMap, @NonNull ConstraintLayout clDriverView,
      @NonNull TextView deliveryFee, @NonNull TextView disPrice, @NonNull TextView fee,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivOrderStatus,
      @NonNull AppCompatImageView ivPhone, @NonNull ShapeableImageView ivProfile,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llItems,
      @NonNull LinearLayout llTimeArrival, @NonNull LinearLayout mapView,
      @NonNull View progressBar1, @NonNull View progressBar2, @NonNull View progressBar3,
      @NonNull View progressCircle1, @NonNull View progressCircle2, @NonNull View progressCircle3,
      @NonNull View progressCircle4, @NonNull TextView subtotal, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvAddressLabel, @NonNull TextView tvCreditLabel,
      @NonNull TextView tvCreditValue, @NonNull AppCompatTextView tvDeliveryLabel,
      @NonNull AppCompatTextView tvEstimatedArrival, @NonNull AppCompatTextView tvEstimatedArrivalLabel,
      @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvMins,
      @NonNull AppCompatTextView tvOrderDetail, @NonNull AppCompatTextView tvOrderId,
      @NonNull AppCompatTextView tvOrderIsDelivered, @NonNull AppCompatTextView tvOrderIsInKitchen,
      @NonNull AppCompatTextView tvOrderOnWay, @NonNull AppCompatTextView tvOrderStatus,
      @NonNull AppCompatTextView tvOrderStatusDescription,
      @NonNull AppCompatTextView tvOrderStatusDescription2,
      @NonNull AppCompatTextView tvOrderStatusDescription3,
      @NonNull AppCompatTextView tvOrderStatusDescription4,
      @NonNull AppCompatTextView tvRateOrder, @NonNull AppCompatTextView tvRestaurant,
      @NonNull AppCompatTextView tvRestaurantLabel, @NonNull TextView tvSubTotalValue,
      @NonNull AppCompatTextView tvSupport, @NonNull TextView tvTaxLabel,
      @NonNull TextView tvTaxValue, @NonNull AppCompatTextView tvThanks,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTotal,
      @NonNull AppCompatTextView tvTotalLabel, @NonNull View viewDivider,
      @NonNull View viewDivider1, @NonNull View viewDivider2, @NonNull View viewDivider3,
      @NonNull View viewDividerOrder, @NonNull ConstraintLayout viewThanks,
      @NonNull ConstraintLayout viewTop, @NonNull View viewTopColor, @NonNull TextView voucherDis) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.cardMap = cardMap;
    this.clDriverView = clDriverView;
    this.deliveryFee = deliveryFee;
    this.disPrice = disPrice;
    this.fee = fee;
    this.ivBack = ivBack;
    this.ivOrderStatus = ivOrderStatus;
    this.ivPhone = ivPhone;
    this.ivProfile = ivProfile;
    this.llAddress = llAddress;
    this.llItems = llItems;
    this.llTimeArrival = llTimeArrival;
    this.mapView = mapView;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressCircle1 = progressCircle1;
    this.progressCircle2 = progressCircle2;
    this.progressCircle3 = progressCircle3;
    this.progressCircle4 = progressCircle4;
    this.subtotal = subtotal;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvCreditLabel = tvCreditLabel;
    this.tvCreditValue = tvCreditValue;
    this.tvDeliveryLabel = tvDeliveryLabel;
    this.tvEstimatedArrival = tvEstimatedArrival;
    this.tvEstimatedArrivalLabel = tvEstimatedArrivalLabel;
    this.tvHeading = tvHeading;
    this.tvMins = tvMins;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderId = tvOrderId;
    this.tvOrderIsDelivered = tvOrderIsDelivered;
    this.tvOrderIsInKitchen = tvOrderIsInKitchen;
    this.tvOrderOnWay = tvOrderOnWay;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusDescription = tvOrderStatusDescription;
    this.tvOrderStatusDescription2 = tvOrderStatusDescription2;
    this.tvOrderStatusDescription3 = tvOrderStatusDescription3;
    this.tvOrderStatusDescription4 = tvOrderStatusDescription4;
    this.tvRateOrder = tvRateOrder;
    this.tvRestaurant = tvRestaurant;
    this.tvRestaurantLabel = tvRestaurantLabel;
    this.tvSubTotalValue = tvSubTotalValue;
    this.tvSupport = tvSupport;
    this.tvTaxLabel = tvTaxLabel;
    this.tvTaxValue = tvTaxValue;
    this.tvThanks = tvThanks;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvTotalLabel = tvTotalLabel;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.viewDividerOrder = viewDividerOrder;
    this.viewThanks = viewThanks;
    this.viewTop = viewTop;
    this.viewTopColor = viewTopColor;
    this.voucherDis = voucherDis;
  }

  /**
   * Returns the root that bind received, not a copy. Every other field refers to a view found
   * beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because there is no parent, the inflater cannot
   * build LayoutParams for the root, and the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and, when asked, attaches afterwards with addView. A
   * non-null parent still lets the inflater build LayoutParams for the root from its layout
   * attributes, even when the root is not attached.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout's own top view; with true it would return
    // parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // Precondition: attachToParent true requires a non-null parent, since a null parent makes the
    // next line throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if bind throws here, the inflated root is already
    // a child of parent.
    return bind(root);
  }

  /**
   * Also accepts a tree that was inflated elsewhere. rootView must be a ConstraintLayout, and its
   * descendants must carry every id checked below. Lookups run in field order and stop at the
   * first miss, so when several views are absent, only the first of them in this order is
   * reported.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and the error path below can name it.
    int id;
    // A labeled block used as a forward jump. Each failed lookup breaks out of it, skipping the
    // constructor call and falling through to the error path. A full pass leaves the method
    // through the return inside the block.
    missingId: {
      // Each step sets id before it searches, so the failure path reports exactly this view if it
      // is missing.
      id = R.id.btSubmit;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view with this id but of another class fails here with ClassCastException,
      // not with the missing-view message.
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView, and break skips every
      // later lookup.
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.cardMap;
      MaterialCardView cardMap = ViewBindings.findChildViewById(rootView, id);
      if (cardMap == null) {
        break missingId;
      }

      id = R.id.clDriverView;
      ConstraintLayout clDriverView = ViewBindings.findChildViewById(rootView, id);
      if (clDriverView == null) {
        break missingId;
      }

      id = R.id.deliveryFee;
      TextView deliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFee == null) {
        break missingId;
      }

      id = R.id.disPrice;
      TextView disPrice = ViewBindings.findChildViewById(rootView, id);
      if (disPrice == null) {
        break missingId;
      }

      id = R.id.fee;
      TextView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivOrderStatus;
      AppCompatImageView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      AppCompatImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ShapeableImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llItems;
      LinearLayout llItems = ViewBindings.findChildViewById(rootView, id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.llTimeArrival;
      LinearLayout llTimeArrival = ViewBindings.findChildViewById(rootView, id);
      if (llTimeArrival == null) {
        break missingId;
      }

      // The found view must be a LinearLayout, matching the field's declared type.
      id = R.id.mapView;
      LinearLayout mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Lookups into a plain View variable, like this one, check only that the id exists and never
      // fail on class.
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
      View progressCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (progressCircle3 == null) {
        break missingId;
      }

      id = R.id.progressCircle4;
      View progressCircle4 = ViewBindings.findChildViewById(rootView, id);
      if (progressCircle4 == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressLabel;
      AppCompatTextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      // Declared as TextView, so an AppCompatTextView found under this id also passes.
      id = R.id.tvCreditLabel;
      TextView tvCreditLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLabel == null) {
        break missingId;
      }

      id = R.id.tvCreditValue;
      TextView tvCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditValue == null) {
        break missingId;
      }

      id = R.id.tvDeliveryLabel;
      AppCompatTextView tvDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryLabel == null) {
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

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvMins;
      AppCompatTextView tvMins = ViewBindings.findChildViewById(rootView, id);
      if (tvMins == null) {
        break missingId;
      }

      id = R.id.tvOrderDetail;
      AppCompatTextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      AppCompatTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderIsDelivered;
      AppCompatTextView tvOrderIsDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIsDelivered == null) {
        break missingId;
      }

      id = R.id.tvOrderIsInKitchen;
      AppCompatTextView tvOrderIsInKitchen = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIsInKitchen == null) {
        break missingId;
      }

      id = R.id.tvOrderOnWay;
      AppCompatTextView tvOrderOnWay = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOnWay == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      AppCompatTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderStatusDescription;
      AppCompatTextView tvOrderStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusDescription == null) {
        break missingId;
      }

      id = R.id.tvOrderStatusDescription2;
      AppCompatTextView tvOrderStatusDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusDescription2 == null) {
        break missingId;
      }

      id = R.id.tvOrderStatusDescription3;
      AppCompatTextView tvOrderStatusDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusDescription3 == null) {
        break missingId;
      }

      id = R.id.tvOrderStatusDescription4;
      AppCompatTextView tvOrderStatusDescription4 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusDescription4 == null) {
        break missingId;
      }

      id = R.id.tvRateOrder;
      AppCompatTextView tvRateOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRateOrder == null) {
        break missingId;
      }

      id = R.id.tvRestaurant;
      AppCompatTextView tvRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurant == null) {
        break missingId;
      }

      id = R.id.tvRestaurantLabel;
      AppCompatTextView tvRestaurantLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantLabel == null) {
        break missingId;
      }

      id = R.id.tvSubTotalValue;
      TextView tvSubTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotalValue == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      AppCompatTextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tvTaxLabel;
      TextView tvTaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxLabel == null) {
        break missingId;
      }

      id = R.id.tvTaxValue;
      TextView tvTaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxValue == null) {
        break missingId;
      }

      id = R.id.tvThanks;
      AppCompatTextView tvThanks = ViewBindings.findChildViewById(rootView, id);
      if (tvThanks == null) {
        break missingId;
      }

      // For example, if every lookup up to tvThanks succeeded and this one returns null, id stays
      // R.id.tvTime and control jumps to the error path.
      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalLabel;
      AppCompatTextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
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

      id = R.id.viewDivider3;
      View viewDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider3 == null) {
        break missingId;
      }

      id = R.id.viewDividerOrder;
      View viewDividerOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerOrder == null) {
        break missingId;
      }

      id = R.id.viewThanks;
      ConstraintLayout viewThanks = ViewBindings.findChildViewById(rootView, id);
      if (viewThanks == null) {
        break missingId;
      }

      id = R.id.viewTop;
      ConstraintLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.viewTopColor;
      View viewTopColor = ViewBindings.findChildViewById(rootView, id);
      if (viewTopColor == null) {
        break missingId;
      }

      // Searches for R.id.voucher_dis, although the local variable and the field are named
      // voucherDis.
      id = R.id.voucher_dis;
      TextView voucherDis = ViewBindings.findChildViewById(rootView, id);
      if (voucherDis == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. rootView is cast to
      // ConstraintLayout only here, after all the searches. A root of another class therefore
      // passes every lookup and then fails with ClassCastException instead of the missing-view
      // error.
      return new ActivityOrderDetailsBinding((ConstraintLayout) rootView, btSubmit, cardMap,
          clDriverView, deliveryFee, disPrice, fee, ivBack, ivOrderStatus, ivPhone, ivProfile,
          llAddress, llItems, llTimeArrival, mapView, progressBar1, progressBar2, progressBar3,
          progressCircle1, progressCircle2, progressCircle3, progressCircle4, subtotal, tvAddress,
          tvAddressLabel, tvCreditLabel, tvCreditValue, tvDeliveryLabel, tvEstimatedArrival,
          tvEstimatedArrivalLabel, tvHeading, tvMins, tvOrderDetail, tvOrderId, tvOrderIsDelivered,
          tvOrderIsInKitchen, tvOrderOnWay, tvOrderStatus, tvOrderStatusDescription,
          tvOrderStatusDescription2, tvOrderStatusDescription3, tvOrderStatusDescription4,
          tvRateOrder, tvRestaurant, tvRestaurantLabel, tvSubTotalValue, tvSupport, tvTaxLabel,
          tvTaxValue, tvThanks, tvTime, tvTotal, tvTotalLabel, viewDivider, viewDivider1,
          viewDivider2, viewDivider3, viewDividerOrder, viewThanks, viewTop, viewTopColor,
          voucherDis);
    }
    // Reached only through a break, with id holding the failed lookup's id. getResourceName
    // returns the full package:type/entry name, so in the tvTime example above the name ends in
    // :id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as an exception at bind time, with its id named, rather than as a
    // null field later. The message is the fixed prefix followed by the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
