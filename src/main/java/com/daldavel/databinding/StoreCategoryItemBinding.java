/*
 * Gives typed access to the store_category_item layout: a ConstraintLayout root plus four
 * children. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * cardParent, ivCategory, layoutCategory and tvCategoryName by id in that order. It throws a
 * NullPointerException naming the first id it cannot find, so every field of a returned binding is
 * non-null.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class StoreCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardParent;

  @NonNull
  public final AppCompatImageView ivCategory;

  /**
   * A ConstraintLayout below the root, distinct from rootView, because the child lookup never
   * matches the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutCategory;

  @NonNull
  public final AppCompatTextView tvCategoryName;

  /**
   * The constructor is private, so only bind creates instances, and it does so only after all four
   * lookups succeed.
   */
  private StoreCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardParent, @NonNull AppCompatImageView ivCategory,
      @NonNull ConstraintLayout layoutCategory, @NonNull AppCompatTextView tvCategoryName) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.ivCategory = ivCategory;
    this.layoutCategory = layoutCategory;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies LayoutParams and the return value is the item root.
    // Attaching happens explicitly below.
    View root = inflater.inflate(R.layout.store_category_item, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order fixes which id is reported when several are missing. With both ivCategory
    // and tvCategoryName absent, the message names ivCategory because the search stops at the
    // first null.
    missingId: {
      id = R.id.cardParent;
      CardView cardParent = ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      id = R.id.ivCategory;
      AppCompatImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.layoutCategory;
      ConstraintLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      AppCompatTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The root is cast last, so a root of another class throws ClassCastException only after all
      // four children were found.
      return new StoreCategoryItemBinding((ConstraintLayout) rootView, cardParent, ivCategory,
          layoutCategory, tvCategoryName);
    }
    // Converts the failing numeric id, kept in id by the break, into its package:type/name
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
