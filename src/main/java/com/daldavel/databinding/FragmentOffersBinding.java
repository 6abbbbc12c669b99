/*
 * Ties the views of the fragment_offers layout to typed final fields that are filled once and
 * never reassigned. inflate builds the layout, optionally adds it to a parent, and then hands the
 * root to bind. Callers that already have a root call bind directly. bind checks eight required
 * child ids in a fixed order and throws on the first one it cannot find, so either an instance is
 * returned with every field set or no instance is returned at all.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class FragmentOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvTopCategories;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvOfferTimer;

  @NonNull
  public final AppCompatTextView tvSaveLabel;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewTopColor;

  private FragmentOffersBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvTopCategories,
      @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvOfferTimer,
      @NonNull AppCompatTextView tvSaveLabel, @NonNull View viewDivider,
      @NonNull View viewTopColor) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rvTopCategories = rvTopCategories;
    this.tvHeading = tvHeading;
    this.tvOfferTimer = tvOfferTimer;
    this.tvSaveLabel = tvSaveLabel;
    this.viewDivider = viewDivider;
    this.viewTopColor = viewTopColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params built for the root; the inflater never attaches
    // it. When attachToParent is true, parent must be non-null, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.fragment_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup lets the failure path report the exact view: if etSearch and
      // ivBack are found but rvTopCategories is not, the break leaves id equal to
      // R.id.rvTopCategories.
      id = R.id.etSearch;
      // Assigning the generic result to EditText makes a view of an incompatible type fail with
      // ClassCastException, not null.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvTopCategories;
      RecyclerView rvTopCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvTopCategories == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvOfferTimer;
      AppCompatTextView tvOfferTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTimer == null) {
        break missingId;
      }

      id = R.id.tvSaveLabel;
      AppCompatTextView tvSaveLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveLabel == null) {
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

      // Reached only after all eight lookups succeed. The root is cast here and not earlier, so a
      // root that is not a ConstraintLayout throws ClassCastException only at this point.
      return new FragmentOffersBinding((ConstraintLayout) rootView, etSearch, ivBack,
          rvTopCategories, tvHeading, tvOfferTimer, tvSaveLabel, viewDivider, viewTopColor);
    }
    // Runs only after a break, so id is the first missing view's id, which getResourceName turns
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
