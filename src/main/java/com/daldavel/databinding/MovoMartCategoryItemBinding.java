/*
 * Binds the movo_mart_category_item layout: a ConstraintLayout root and one header text view. The
 * root itself carries the viewParent id, so bind looks up only tvHeader and reuses the root for
 * viewParent. Because the constructor is private, going through inflate and then bind is the only
 * way to get an instance.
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

public final class MovoMartCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvHeader;

  /**
   * Always the same object as rootView, because bind fills both from the one root reference.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  private MovoMartCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvHeader, @NonNull ConstraintLayout viewParent) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovoMartCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovoMartCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching, when requested, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.movo_mart_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovoMartCategoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    missingId: {
      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // No lookup is needed because this id belongs to the root. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the constructor runs.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      return new MovoMartCategoryItemBinding((ConstraintLayout) rootView, tvHeader, viewParent);
    }
    // Reached only when tvHeader is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
