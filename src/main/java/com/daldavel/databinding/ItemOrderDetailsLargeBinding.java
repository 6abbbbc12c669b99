/*
 * Binds the item_order_details_large layout, a ConstraintLayout root with four AppCompatTextViews,
 * to typed final fields. Either inflate overload hands the inflated root to bind. bind resolves
 * the four children in a fixed order and constructs the binding only if none is missing. That
 * order sets which id the thrown exception names.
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

public final class ItemOrderDetailsLargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the view found at R.id.rvItemCategories to this AppCompatTextView type, so a view
   * of another class at that id fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView rvItemCategories;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final AppCompatTextView tvItemPrice;

  @NonNull
  public final AppCompatTextView tvItemQty;

  /**
   * Private; bind calls it only after all four lookups return non-null views.
   */
  private ItemOrderDetailsLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView rvItemCategories, @NonNull AppCompatTextView tvItemName,
      @NonNull AppCompatTextView tvItemPrice, @NonNull AppCompatTextView tvItemQty) {
    this.rootView = rootView;
    this.rvItemCategories = rvItemCategories;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemQty = tvItemQty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned; the parent, if any, only supplies layout
    // params until addView below.
    View root = inflater.inflate(R.layout.item_order_details_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsLargeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookup order is rvItemCategories, tvItemName, tvItemPrice, tvItemQty.
    missingId: {
      id = R.id.rvItemCategories;
      AppCompatTextView rvItemCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvItemCategories == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      AppCompatTextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tvItemQty;
      AppCompatTextView tvItemQty = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQty == null) {
        break missingId;
      }

      return new ItemOrderDetailsLargeBinding((ConstraintLayout) rootView, rvItemCategories,
          tvItemName, tvItemPrice, tvItemQty);
    }
    // With tvItemPrice and tvItemQty both absent, id was last set to R.id.tvItemPrice, so only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
