/*
 * Binds the dialog_get_help_bottom_sheet layout: a heading, a cancel button, a call row and a chat
 * row, each with an icon, an arrow image and a label, and two dividers, all under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind, the
 * only place an instance is created. bind checks ten ids in a fixed order and returns a fully
 * populated instance only when every lookup succeeds. A missing view produces a
 * NullPointerException naming the first id not found. Click handling for the call and chat rows is
 * not set here.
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

public final class DialogGetHelpBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final AppCompatImageView ivArrowCall;

  @NonNull
  public final AppCompatImageView ivArrowChat;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivChat;

  @NonNull
  public final AppCompatTextView tvCallUsOn;

  @NonNull
  public final AppCompatTextView tvChat;

  @NonNull
  public final AppCompatTextView tvHeading;

  /**
   * viewDivider and viewDivider1 are separate ids, each looked up on its own; a layout holding
   * only one of them fails bind.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider1;

  /**
   * Takes the root and ten children in the same order bind finds them; private so callers cannot
   * pass null views.
   */
  private DialogGetHelpBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btCancel, @NonNull AppCompatImageView ivArrowCall,
      @NonNull AppCompatImageView ivArrowChat, @NonNull AppCompatImageView ivCall,
      @NonNull AppCompatImageView ivChat, @NonNull AppCompatTextView tvCallUsOn,
      @NonNull AppCompatTextView tvChat, @NonNull AppCompatTextView tvHeading,
      @NonNull View viewDivider, @NonNull View viewDivider1) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.ivArrowCall = ivArrowCall;
    this.ivArrowChat = ivArrowChat;
    this.ivCall = ivCall;
    this.ivChat = ivChat;
    this.tvCallUsOn = tvCallUsOn;
    this.tvChat = tvChat;
    this.tvHeading = tvHeading;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetHelpBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetHelpBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; with true the inflater
    // would return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_get_help_bottom_sheet, parent, false);
    // Attaching manually needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetHelpBottomSheetBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The ten lookups run top to bottom and stop at the first null: if ivChat and tvChat are
      // both absent, the exception names ivChat and tvChat is never looked up.
      id = R.id.btCancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.ivArrowCall;
      // Each lookup also casts its result to the field type, so a view of an unexpected class at
      // an id fails with ClassCastException rather than being reported as missing.
      AppCompatImageView ivArrowCall = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowCall == null) {
        break missingId;
      }

      id = R.id.ivArrowChat;
      AppCompatImageView ivArrowChat = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowChat == null) {
        break missingId;
      }

      id = R.id.ivCall;
      AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivChat;
      AppCompatImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.tvCallUsOn;
      AppCompatTextView tvCallUsOn = ViewBindings.findChildViewById(rootView, id);
      if (tvCallUsOn == null) {
        break missingId;
      }

      id = R.id.tvChat;
      AppCompatTextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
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

      id = R.id.viewDivider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      // All ten children are present at this point; the root must also be a ConstraintLayout for
      // the cast to succeed.
      return new DialogGetHelpBottomSheetBinding((ConstraintLayout) rootView, btCancel, ivArrowCall,
          ivArrowChat, ivCall, ivChat, tvCallUsOn, tvChat, tvHeading, viewDivider, viewDivider1);
    }
    // Yields the full name, e.g. "com.daldavel:id/viewDivider1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
