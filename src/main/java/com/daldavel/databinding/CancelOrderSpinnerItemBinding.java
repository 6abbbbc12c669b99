/*
 * Binds the cancel_order_spinner_item layout, whose root is itself an AppCompatTextView. So
 * getRoot and tvStoreName return the same view, and bind does no id lookup.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.daldavel.R;

public final class CancelOrderSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvStoreName;

  private CancelOrderSpinnerItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvStoreName) {
    this.rootView = rootView;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelOrderSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelOrderSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below attaches when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cancel_order_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelOrderSpinnerItemBinding bind(@NonNull View rootView) {
    // Besides a root of the wrong type, the only failure here is a null rootView, reported with
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view, so a root of another type fails this cast with
    // ClassCastException.
    AppCompatTextView tvStoreName = (AppCompatTextView) rootView;

    return new CancelOrderSpinnerItemBinding((AppCompatTextView) rootView, tvStoreName);
  }
}
