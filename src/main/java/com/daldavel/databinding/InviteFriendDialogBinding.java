/*
 * Wraps the invite_friend_dialog layout, giving callers its root and eight child views as typed
 * final fields. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * every child by id before calling the private constructor, so an instance exists only when all
 * views were found. A missing child makes bind throw, naming the first absent id.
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

public final class InviteFriendDialogBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivInvite;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvInviteFriend;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final AppCompatTextView tvSendInvite;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check.
   */
  private InviteFriendDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivInvite, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvInviteFriend, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvSend, @NonNull AppCompatTextView tvSendInvite,
      @NonNull View viewDivider, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.ivInvite = ivInvite;
    this.tvCancel = tvCancel;
    this.tvInviteFriend = tvInviteFriend;
    this.tvPhone = tvPhone;
    this.tvSend = tvSend;
    this.tvSendInvite = tvSendInvite;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteFriendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root has no parent layout params and the caller
    // must place it, for instance as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFriendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the layout root itself comes back rather than the parent; a
    // given parent only supplies layout params.
    View root = inflater.inflate(R.layout.invite_friend_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteFriendDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id always holds the last id tried, so after a break it is the one whose view was absent.
    missingId: {
      id = R.id.ivInvite;
      AppCompatImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvInviteFriend;
      AppCompatTextView tvInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFriend == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSend;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvSendInvite;
      AppCompatTextView tvSendInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvSendInvite == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewDivider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      return new InviteFriendDialogBinding((ConstraintLayout) rootView, ivInvite, tvCancel,
          tvInviteFriend, tvPhone, tvSend, tvSendInvite, viewDivider, viewDivider2);
    }
    // If tvCancel and tvSend were both missing, the break came at tvCancel, so this resolves
    // R.id.tvCancel to its package:id/entry name and later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
