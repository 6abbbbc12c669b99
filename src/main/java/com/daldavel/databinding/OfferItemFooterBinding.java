/*
 * Gives typed access to the offer_item_footer layout: its root ConstraintLayout, which is also
 * exposed as parent, and the tvMore and tvRemainingItems text views. Both inflate overloads end in
 * bind. bind resolves each view once and either returns a populated instance or throws, naming the
 * first ID it could not find.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class OfferItemFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvRemainingItems;

  private OfferItemFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parent, @NonNull AppCompatTextView tvMore,
      @NonNull AppCompatTextView tvRemainingItems) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvMore = tvMore;
    this.tvRemainingItems = tvRemainingItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout params and attaching is
    // done by hand next. This means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.offer_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferItemFooterBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed. For
    // example, a layout without tvRemainingItems exits with id = R.id.tvRemainingItems, and that
    // resource name ends up in the message.
    missingId: {
      // The root is itself the parent view, so it is cast rather than searched for among the
      // children. A root of another type throws ClassCastException here.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvMore;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvRemainingItems;
      AppCompatTextView tvRemainingItems = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingItems == null) {
        break missingId;
      }

      return new OfferItemFooterBinding((ConstraintLayout) rootView, parent, tvMore,
          tvRemainingItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
