/*
 * Wraps the tick_mark_list layout so callers reach its root ConstraintLayout and its ivTick
 * ImageView through typed fields instead of repeated lookups. Both inflate overloads build the
 * view tree without attaching it, optionally add it to a parent, and pass the root to bind. bind
 * finds ivTick and then either constructs the object or throws, and the private constructor sets
 * the final fields once.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class TickMarkListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTick;

  private TickMarkListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTick) {
    this.rootView = rootView;
    this.ivTick = ivTick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TickMarkListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TickMarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own root rather than
    // parent. A true attachToParent needs a non-null parent, or addView below fails.
    View root = inflater.inflate(R.layout.tick_mark_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TickMarkListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView ivTick = ViewBindings.findChildViewById(rootView, R.id.ivTick);
      if (ivTick == null) {
        id = R.id.ivTick;
        break missingId;
      }
      // The cast throws ClassCastException if the passed view is not a ConstraintLayout.
      return new TickMarkListBinding((ConstraintLayout) rootView, ivTick);
    }
    // The message reads, for example, "Missing required view with ID: com.daldavel:id/ivTick".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
