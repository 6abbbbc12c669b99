/*
 * Binds the dialog_address_bottom_sheet layout: a heading, an address RecyclerView, a cancel
 * button and a divider view, all under a ConstraintLayout root. Either inflate overload passes the
 * new root into bind. bind looks up the four children in a fixed order and stops with a
 * NullPointerException at the first one absent. bind only locates views and sets no adapter, text
 * or listener, so rvAddresses is shown exactly as the layout declares it until a caller configures
 * it.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class DialogAddressBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final RecyclerView rvAddresses;

  @NonNull
  public final AppCompatTextView tvHeading;

  /**
   * Declared as a plain View, so whatever view class the layout uses at this id is accepted.
   */
  @NonNull
  public final View viewDivider;

  private DialogAddressBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btCancel, @NonNull RecyclerView rvAddresses,
      @NonNull AppCompatTextView tvHeading, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.rvAddresses = rvAddresses;
    this.tvHeading = tvHeading;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than the parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.dialog_address_bottom_sheet, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressBottomSheetBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btCancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.rvAddresses;
      RecyclerView rvAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rvAddresses == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the cast needs the layout's top view to be a
      // ConstraintLayout.
      return new DialogAddressBottomSheetBinding((ConstraintLayout) rootView, btCancel,
          rvAddresses, tvHeading, viewDivider);
    }
    // getResourceName yields "package:id/name", e.g. "com.daldavel:id/rvAddresses".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
