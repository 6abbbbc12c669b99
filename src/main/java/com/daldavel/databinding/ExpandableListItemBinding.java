/*
 * Binds the expandable_list_item layout, whose LinearLayout root holds a checkbox and a price text
 * view. inflate creates the views and passes them to bind. bind looks up both children and throws
 * NullPointerException naming the first one it cannot find. llTop and the root are the same
 * object.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class ExpandableListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView price;

  private ExpandableListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkboxTitle, @NonNull LinearLayout llTop,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.checkboxTitle = checkboxTitle;
    this.llTop = llTop;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never lets the inflater attach. Attaching
    // happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.expandable_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.checkbox_title;
      AppCompatCheckBox checkboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTitle == null) {
        break missingId;
      }

      // llTop is the root itself, cast rather than searched, so it needs no null check and is the
      // same object getRoot returns. A root of another type throws ClassCastException here.
      LinearLayout llTop = (LinearLayout) rootView;

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as llTop.
      return new ExpandableListItemBinding((LinearLayout) rootView, checkboxTitle, llTop, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
