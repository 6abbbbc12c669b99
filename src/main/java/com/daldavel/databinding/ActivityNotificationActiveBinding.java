/*
 * Binds the activity_notification_active layout to typed references for five child views. inflate
 * builds the tree from that layout and passes its root to bind. bind looks up each child by id
 * and, only if all are present, builds the instance around the root cast to ConstraintLayout.
 * getRoot then returns that root.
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

public final class ActivityNotificationActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btEnableNotification and btSkipNow are both Button, so the views under their ids must be
   * Button or a subclass for bind to succeed.
   */
  @NonNull
  public final Button btEnableNotification;

  @NonNull
  public final Button btSkipNow;

  @NonNull
  public final AppCompatImageView ivBell;

  @NonNull
  public final AppCompatTextView tvNotificationDescription;

  @NonNull
  public final AppCompatTextView tvNotificationHeading;

  /**
   * Private, so only bind creates instances after null-checking every child; the two Buttons and
   * the two AppCompatTextViews share types, so their argument order in bind must match this
   * parameter order.
   */
  private ActivityNotificationActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btEnableNotification, @NonNull Button btSkipNow,
      @NonNull AppCompatImageView ivBell, @NonNull AppCompatTextView tvNotificationDescription,
      @NonNull AppCompatTextView tvNotificationHeading) {
    this.rootView = rootView;
    this.btEnableNotification = btEnableNotification;
    this.btSkipNow = btSkipNow;
    this.ivBell = ivBell;
    this.tvNotificationDescription = tvNotificationDescription;
    this.tvNotificationHeading = tvNotificationHeading;
  }

  /**
   * Returns the ConstraintLayout bind received, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from its layout_ attributes.
   */
  @NonNull
  public static ActivityNotificationActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root for bind; attaching, if
    // asked, happens next by hand.
    View root = inflater.inflate(R.layout.activity_notification_active, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationActiveBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id sits outside the labeled block so that after a break it still holds the failed lookup's
    // id; if only ivBell is absent, id is R.id.ivBell when the block ends.
    missingId: {
      id = R.id.btEnableNotification;
      Button btEnableNotification = ViewBindings.findChildViewById(rootView, id);
      if (btEnableNotification == null) {
        break missingId;
      }

      id = R.id.btSkipNow;
      Button btSkipNow = ViewBindings.findChildViewById(rootView, id);
      if (btSkipNow == null) {
        break missingId;
      }

      id = R.id.ivBell;
      AppCompatImageView ivBell = ViewBindings.findChildViewById(rootView, id);
      if (ivBell == null) {
        break missingId;
      }

      id = R.id.tvNotificationDescription;
      AppCompatTextView tvNotificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDescription == null) {
        break missingId;
      }

      id = R.id.tvNotificationHeading;
      AppCompatTextView tvNotificationHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationHeading == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityNotificationActiveBinding((ConstraintLayout) rootView, btEnableNotification,
          btSkipNow, ivBell, tvNotificationDescription, tvNotificationHeading);
    }
    // The resource name, not the bare number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
