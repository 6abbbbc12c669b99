/*
 * Ties the views of the fragment_movo_plus layout to typed final fields so callers can reach them
 * without doing their own id lookups. A caller gets an instance in one of two ways: from inflate,
 * which builds the layout and then passes the new root to bind, or by calling bind directly on a
 * root that already exists. bind searches for each required child by id in a fixed order. It
 * builds the object only when every child is found, and otherwise throws, naming the first id that
 * is missing. The instance holds no other state, and none of its fields change after construction.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class FragmentMovoPlusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final TextView btSubmitVoucher;

  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final AppCompatEditText etVoucher;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivMovoPlusBanner;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final LinearLayout llVoucher;

  @NonNull
  public final AppCompatTextView tvApplyVoucher;

  @NonNull
  public final AppCompatTextView tvGetUnlimited;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvPaymentWillBe;

  private FragmentMovoPlusBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSubmit,
      @NonNull TextView btSubmitVoucher, @NonNull ConstraintLayout coordinator,
      @NonNull AppCompatEditText etVoucher, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivMovoPlusBanner, @NonNull LinearLayout llItems,
      @NonNull LinearLayout llVoucher, @NonNull AppCompatTextView tvApplyVoucher,
      @NonNull AppCompatTextView tvGetUnlimited, @NonNull AppCompatTextView tvHeading,
      @NonNull AppCompatTextView tvPaymentWillBe) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.btSubmitVoucher = btSubmitVoucher;
    this.coordinator = coordinator;
    this.etVoucher = etVoucher;
    this.ivBack = ivBack;
    this.ivMovoPlusBanner = ivMovoPlusBanner;
    this.llItems = llItems;
    this.llVoucher = llVoucher;
    this.tvApplyVoucher = tvApplyVoucher;
    this.tvGetUnlimited = tvGetUnlimited;
    this.tvHeading = tvHeading;
    this.tvPaymentWillBe = tvPaymentWillBe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovoPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the inflater has no parent from which to build
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovoPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // attachToRoot is always false here, and attaching is done by hand below. A caller passing
    // attachToParent true must also pass a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_movo_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the root goes through the same bind lookups, so a layout that lacks a
    // required id fails here rather than later.
    return bind(root);
  }

  @NonNull
  public static FragmentMovoPlusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, the code below the block can still
      // tell which view was absent. Example: if btSubmit is found but btSubmitVoucher is not, id
      // still holds R.id.btSubmitVoucher when the break runs.
      id = R.id.btSubmit;
      // The lookup's generic result is assigned straight to Button. A view with this id whose type
      // does not fit fails with ClassCastException instead of returning null.
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.btSubmitVoucher;
      TextView btSubmitVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btSubmitVoucher == null) {
        break missingId;
      }

      // The root stands in for coordinator with no lookup and no null check. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, which can only happen after the
      // first two lookups succeed.
      ConstraintLayout coordinator = (ConstraintLayout) rootView;

      id = R.id.etVoucher;
      AppCompatEditText etVoucher = ViewBindings.findChildViewById(rootView, id);
      if (etVoucher == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMovoPlusBanner;
      ImageView ivMovoPlusBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivMovoPlusBanner == null) {
        break missingId;
      }

      id = R.id.llItems;
      LinearLayout llItems = ViewBindings.findChildViewById(rootView, id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.llVoucher;
      LinearLayout llVoucher = ViewBindings.findChildViewById(rootView, id);
      if (llVoucher == null) {
        break missingId;
      }

      id = R.id.tvApplyVoucher;
      AppCompatTextView tvApplyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyVoucher == null) {
        break missingId;
      }

      id = R.id.tvGetUnlimited;
      AppCompatTextView tvGetUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (tvGetUnlimited == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvPaymentWillBe;
      AppCompatTextView tvPaymentWillBe = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentWillBe == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The root is cast again for the
      // private field, so root and coordinator are the same view.
      return new FragmentMovoPlusBinding((ConstraintLayout) rootView, btSubmit, btSubmitVoucher,
          coordinator, etVoucher, ivBack, ivMovoPlusBanner, llItems, llVoucher, tvApplyVoucher,
          tvGetUnlimited, tvHeading, tvPaymentWillBe);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName turns
    // that id into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
