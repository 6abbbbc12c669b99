/*
 * Binds the activity_mobile layout to typed view references. inflate builds the view tree from
 * that layout and passes its root to bind. bind looks up ten child views by id and gives them,
 * with the root cast to ConstraintLayout, to the private constructor. After construction the
 * object only holds these references, and getRoot returns the same root each time. A caller either
 * inflates through this class or calls bind on a tree already inflated from the same layout.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class ActivityMobileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every child field, final and non-null once an instance exists, because bind throws before
   * construction if any lookup returned null.
   */
  @NonNull
  public final Button btNext;

  @NonNull
  public final TextView ccp;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvEnterPhone;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvLoginDescription;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewTopColor;

  /**
   * Private, so instances come only from bind, which has null-checked each child first; the
   * constructor just stores the references.
   */
  private ActivityMobileBinding(@NonNull ConstraintLayout rootView, @NonNull Button btNext,
      @NonNull TextView ccp, @NonNull EditText etPhone, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView tvEnterPhone, @NonNull AppCompatTextView tvHeading,
      @NonNull AppCompatTextView tvLoginDescription, @NonNull AppCompatTextView tvSkip,
      @NonNull View viewDivider, @NonNull View viewTopColor) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.ccp = ccp;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.tvEnterPhone = tvEnterPhone;
    this.tvHeading = tvHeading;
    this.tvLoginDescription = tvLoginDescription;
    this.tvSkip = tvSkip;
    this.viewDivider = viewDivider;
    this.viewTopColor = viewTopColor;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's
   * layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_mobile, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed; if btNext is found but ccp is not, id is left at R.id.ccp.
    missingId: {
      id = R.id.btNext;
      // findChildViewById is generic, so the result is cast to the declared type here; a view of
      // another class under this id throws ClassCastException instead of giving null.
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.ccp;
      TextView ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvEnterPhone;
      AppCompatTextView tvEnterPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPhone == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvLoginDescription;
      AppCompatTextView tvLoginDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDescription == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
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

      // Reached only when all ten lookups succeeded; the cast requires the root itself to be a
      // ConstraintLayout.
      return new ActivityMobileBinding((ConstraintLayout) rootView, btNext, ccp, etPhone, ivBack,
          tvEnterPhone, tvHeading, tvLoginDescription, tvSkip, viewDivider, viewTopColor);
    }
    // getResourceName gives the full package:type/entry name, so the message names the id rather
    // than printing its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
