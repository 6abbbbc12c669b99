/*
 * Holds typed references to the views of the deliver_details_fragment layout, so callers can reach
 * each one without doing their own lookups. A caller either calls inflate, which builds the view
 * tree from R.layout.deliver_details_fragment and hands its root to bind, or calls bind directly
 * on a tree it already has. bind looks up each required ID under that root in a fixed order. Only
 * once all are found does it pass them to the private constructor, which stores each in a final
 * field. No other state is kept, and getRoot returns the same ConstraintLayout that bind received.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.daldavel.R;

/**
 * Every public field is final and set once in the constructor, so the references stay fixed for
 * the life of the binding. If the layout is inflated again, a new binding is needed to point at
 * the new views.
 */
public final class DeliverDetailsFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires. bind
   * casts the incoming root to ConstraintLayout to fill this field, so a layout whose root is some
   * other class fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btAddItems;

  @NonNull
  public final AppCompatTextView btDelivery;

  @NonNull
  public final AppCompatTextView btPickup;

  @NonNull
  public final Button btnCheckout;

  /**
   * Declared as a RecyclerView, so it shows items only once a caller gives it an adapter and a
   * layout manager, like any other list.
   */
  @NonNull
  public final RecyclerView calendarView;

  @NonNull
  public final CardView cardPin;

  /**
   * A ConstraintLayout found beneath the root by R.id.coordinator. It is a separate view from the
   * one returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final TextView deliveryFee;

  @NonNull
  public final ConstraintLayout deliveryOptions;

  @NonNull
  public final ConstraintLayout deliveryTimeLayout;

  @NonNull
  public final TextView disPrice;

  /**
   * The four divider fields and viewAddress and viewDivider3 are typed as plain View, so only
   * generic View calls such as setVisibility apply to them without a cast.
   */
  @NonNull
  public final View divider10;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  /**
   * An EditText, so the text a user types is read back through getText rather than set by the code
   * alone.
   */
  @NonNull
  public final EditText etDeliveryNotes;

  @NonNull
  public final TextView fee;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Looked up by R.id.layout_amount. The field name and the resource ID differ in spelling, so a
   * search for one will not find the other.
   */
  @NonNull
  public final ConstraintLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutPickup;

  @NonNull
  public final LinearLayout layoutRepeat;

  @NonNull
  public final ConstraintLayout layoutSaveOrder;

  /**
   * The three cards are MaterialCardView rather than CardView like cardPin, so Material card
   * features such as the checked state and stroke styling are available on them.
   */
  @NonNull
  public final MaterialCardView leaveAtdoorCard;

  @NonNull
  public final LinearLayout llDeliveryFees;

  @NonNull
  public final LinearLayout llDeliveryType;

  @NonNull
  public final MaterialCardView meetAtDoorCard;

  @NonNull
  public final MaterialCardView meetOutsideCard;

  @NonNull
  public final LinearLayout options;

  /**
   * Looked up under R.id.repeatLayput with the same spelling, so renaming it in the layout without
   * renaming it here makes bind fail at this step.
   */
  @NonNull
  public final ConstraintLayout repeatLayput;

  /**
   * Looked up by R.id.rv_mulitOrder. The underscore appears only in the resource ID, not in the
   * field name.
   */
  @NonNull
  public final RecyclerView rvMulitOrder;

  @NonNull
  public final ConstraintLayout scheduleSelect;

  @NonNull
  public final ImageView selectTick;

  @NonNull
  public final ConstraintLayout standardSelect;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final AppCompatTextView tvAddressArea;

  @NonNull
  public final AppCompatTextView tvAddressDetail;

  @NonNull
  public final AppCompatTextView tvAvailable;

  @NonNull
  public final AppCompatTextView tvDeliverTime;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvHeadingTitle;

  @NonNull
  public final AppCompatTextView tvInstruction1;

  @NonNull
  public final AppCompatTextView tvInstruction2;

  @NonNull
  public final AppCompatTextView tvInstruction3;

  @NonNull
  public final AppCompatTextView tvPickupHeading;

  @NonNull
  public final AppCompatTextView tvRepeat;

  /**
   * Typed as AppCompatCheckBox, so callers can read and set its checked state, not only its text.
   * tvStandard below has the same type.
   */
  @NonNull
  public final AppCompatCheckBox tvSchedule;

  @NonNull
  public final AppCompatCheckBox tvStandard;

  @NonNull
  public final TextView tvSubTotalValue;

  @NonNull
  public final TextView tvTaxLabel;

  @NonNull
  public final TextView tvTaxValue;

  @NonNull
  public final AppCompatTextView tvTimeEst;

  @NonNull
  public final AppCompatTextView tvYourItems;

  @NonNull
  public final View viewAddress;

  @NonNull
  public final View viewDivider3;

  /**
   * Looked up by R.id.voucher_dis. The field drops the underscore and capitalises the next letter.
   */
  @NonNull
  public final TextView voucherDis;

  /**
   * Distinct from tvYourItems: this is the ConstraintLayout under R.id.yourItems, while
   * tvYourItems is a text view under its own ID.
   */
  @NonNull
  public final ConstraintLayout yourItems;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. The argument
   * order must match the order in which bind passes them. Many arguments share a type, such as the
   * four View dividers or the many TextViews, so a swapped pair would still compile while wiring
   * the wrong view to a field.
   */
  private DeliverDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btAddItems, @NonNull AppCompatTextView btDelivery,
      @NonNull AppCompatTextView btPickup, @NonNull Button btnCheckout,
      @NonNull RecyclerView calendarView, @NonNull CardView cardPin,
      @NonNull ConstraintLayout coordinator, @NonNull TextView deliveryFee,
      @NonNull ConstraintLayout deliveryOptions, @NonNull ConstraintLayout deliveryTimeLayout,
      @NonNull TextView disPrice, @NonNull View divider10, @NonNull View divider7,
      @NonNull View divider8, @NonNull View divider9, @NonNull EditText etDeliveryNotes,
      @NonNull TextView fee, @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull ImageView imageView8, @NonNull AppCompatImageView ivBack,
      @NonNull ConstraintLayout layoutAmount, @NonNull LinearLayout layoutPickup,
      @NonNull LinearLayout layoutRepeat, @NonNull ConstraintLayout layoutSaveOrder,
      @NonNull MaterialCardView leaveAtdoorCard, @NonNull LinearLayout llDeliveryFees,
      @NonNull LinearLayout llDeliveryType, @NonNull MaterialCardView meetAtDoorCard,
      @NonNull MaterialCardView meetOutsideCard, @NonNull LinearLayout options,
      @NonNull ConstraintLayout repeatLayput, @NonNull RecyclerView rvMulitOrder,
      @NonNull ConstraintLayout scheduleSelect, @NonNull ImageView selectTick,
      @NonNull ConstraintLayout standardSelect, @NonNull TextView subtotal, @NonNull TextView total,
      @NonNull TextView totalAmount, @NonNull AppCompatTextView tvAddressArea,
      @NonNull AppCompatTextView tvAddressDetail, @NonNull AppCompatTextView tvAvailable,
      @NonNull AppCompatTextView tvDeliverTime, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvHeadingTitle,
      @NonNull AppCompatTextView tvInstruction1, @NonNull AppCompatTextView tvInstruction2,
      @NonNull AppCompatTextView tvInstruction3, @NonNull AppCompatTextView tvPickupHeading,
      @NonNull AppCompatTextView tvRepeat, @NonNull AppCompatCheckBox tvSchedule,
      @NonNull AppCompatCheckBox tvStandard, @NonNull TextView tvSubTotalValue,
      @NonNull TextView tvTaxLabel, @NonNull TextView tvTaxValue, @NonNull AppCompatTextView tvTimeEst,
      @NonNull AppCompatTextView tvYourItems, @NonNull View viewAddress,
      @NonNull View viewDivider3, @NonNull TextView voucherDis, @NonNull ConstraintLayout yourItems) {
    // Plain assignments only: no view is measured, changed or given a listener here, so building a
    // binding has no visible effect on the screen.
    this.rootView = rootView;
    this.btAddItems = btAddItems;
    this.btDelivery = btDelivery;
    this.btPickup = btPickup;
    this.btnCheckout = btnCheckout;
    this.calendarView = calendarView;
    this.cardPin = cardPin;
    this.coordinator = coordinator;
    this.deliveryFee = deliveryFee;
    this.deliveryOptions = deliveryOptions;
    this.deliveryTimeLayout = deliveryTimeLayout;
    this.disPrice = disPrice;
    this.divider10 = divider10;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.etDeliveryNotes = etDeliveryNotes;
    this.fee = fee;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.ivBack = ivBack;
    this.layoutAmount = layoutAmount;
    this.layoutPickup = layoutPickup;
    this.layoutRepeat = layoutRepeat;
    this.layoutSaveOrder = layoutSaveOrder;
    this.leaveAtdoorCard = leaveAtdoorCard;
    this.llDeliveryFees = llDeliveryFees;
    this.llDeliveryType = llDeliveryType;
    this.meetAtDoorCard = meetAtDoorCard;
    this.meetOutsideCard = meetOutsideCard;
    this.options = options;
    this.repeatLayput = repeatLayput;
    this.rvMulitOrder = rvMulitOrder;
    this.scheduleSelect = scheduleSelect;
    this.selectTick = selectTick;
    this.standardSelect = standardSelect;
    this.subtotal = subtotal;
    this.total = total;
    this.totalAmount = totalAmount;
    this.tvAddressArea = tvAddressArea;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAvailable = tvAvailable;
    this.tvDeliverTime = tvDeliverTime;
    this.tvDistance = tvDistance;
    this.tvHeading = tvHeading;
    this.tvHeadingTitle = tvHeadingTitle;
    this.tvInstruction1 = tvInstruction1;
    this.tvInstruction2 = tvInstruction2;
    this.tvInstruction3 = tvInstruction3;
    this.tvPickupHeading = tvPickupHeading;
    this.tvRepeat = tvRepeat;
    this.tvSchedule = tvSchedule;
    this.tvStandard = tvStandard;
    this.tvSubTotalValue = tvSubTotalValue;
    this.tvTaxLabel = tvTaxLabel;
    this.tvTaxValue = tvTaxValue;
    this.tvTimeEst = tvTimeEst;
    this.tvYourItems = tvYourItems;
    this.viewAddress = viewAddress;
    this.viewDivider3 = viewDivider3;
    this.voucherDis = voucherDis;
    this.yourItems = yourItems;
  }

  /**
   * Returns the root that was passed to bind. When the binding came from inflate, this is the
   * freshly inflated top view of the layout, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent, the layout
   * parameters declared on the layout's root are not resolved against any container, so this
   * overload suits callers who size and attach the view themselves.
   */
  @NonNull
  public static DeliverDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static DeliverDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, even when attaching. With true, LayoutInflater would
    // return the parent rather than the new root, and bind needs the layout's own root. The parent
    // is still supplied so that the root's layout parameters are built for that container type.
    View root = inflater.inflate(R.layout.deliver_details_fragment, parent, false);
    // Attaching by hand after inflation gives the same tree as letting the inflater attach, while
    // root keeps pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing ID comes out of bind as a NullPointerException. When attachToParent is true, the
    // root has already been added to parent by then.
    return bind(root);
  }

  @NonNull
  public static DeliverDetailsFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. Each step sets it before searching, so when a search
    // fails it names exactly the view that was not found.
    int id;
    // Labeled block: a break jumps past the constructor call to the error path below, so the
    // method either returns a complete binding or throws, never a partial one.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both btAddItems and fee
      // were absent, only btAddItems would be reported.
      id = R.id.btAddItems;
      // findChildViewById is generic, so the declared local type acts as a cast. If the layout
      // holds a different view class under this ID, a ClassCastException is thrown here instead of
      // the missing-ID error. The same holds for every lookup below.
      TextView btAddItems = ViewBindings.findChildViewById(rootView, id);
      if (btAddItems == null) {
        break missingId;
      }

      id = R.id.btDelivery;
      AppCompatTextView btDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btDelivery == null) {
        break missingId;
      }

      id = R.id.btPickup;
      AppCompatTextView btPickup = ViewBindings.findChildViewById(rootView, id);
      if (btPickup == null) {
        break missingId;
      }

      id = R.id.btnCheckout;
      Button btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      RecyclerView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cardPin;
      CardView cardPin = ViewBindings.findChildViewById(rootView, id);
      if (cardPin == null) {
        break missingId;
      }

      id = R.id.coordinator;
      ConstraintLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.deliveryFee;
      TextView deliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFee == null) {
        break missingId;
      }

      id = R.id.deliveryOptions;
      ConstraintLayout deliveryOptions = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptions == null) {
        break missingId;
      }

      id = R.id.deliveryTimeLayout;
      ConstraintLayout deliveryTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeLayout == null) {
        break missingId;
      }

      id = R.id.disPrice;
      TextView disPrice = ViewBindings.findChildViewById(rootView, id);
      if (disPrice == null) {
        break missingId;
      }

      id = R.id.divider10;
      View divider10 = ViewBindings.findChildViewById(rootView, id);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = ViewBindings.findChildViewById(rootView, id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.etDeliveryNotes;
      EditText etDeliveryNotes = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryNotes == null) {
        break missingId;
      }

      id = R.id.fee;
      TextView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // From here on, several resource IDs use underscores while their fields do not:
      // layout_amount, layout_pickup, layout_save_order, rv_mulitOrder and voucher_dis. Searching
      // the layout by field name will not find these.
      id = R.id.layout_amount;
      ConstraintLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layout_pickup;
      LinearLayout layoutPickup = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickup == null) {
        break missingId;
      }

      id = R.id.layoutRepeat;
      LinearLayout layoutRepeat = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepeat == null) {
        break missingId;
      }

      id = R.id.layout_save_order;
      ConstraintLayout layoutSaveOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaveOrder == null) {
        break missingId;
      }

      id = R.id.leaveAtdoorCard;
      MaterialCardView leaveAtdoorCard = ViewBindings.findChildViewById(rootView, id);
      if (leaveAtdoorCard == null) {
        break missingId;
      }

      id = R.id.llDeliveryFees;
      LinearLayout llDeliveryFees = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryFees == null) {
        break missingId;
      }

      id = R.id.llDeliveryType;
      LinearLayout llDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryType == null) {
        break missingId;
      }

      id = R.id.meetAtDoorCard;
      MaterialCardView meetAtDoorCard = ViewBindings.findChildViewById(rootView, id);
      if (meetAtDoorCard == null) {
        break missingId;
      }

      id = R.id.meetOutsideCard;
      MaterialCardView meetOutsideCard = ViewBindings.findChildViewById(rootView, id);
      if (meetOutsideCard == null) {
        break missingId;
      }

      id = R.id.options;
      LinearLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.repeatLayput;
      ConstraintLayout repeatLayput = ViewBindings.findChildViewById(rootView, id);
      if (repeatLayput == null) {
        break missingId;
      }

      id = R.id.rv_mulitOrder;
      RecyclerView rvMulitOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvMulitOrder == null) {
        break missingId;
      }

      id = R.id.scheduleSelect;
      ConstraintLayout scheduleSelect = ViewBindings.findChildViewById(rootView, id);
      if (scheduleSelect == null) {
        break missingId;
      }

      id = R.id.selectTick;
      ImageView selectTick = ViewBindings.findChildViewById(rootView, id);
      if (selectTick == null) {
        break missingId;
      }

      id = R.id.standardSelect;
      ConstraintLayout standardSelect = ViewBindings.findChildViewById(rootView, id);
      if (standardSelect == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.tvAddressArea;
      AppCompatTextView tvAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressArea == null) {
        break missingId;
      }

      id = R.id.tvAddressDetail;
      AppCompatTextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tvAvailable;
      AppCompatTextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tvDeliverTime;
      AppCompatTextView tvDeliverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverTime == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvHeadingTitle;
      AppCompatTextView tvHeadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingTitle == null) {
        break missingId;
      }

      id = R.id.tvInstruction1;
      AppCompatTextView tvInstruction1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction1 == null) {
        break missingId;
      }

      id = R.id.tvInstruction2;
      AppCompatTextView tvInstruction2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction2 == null) {
        break missingId;
      }

      id = R.id.tvInstruction3;
      AppCompatTextView tvInstruction3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction3 == null) {
        break missingId;
      }

      id = R.id.tvPickupHeading;
      AppCompatTextView tvPickupHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupHeading == null) {
        break missingId;
      }

      id = R.id.tvRepeat;
      AppCompatTextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tvSchedule;
      AppCompatCheckBox tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tvStandard;
      AppCompatCheckBox tvStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvStandard == null) {
        break missingId;
      }

      id = R.id.tvSubTotalValue;
      TextView tvSubTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotalValue == null) {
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

      id = R.id.tvTimeEst;
      AppCompatTextView tvTimeEst = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEst == null) {
        break missingId;
      }

      id = R.id.tvYourItems;
      AppCompatTextView tvYourItems = ViewBindings.findChildViewById(rootView, id);
      if (tvYourItems == null) {
        break missingId;
      }

      id = R.id.viewAddress;
      View viewAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress == null) {
        break missingId;
      }

      id = R.id.viewDivider3;
      View viewDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider3 == null) {
        break missingId;
      }

      id = R.id.voucher_dis;
      TextView voucherDis = ViewBindings.findChildViewById(rootView, id);
      if (voucherDis == null) {
        break missingId;
      }

      id = R.id.yourItems;
      ConstraintLayout yourItems = ViewBindings.findChildViewById(rootView, id);
      if (yourItems == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast requires the root view itself to
      // be a ConstraintLayout, so a root of another class throws ClassCastException even though
      // all children were found.
      return new DeliverDetailsFragmentBinding((ConstraintLayout) rootView, btAddItems, btDelivery,
          btPickup, btnCheckout, calendarView, cardPin, coordinator, deliveryFee, deliveryOptions,
          deliveryTimeLayout, disPrice, divider10, divider7, divider8, divider9, etDeliveryNotes,
          fee, imageView6, imageView7, imageView8, ivBack, layoutAmount, layoutPickup, layoutRepeat,
          layoutSaveOrder, leaveAtdoorCard, llDeliveryFees, llDeliveryType, meetAtDoorCard,
          meetOutsideCard, options, repeatLayput, rvMulitOrder, scheduleSelect, selectTick,
          standardSelect, subtotal, total, totalAmount, tvAddressArea, tvAddressDetail,
          tvAvailable, tvDeliverTime, tvDistance, tvHeading, tvHeadingTitle, tvInstruction1,
          tvInstruction2, tvInstruction3, tvPickupHeading, tvRepeat, tvSchedule, tvStandard,
          tvSubTotalValue, tvTaxLabel, tvTaxValue, tvTimeEst, tvYourItems, viewAddress, viewDivider3,
          voucherDis, yourItems);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so a missing fee view gives a message ending in id/fee instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with absent views.
    // inflate passes this exception on unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
