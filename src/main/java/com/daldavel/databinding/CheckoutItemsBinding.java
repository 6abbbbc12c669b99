/*
 * Holds typed references to the views of the checkout_items layout: a remove button and name,
 * extra, price, quantity and store-name text views under a ConstraintLayout root. Both inflate
 * overloads create the layout and hand its root to bind. bind looks up each child by id in a fixed
 * order and builds an instance only when all six are found; otherwise it throws a
 * NullPointerException naming the first id it could not find. The fields are final and public, so
 * callers read the views directly once bind has succeeded.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class CheckoutItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btRemove;

  @NonNull
  public final AppCompatTextView itemName;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private CheckoutItemsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btRemove,
      @NonNull AppCompatTextView itemName, @NonNull TextView tvExtra,
      @NonNull AppCompatTextView tvPrice, @NonNull TextView tvQty, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.btRemove = btRemove;
    this.itemName = itemName;
    this.tvExtra = tvExtra;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere; the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because LayoutInflater returns the parent rather than the new
    // layout when it attaches, and bind needs the layout's own root; passing parent still lets the
    // inflater build layout params for that root.
    View root = inflater.inflate(R.layout.checkout_items, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutItemsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btRemove;
      Button btRemove = ViewBindings.findChildViewById(rootView, id);
      if (btRemove == null) {
        break missingId;
      }

      id = R.id.itemName;
      AppCompatTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.tvExtra;
      TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root class
      // fails here with ClassCastException instead of the missing-view message.
      return new CheckoutItemsBinding((ConstraintLayout) rootView, btRemove, itemName, tvExtra,
          tvPrice, tvQty, tvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "com.daldavel:id/tvQty".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
