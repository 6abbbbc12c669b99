/*
 * Binds the item_details_items layout, a LinearLayout root with three TextViews and one ImageView,
 * to typed final fields. inflate builds the tree and hands it to bind. bind checks each of the
 * four ids in order before the private constructor runs, so a returned binding never holds a null
 * view.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class ItemDetailsItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvItemDescription;

  /**
   * Reached only from bind, after all four lookups succeed.
   */
  private ItemDetailsItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName,
      @NonNull ImageView ivArrow, @NonNull TextView price, @NonNull TextView tvItemDescription) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.ivArrow = ivArrow;
    this.price = price;
    this.tvItemDescription = tvItemDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout root; attaching, if asked, is done by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_details_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsItemsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookups run in field order itemName, ivArrow, price, tvItemDescription; that order decides
    // which id is reported when several are missing.
    missingId: {
      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tvItemDescription;
      TextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ItemDetailsItemsBinding((LinearLayout) rootView, itemName, ivArrow, price,
          tvItemDescription);
    }
    // Reached only by a break; for example, with price absent, id is R.id.price and the message
    // ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
