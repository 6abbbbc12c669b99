/*
 * Gives typed access to the views of the fragment_change_language layout: one button, two check
 * boxes, an image view and a heading text view. Both inflate overloads end in bind. bind looks up
 * each child by id in a fixed order and builds an instance only when every lookup succeeds. The
 * root must be a ConstraintLayout, and it serves as both the private root and the public
 * coordinator field.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class FragmentChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final AppCompatCheckBox cbArabic;

  @NonNull
  public final AppCompatCheckBox cbEnglish;

  /**
   * This field is not looked up by id; it holds the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvHeading;

  private FragmentChangeLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSubmit, @NonNull AppCompatCheckBox cbArabic,
      @NonNull AppCompatCheckBox cbEnglish, @NonNull ConstraintLayout coordinator,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvHeading) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.cbArabic = cbArabic;
    this.cbEnglish = cbEnglish;
    this.coordinator = coordinator;
    this.ivBack = ivBack;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can use its layout params, but the root is not attached
    // here; attaching happens below only when asked. If attachToParent is true and parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeLanguageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id, so the
    // return is skipped.
    missingId: {
      id = R.id.btSubmit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.cbArabic;
      AppCompatCheckBox cbArabic = ViewBindings.findChildViewById(rootView, id);
      if (cbArabic == null) {
        break missingId;
      }

      id = R.id.cbEnglish;
      AppCompatCheckBox cbEnglish = ViewBindings.findChildViewById(rootView, id);
      if (cbEnglish == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException instead of the
      // missing-view exception.
      ConstraintLayout coordinator = (ConstraintLayout) rootView;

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

      return new FragmentChangeLanguageBinding((ConstraintLayout) rootView, btSubmit, cbArabic,
          cbEnglish, coordinator, ivBack, tvHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. For example, a layout without the
    // submit button gives a message ending in a resource name such as package:id/btSubmit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
