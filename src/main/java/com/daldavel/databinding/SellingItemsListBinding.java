/*
 * Binds the selling_items_list layout to final fields. The layout is a ConstraintLayout root
 * holding a CardView, a MaterialCardView, a LinearLayout, three AppCompatImageViews, six
 * AppCompatTextViews and a plain View. inflate inflates the layout and passes its root to bind,
 * which resolves the thirteen searched children in field order and throws a NullPointerException
 * naming the first that is absent. The root is exposed both through getRoot and as itemView, and
 * the private constructor sets every field once, so a binding stays tied to the single view tree
 * it was built from.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.daldavel.R;

public final class SellingItemsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView add;

  @NonNull
  public final LinearLayout addMinusOption;

  @NonNull
  public final CardView cardParent;

  @NonNull
  public final AppCompatTextView count;

  /**
   * imageCard must be a MaterialCardView in the layout, while cardParent may be any CardView; the
   * typed assignment in bind throws ClassCastException otherwise.
   */
  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatImageView ivItemImage;

  @NonNull
  public final AppCompatImageView subtract;

  @NonNull
  public final AppCompatTextView tvCategoriesItemName;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvEffectivePrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvQty;

  @NonNull
  public final View viewActive;

  private SellingItemsListBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView add,
      @NonNull LinearLayout addMinusOption, @NonNull CardView cardParent,
      @NonNull AppCompatTextView count, @NonNull MaterialCardView imageCard,
      @NonNull ConstraintLayout itemView, @NonNull AppCompatImageView ivItemImage,
      @NonNull AppCompatImageView subtract, @NonNull AppCompatTextView tvCategoriesItemName,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvEffectivePrice,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvQty,
      @NonNull View viewActive) {
    this.rootView = rootView;
    this.add = add;
    this.addMinusOption = addMinusOption;
    this.cardParent = cardParent;
    this.count = count;
    this.imageCard = imageCard;
    this.itemView = itemView;
    this.ivItemImage = ivItemImage;
    this.subtract = subtract;
    this.tvCategoriesItemName = tvCategoriesItemName;
    this.tvDescription = tvDescription;
    this.tvEffectivePrice = tvEffectivePrice;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.viewActive = viewActive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellingItemsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellingItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView only when asked keeps bind working on the
    // layout's root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.selling_items_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellingItemsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in alphabetical field order and id is updated before each one, so a break
      // leaves the failing id. For example, if add and addMinusOption exist but cardParent does
      // not, the message names R.id.cardParent.
      id = R.id.add;
      AppCompatImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.addMinusOption;
      // Every lookup searches the whole tree below the root, so add, subtract and count are found
      // whether or not they sit inside addMinusOption or a card.
      LinearLayout addMinusOption = ViewBindings.findChildViewById(rootView, id);
      if (addMinusOption == null) {
        break missingId;
      }

      id = R.id.cardParent;
      CardView cardParent = ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      id = R.id.count;
      AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.imageCard;
      MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      // itemView is the root itself, cast after the first five lookups; a root that is not a
      // ConstraintLayout therefore throws ClassCastException only once those children were found.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.ivItemImage;
      AppCompatImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.subtract;
      AppCompatImageView subtract = ViewBindings.findChildViewById(rootView, id);
      if (subtract == null) {
        break missingId;
      }

      id = R.id.tvCategoriesItemName;
      AppCompatTextView tvCategoriesItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoriesItemName == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEffectivePrice;
      AppCompatTextView tvEffectivePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectivePrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQty;
      AppCompatTextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.viewActive;
      View viewActive = ViewBindings.findChildViewById(rootView, id);
      if (viewActive == null) {
        break missingId;
      }

      // The constructor takes its views by parameter position. Passing two views of the same type
      // in swapped order, such as tvPrice and tvEffectivePrice, would compile but bind the wrong
      // fields.
      return new SellingItemsListBinding((ConstraintLayout) rootView, add, addMinusOption, cardParent,
          count, imageCard, itemView, ivItemImage, subtract, tvCategoriesItemName, tvDescription,
          tvEffectivePrice, tvPrice, tvQty, viewActive);
    }
    // Only the first missing id reaches the message; once that child is added, the next bind may
    // stop at another missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
