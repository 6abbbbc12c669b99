/*
 * Binds the activity_add_edit_address layout to typed view references, so callers read fields
 * instead of looking views up by id. inflate builds the view tree and hands its root to bind. bind
 * looks up each of the 27 required child views in a fixed order and builds the binding only if
 * every one of them exists. The first lookup that returns null stops the search and ends in a
 * NullPointerException naming that view's id. Every field is final and set once by the private
 * constructor, so a binding keeps the views found at bind time for its whole life.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot without knowing
 * this concrete class.
 */
public final class ActivityAddEditAddressBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout only after all child lookups succeed, so a root of
   * another class fails there with ClassCastException rather than with a missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final CardView cardAdjustPin;

  @NonNull
  public final CardView cardPin;

  /**
   * Declared as AppCompatEditText; bind assigns the generic lookup result to this type, so a view
   * with this id but of another class throws ClassCastException during bind, not later when the
   * field is used.
   */
  @NonNull
  public final AppCompatEditText etAddressName;

  @NonNull
  public final AppCompatEditText etArea;

  @NonNull
  public final AppCompatEditText etBuildingName;

  @NonNull
  public final AppCompatEditText etDeliveryInst;

  @NonNull
  public final AppCompatEditText etFlatFloor;

  @NonNull
  public final AppCompatEditText etStreet;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCrossAddressName;

  @NonNull
  public final AppCompatImageView ivCrossArea;

  @NonNull
  public final AppCompatImageView ivCrossBuilding;

  @NonNull
  public final AppCompatImageView ivCrossDelInst;

  @NonNull
  public final AppCompatImageView ivCrossFloor;

  @NonNull
  public final AppCompatImageView ivCrossStreet;

  @NonNull
  public final RelativeLayout rlAddressName;

  @NonNull
  public final RelativeLayout rlArea;

  @NonNull
  public final RelativeLayout rlBuildingName;

  @NonNull
  public final RelativeLayout rlDeliveryInstruction;

  @NonNull
  public final RelativeLayout rlFloor;

  @NonNull
  public final RelativeLayout rlStreet;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvHeading;

  /**
   * Typed as plain View, so a view of any class with this id passes the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewTopColor;

  /**
   * Private, so instances come only from bind, which has already rejected null for every argument;
   * the constructor itself stores them without checks.
   */
  private ActivityAddEditAddressBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAdd,
      @NonNull CardView cardAdjustPin, @NonNull CardView cardPin,
      @NonNull AppCompatEditText etAddressName, @NonNull AppCompatEditText etArea,
      @NonNull AppCompatEditText etBuildingName, @NonNull AppCompatEditText etDeliveryInst,
      @NonNull AppCompatEditText etFlatFloor, @NonNull AppCompatEditText etStreet,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCrossAddressName,
      @NonNull AppCompatImageView ivCrossArea, @NonNull AppCompatImageView ivCrossBuilding,
      @NonNull AppCompatImageView ivCrossDelInst, @NonNull AppCompatImageView ivCrossFloor,
      @NonNull AppCompatImageView ivCrossStreet, @NonNull RelativeLayout rlAddressName,
      @NonNull RelativeLayout rlArea, @NonNull RelativeLayout rlBuildingName,
      @NonNull RelativeLayout rlDeliveryInstruction, @NonNull RelativeLayout rlFloor,
      @NonNull RelativeLayout rlStreet, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvHeading,
      @NonNull View viewDivider, @NonNull View viewTopColor) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.cardAdjustPin = cardAdjustPin;
    this.cardPin = cardPin;
    this.etAddressName = etAddressName;
    this.etArea = etArea;
    this.etBuildingName = etBuildingName;
    this.etDeliveryInst = etDeliveryInst;
    this.etFlatFloor = etFlatFloor;
    this.etStreet = etStreet;
    this.ivBack = ivBack;
    this.ivCrossAddressName = ivCrossAddressName;
    this.ivCrossArea = ivCrossArea;
    this.ivCrossBuilding = ivCrossBuilding;
    this.ivCrossDelInst = ivCrossDelInst;
    this.ivCrossFloor = ivCrossFloor;
    this.ivCrossStreet = ivCrossStreet;
    this.rlAddressName = rlAddressName;
    this.rlArea = rlArea;
    this.rlBuildingName = rlBuildingName;
    this.rlDeliveryInstruction = rlDeliveryInstruction;
    this.rlFloor = rlFloor;
    this.rlStreet = rlStreet;
    this.tvAddress = tvAddress;
    this.tvDelete = tvDelete;
    this.tvHeading = tvHeading;
    this.viewDivider = viewDivider;
    this.viewTopColor = viewTopColor;
  }

  /**
   * Returns the same object bind received, already typed as ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to resolve the root's layout parameters against,
   * and nothing is attached.
   */
  @NonNull
  public static ActivityAddEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it without a check.
   */
  @NonNull
  public static ActivityAddEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while leaving the attach step to the code below; the returned view is the layout's
    // own root, not parent.
    View root = inflater.inflate(R.layout.activity_add_edit_address, parent, false);
    // Attaching here, after inflation, keeps root as the layout's top view, which bind then
    // requires to be a ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root that was attached above stays in parent even though no binding is
    // returned.
    return bind(root);
  }

  /**
   * Neither inflates nor attaches; it only looks up the 27 children under rootView, so it also
   * accepts a tree that was inflated elsewhere.
   */
  @NonNull
  public static ActivityAddEditAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // A labeled block: every break jumps past the return to the code after the block, so that code
    // runs only after a failed lookup, and id is always assigned at that point.
    missingId: {
      // Lookups run in field order, and if several views are absent only the first in this order
      // is reported; with etArea and tvDelete both missing, the message names etArea.
      id = R.id.btAdd;
      // A null result means no view under rootView has this id. The result is cast to Button when
      // assigned, so a view of another type with this id throws ClassCastException before it
      // reaches the null check.
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.cardAdjustPin;
      CardView cardAdjustPin = ViewBindings.findChildViewById(rootView, id);
      if (cardAdjustPin == null) {
        break missingId;
      }

      id = R.id.cardPin;
      CardView cardPin = ViewBindings.findChildViewById(rootView, id);
      if (cardPin == null) {
        break missingId;
      }

      id = R.id.etAddressName;
      AppCompatEditText etAddressName = ViewBindings.findChildViewById(rootView, id);
      if (etAddressName == null) {
        break missingId;
      }

      id = R.id.etArea;
      AppCompatEditText etArea = ViewBindings.findChildViewById(rootView, id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.etBuildingName;
      AppCompatEditText etBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (etBuildingName == null) {
        break missingId;
      }

      id = R.id.etDeliveryInst;
      AppCompatEditText etDeliveryInst = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryInst == null) {
        break missingId;
      }

      id = R.id.etFlatFloor;
      AppCompatEditText etFlatFloor = ViewBindings.findChildViewById(rootView, id);
      if (etFlatFloor == null) {
        break missingId;
      }

      id = R.id.etStreet;
      AppCompatEditText etStreet = ViewBindings.findChildViewById(rootView, id);
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCrossAddressName;
      AppCompatImageView ivCrossAddressName = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossAddressName == null) {
        break missingId;
      }

      id = R.id.ivCrossArea;
      AppCompatImageView ivCrossArea = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossArea == null) {
        break missingId;
      }

      id = R.id.ivCrossBuilding;
      AppCompatImageView ivCrossBuilding = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossBuilding == null) {
        break missingId;
      }

      id = R.id.ivCrossDelInst;
      AppCompatImageView ivCrossDelInst = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossDelInst == null) {
        break missingId;
      }

      id = R.id.ivCrossFloor;
      AppCompatImageView ivCrossFloor = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossFloor == null) {
        break missingId;
      }

      id = R.id.ivCrossStreet;
      AppCompatImageView ivCrossStreet = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossStreet == null) {
        break missingId;
      }

      id = R.id.rlAddressName;
      RelativeLayout rlAddressName = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressName == null) {
        break missingId;
      }

      id = R.id.rlArea;
      RelativeLayout rlArea = ViewBindings.findChildViewById(rootView, id);
      if (rlArea == null) {
        break missingId;
      }

      id = R.id.rlBuildingName;
      RelativeLayout rlBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (rlBuildingName == null) {
        break missingId;
      }

      id = R.id.rlDeliveryInstruction;
      RelativeLayout rlDeliveryInstruction = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliveryInstruction == null) {
        break missingId;
      }

      id = R.id.rlFloor;
      RelativeLayout rlFloor = ViewBindings.findChildViewById(rootView, id);
      if (rlFloor == null) {
        break missingId;
      }

      id = R.id.rlStreet;
      RelativeLayout rlStreet = ViewBindings.findChildViewById(rootView, id);
      if (rlStreet == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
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

      // Reached only when all 27 lookups returned a view; the root cast runs last, so a missing
      // child is reported before a wrong root type would be.
      return new ActivityAddEditAddressBinding((ConstraintLayout) rootView, btAdd, cardAdjustPin,
          cardPin, etAddressName, etArea, etBuildingName, etDeliveryInst, etFlatFloor, etStreet,
          ivBack, ivCrossAddressName, ivCrossArea, ivCrossBuilding, ivCrossDelInst, ivCrossFloor,
          ivCrossStreet, rlAddressName, rlArea, rlBuildingName, rlDeliveryInstruction, rlFloor,
          rlStreet, tvAddress, tvDelete, tvHeading, viewDivider, viewTopColor);
    }
    // id still holds the value set just before the lookup that failed, so the message names that
    // view, e.g. "com.daldavel:id/etStreet".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built by concat from the resource name, so the failure shows a readable id
    // rather than a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
