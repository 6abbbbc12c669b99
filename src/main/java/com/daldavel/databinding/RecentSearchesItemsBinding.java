/*
 * Binds the recent_searches_items layout, a LinearLayout root with one TextView, so each
 * recent-search row exposes its text as the tvRecentText field. inflate creates the tree and bind
 * resolves that one child by ID. bind returns the binding or throws naming the ID when the child
 * is absent.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class RecentSearchesItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name differs from the resource ID: bind fills it from R.id.tv_recentText.
   */
  @NonNull
  public final TextView tvRecentText;

  private RecentSearchesItemsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRecentText) {
    this.rootView = rootView;
    this.tvRecentText = tvRecentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchesItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned detached and without
    // container params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSearchesItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The check below does it by hand and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.recent_searches_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchesItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup uses tv_recentText, so the layout must declare exactly that ID. Otherwise bind
      // fails with that name.
      id = R.id.tv_recentText;
      TextView tvRecentText = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentText == null) {
        break missingId;
      }

      // Reached only when the text view exists. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new RecentSearchesItemsBinding((LinearLayout) rootView, tvRecentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
