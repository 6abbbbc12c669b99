/*
 * Binds the product_category_adaptor layout: a cardParent card, the ivCategory image, the
 * layoutCategory container and the tvCategoryName text, all under a ConstraintLayout root. inflate
 * builds the tree from R.layout.product_category_adaptor and calls bind. bind looks up the four
 * children in declaration order and hands them to the private constructor. If any child is absent,
 * bind throws a NullPointerException with that child's resource name instead of returning.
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

public final class ProductCategoryAdaptorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardParent;

  @NonNull
  public final AppCompatImageView ivCategory;

  /**
   * A nested ConstraintLayout looked up by its own ID; it is a different object from the root held
   * in rootView.
   */
  @NonNull
  public final ConstraintLayout layoutCategory;

  @NonNull
  public final AppCompatTextView tvCategoryName;

  private ProductCategoryAdaptorBinding(@NonNull ConstraintLayout rootView,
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
  public static ProductCategoryAdaptorBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and false, so the root is neither given container params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCategoryAdaptorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then attaches by hand below. This keeps one code path, but
    // attachToParent true still needs a non-null parent.
    View root = inflater.inflate(R.layout.product_category_adaptor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCategoryAdaptorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed cardParent, ivCategory, layoutCategory, tvCategoryName and stop at the first
    // null. For example, a missing layoutCategory breaks with id = R.id.layoutCategory, so
    // tvCategoryName is never searched.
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

      // Reached only with all four children found. A root other than a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ProductCategoryAdaptorBinding((ConstraintLayout) rootView, cardParent, ivCategory,
          layoutCategory, tvCategoryName);
    }
    // Converts the failing int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
