/*
 * Gives typed access to the activity_welcome layout: one Button, one AppCompatImageView and three
 * TextViews under a ConstraintLayout root. Whether the tree comes from inflate or from a caller,
 * bind resolves the five children in order. If one is absent, it throws a NullPointerException
 * naming the first absent id.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSignUp;

  @NonNull
  public final AppCompatImageView ivMovoLogo;

  @NonNull
  public final TextView tvAlready;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLogin;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSignUp,
      @NonNull AppCompatImageView ivMovoLogo, @NonNull TextView tvAlready,
      @NonNull TextView tvLanguage, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.btSignUp = btSignUp;
    this.ivMovoLogo = ivMovoLogo;
    this.tvAlready = tvAlready;
    this.tvLanguage = tvLanguage;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by delegating to the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false in the inflater call. addView below attaches only when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step stores the id before looking it up, so on a break id names exactly the view that
    // was missing. For example, it names btSignUp when the button is absent, even if later views
    // are absent too.
    missingId: {
      id = R.id.btSignUp;
      Button btSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btSignUp == null) {
        break missingId;
      }

      // This id is spelled with underscores while its field is camel case, so searching the layout
      // for the field name will not find the view.
      id = R.id.iv_movo_logo;
      AppCompatImageView ivMovoLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMovoLogo == null) {
        break missingId;
      }

      id = R.id.tvAlready;
      TextView tvAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvAlready == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Constructed only after all five lookups succeed; rootView must be a ConstraintLayout or
      // the cast throws.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, btSignUp, ivMovoLogo,
          tvAlready, tvLanguage, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
