/*
 * Binds the activity_browse layout to typed view references. inflate builds the view tree from
 * that layout and hands its root to bind. bind finds nine required children by id and passes them,
 * with the root, to the private constructor. A caller holding an already-inflated tree can call
 * bind directly instead of inflate. Every reference is assigned once and is final, so a binding
 * stays tied to the one tree it was built from.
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

public final class ActivityBrowseBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind casts the inflated root to ConstraintLayout,
   * so a layout whose root is another type fails with ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public child fields are final and set only by the constructor. bind has already found each
   * of them, so none is null on a returned binding.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvAllCategories;

  @NonNull
  public final RecyclerView rvTopCategories;

  @NonNull
  public final AppCompatTextView tvAllCategories;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvTopCategories;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewTopColor;

  private ActivityBrowseBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvAllCategories,
      @NonNull RecyclerView rvTopCategories, @NonNull AppCompatTextView tvAllCategories,
      @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvTopCategories,
      @NonNull View viewDivider, @NonNull View viewTopColor) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rvAllCategories = rvAllCategories;
    this.rvTopCategories = rvTopCategories;
    this.tvAllCategories = tvAllCategories;
    this.tvHeading = tvHeading;
    this.tvTopCategories = tvTopCategories;
    this.viewDivider = viewDivider;
    this.viewTopColor = viewTopColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes are not resolved against any container,
   * and the view is attached nowhere.
   */
  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater and the view is added by hand. That way inflate gets
    // the layout's own root rather than the parent, and bind must search that root. The parent is
    // still passed so that layout params can be made for it. With attachToParent true, parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the throw below, skipping the
    // return; id still holds the id being looked up at that moment.
    missingId: {
      id = R.id.etSearch;
      // The result type is inferred from the variable. So a view found under this id that is not
      // an EditText fails with ClassCastException instead of returning null.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvAllCategories;
      RecyclerView rvAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvAllCategories == null) {
        break missingId;
      }

      id = R.id.rvTopCategories;
      RecyclerView rvTopCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvTopCategories == null) {
        break missingId;
      }

      id = R.id.tvAllCategories;
      AppCompatTextView tvAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCategories == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvTopCategories;
      AppCompatTextView tvTopCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvTopCategories == null) {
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

      return new ActivityBrowseBinding((ConstraintLayout) rootView, etSearch, ivBack,
          rvAllCategories, rvTopCategories, tvAllCategories, tvHeading, tvTopCategories,
          viewDivider, viewTopColor);
    }
    // Example: if etSearch is found but ivBack is not, id is still R.id.ivBack here, and the
    // message ends with its resource name in package:id/ivBack form. A view checked later, such as
    // tvHeading, is not reported until ivBack is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
