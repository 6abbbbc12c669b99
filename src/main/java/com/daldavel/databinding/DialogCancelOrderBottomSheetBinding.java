/*
 * Binds the dialog_cancel_order_bottom_sheet layout: a cancel button, a comment edit text, a cross
 * image, a RecyclerView of cancel reasons, heading and details text views and a divider, all under
 * a ConstraintLayout root. inflate creates the view tree and hands its root to bind. bind finds
 * the seven children one by one and builds the instance only if all are present. The first missing
 * child ends the search with a NullPointerException naming its id, so a broken layout fails at
 * bind time rather than later when a field is used.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class DialogCancelOrderBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCancel;

  /**
   * Editable field for the cancellation comment; reading its text is left to the code that holds
   * the binding.
   */
  @NonNull
  public final AppCompatEditText etCancelComment;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final RecyclerView rvCancelReasons;

  @NonNull
  public final AppCompatTextView tvCancelOrderDetails;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final View viewDivider;

  private DialogCancelOrderBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btCancel, @NonNull AppCompatEditText etCancelComment,
      @NonNull AppCompatImageView ivCross, @NonNull RecyclerView rvCancelReasons,
      @NonNull AppCompatTextView tvCancelOrderDetails, @NonNull AppCompatTextView tvHeading,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.etCancelComment = etCancelComment;
    this.ivCross = ivCross;
    this.rvCancelReasons = rvCancelReasons;
    this.tvCancelOrderDetails = tvCancelOrderDetails;
    this.tvHeading = tvHeading;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelOrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; getRoot() must then be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelOrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root, not the parent; parent is
    // still passed so layout params can be generated.
    View root = inflater.inflate(R.layout.dialog_cancel_order_bottom_sheet, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelOrderBottomSheetBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // btCancel is checked first, so a layout missing every child reports btCancel.
      id = R.id.btCancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.etCancelComment;
      // The generic result is cast to AppCompatEditText on assignment, so a view of another class
      // at this id fails with ClassCastException here rather than being reported as missing.
      AppCompatEditText etCancelComment = ViewBindings.findChildViewById(rootView, id);
      if (etCancelComment == null) {
        break missingId;
      }

      id = R.id.ivCross;
      AppCompatImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.rvCancelReasons;
      RecyclerView rvCancelReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvCancelReasons == null) {
        break missingId;
      }

      id = R.id.tvCancelOrderDetails;
      AppCompatTextView tvCancelOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrderDetails == null) {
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

      // Only reached after all seven lookups succeed; the root itself must be a ConstraintLayout
      // for the cast to pass.
      return new DialogCancelOrderBottomSheetBinding((ConstraintLayout) rootView, btCancel,
          etCancelComment, ivCross, rvCancelReasons, tvCancelOrderDetails, tvHeading, viewDivider);
    }
    // id holds the value set just before the failing lookup, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException naming the first missing id, e.g.
    // "com.daldavel:id/tvHeading".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
