/*
 * Binds the activity_items_details layout to eighteen required child views plus its
 * ConstraintLayout root. inflate builds the tree and passes the root to bind. bind looks up each
 * child by id in a fixed order and throws on the first one that is absent, naming it. Only when
 * all are found does it call the private constructor. The constructor stores each reference once
 * in a final field. The two NonScrollExpandableListView fields are found and cast the same way as
 * the platform views.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;
import com.daldavel.utils.NonScrollExpandableListView;

public final class ActivityItemsDetailsBinding implements ViewBinding {
  /**
   * Exposed through getRoot, and cast from the inflated root in bind, so the layout's top-level
   * view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView add;

  @NonNull
  public final LinearLayout addMinusOption;

  /**
   * A ConstraintLayout found by id among the descendants, separate from rootView, which is the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout btAddToCart;

  @NonNull
  public final AppCompatTextView count;

  /**
   * Typed as the project's NonScrollExpandableListView; the view under this id in the layout must
   * be that class or the lookup's cast fails.
   */
  @NonNull
  public final NonScrollExpandableListView elAddons;

  @NonNull
  public final NonScrollExpandableListView elSize;

  @NonNull
  public final EditText etAnyNotes;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView subtract;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpecialInstruction;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewTopColor;

  /**
   * The parameter order must match both the assignments below and the argument order in bind.
   * Adding or removing a view means changing the field, this list, its assignment and its lookup
   * together.
   */
  private ActivityItemsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView add, @NonNull LinearLayout addMinusOption,
      @NonNull ConstraintLayout btAddToCart, @NonNull AppCompatTextView count,
      @NonNull NonScrollExpandableListView elAddons, @NonNull NonScrollExpandableListView elSize,
      @NonNull EditText etAnyNotes, @NonNull AppCompatImageView imageView4,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView subtract,
      @NonNull TextView tvDesc, @NonNull AppCompatTextView tvHeading, @NonNull TextView tvItemName,
      @NonNull TextView tvItemPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvSpecialInstruction, @NonNull View viewDivider,
      @NonNull View viewTopColor) {
    this.rootView = rootView;
    this.add = add;
    this.addMinusOption = addMinusOption;
    this.btAddToCart = btAddToCart;
    this.count = count;
    this.elAddons = elAddons;
    this.elSize = elSize;
    this.etAnyNotes = etAnyNotes;
    this.imageView4 = imageView4;
    this.ivBack = ivBack;
    this.subtract = subtract;
    this.tvDesc = tvDesc;
    this.tvHeading = tvHeading;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvPrice = tvPrice;
    this.tvSpecialInstruction = tvSpecialInstruction;
    this.viewDivider = viewDivider;
    this.viewTopColor = viewTopColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout attributes on the root are not resolved against any container and
    // the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root rather than parent;
    // that root is what bind searches. Attaching is done by hand and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_items_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemsDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed check breaks out of this labeled block to the throw, skipping the constructor
    // call, with id left at the id that failed.
    missingId: {
      id = R.id.add;
      AppCompatImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.addMinusOption;
      LinearLayout addMinusOption = ViewBindings.findChildViewById(rootView, id);
      if (addMinusOption == null) {
        break missingId;
      }

      id = R.id.btAddToCart;
      ConstraintLayout btAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btAddToCart == null) {
        break missingId;
      }

      id = R.id.count;
      AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.elAddons;
      // The result type comes from the assignment, so a view under this id of another class gives
      // a ClassCastException rather than the missing-view error.
      NonScrollExpandableListView elAddons = ViewBindings.findChildViewById(rootView, id);
      if (elAddons == null) {
        break missingId;
      }

      id = R.id.elSize;
      NonScrollExpandableListView elSize = ViewBindings.findChildViewById(rootView, id);
      if (elSize == null) {
        break missingId;
      }

      id = R.id.etAnyNotes;
      EditText etAnyNotes = ViewBindings.findChildViewById(rootView, id);
      if (etAnyNotes == null) {
        break missingId;
      }

      id = R.id.imageView4;
      AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.subtract;
      AppCompatImageView subtract = ViewBindings.findChildViewById(rootView, id);
      if (subtract == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSpecialInstruction;
      TextView tvSpecialInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialInstruction == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewTopColor;
      View viewTopColor = ViewBindings.findChildViewById(rootView, id);
      if (viewTopColor == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the root cast fails if the layout root is
      // not a ConstraintLayout.
      return new ActivityItemsDetailsBinding((ConstraintLayout) rootView, add, addMinusOption,
          btAddToCart, count, elAddons, elSize, etAnyNotes, imageView4, ivBack, subtract, tvDesc,
          tvHeading, tvItemName, tvItemPrice, tvPrice, tvSpecialInstruction, viewDivider,
          viewTopColor);
    }
    // Example: if add, addMinusOption and btAddToCart are found but count is not, id is
    // R.id.count, and the message ends with its name in package:id/count form. Later missing views
    // such as tvPrice are reported only once count exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
