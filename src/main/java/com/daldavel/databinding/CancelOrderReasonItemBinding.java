/*
 * Binds the cancel_order_reason_item layout, whose one bound child is the Button btReasons under a
 * ConstraintLayout root. inflate builds the tree, and bind finds the button or throws.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class CancelOrderReasonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child view exposed; it is found under rootView by the id btReasons.
   */
  @NonNull
  public final Button btReasons;

  private CancelOrderReasonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btReasons) {
    this.rootView = rootView;
    this.btReasons = btReasons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelOrderReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelOrderReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches through addView only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.cancel_order_reason_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelOrderReasonItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With a single lookup, a break here means only btReasons is missing, and its resource name is
    // put in the exception message.
    missingId: {
      id = R.id.btReasons;
      Button btReasons = ViewBindings.findChildViewById(rootView, id);
      if (btReasons == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CancelOrderReasonItemBinding((ConstraintLayout) rootView, btReasons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
