/*
 * Binds the activity_sign_up layout to a holder of its root and thirteen child views, following
 * the route the other holders use. Either inflate overload produces the tree and passes the root
 * to bind; bind resolves each id in order, and the private constructor stores the results once. A
 * failure at any lookup stops binding and throws with the missing view's resource name, so a
 * holder either has every view or does not exist.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btNext;

  @NonNull
  public final AppCompatEditText etDob;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etFulltName;

  @NonNull
  public final AppCompatEditText etLastName;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvEnterPhone;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvLoginDescription;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewTopColor;

  /**
   * Four parameters share the type AppCompatEditText, so this order and the argument order in bind
   * must stay aligned; a swap would still compile but would wire fields to the wrong views.
   */
  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView, @NonNull Button btNext,
      @NonNull AppCompatEditText etDob, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etFulltName, @NonNull AppCompatEditText etLastName,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvEnterPhone,
      @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvLoginDescription,
      @NonNull AppCompatTextView tvSkip, @NonNull TextView tvTerm, @NonNull View viewDivider,
      @NonNull View viewTopColor) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etFulltName = etFulltName;
    this.etLastName = etLastName;
    this.ivBack = ivBack;
    this.tvEnterPhone = tvEnterPhone;
    this.tvHeading = tvHeading;
    this.tvLoginDescription = tvLoginDescription;
    this.tvSkip = tvSkip;
    this.tvTerm = tvTerm;
    this.viewDivider = viewDivider;
    this.viewTopColor = viewTopColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must place it, for
    // example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while the return
    // value stays the inflated root that bind requires.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.btNext;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.etDob;
      // Example: if etDob and tvSkip are both missing, btNext is found and this lookup returns
      // null, so control breaks out with id equal to R.id.etDob; the exception names etDob, and
      // tvSkip is never looked up.
      AppCompatEditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.etEmail;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFulltName;
      AppCompatEditText etFulltName = ViewBindings.findChildViewById(rootView, id);
      if (etFulltName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      AppCompatEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvEnterPhone;
      AppCompatTextView tvEnterPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPhone == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvLoginDescription;
      AppCompatTextView tvLoginDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDescription == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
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

      // Reached only after all thirteen lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, btNext, etDob, etEmail,
          etFulltName, etLastName, ivBack, tvEnterPhone, tvHeading, tvLoginDescription, tvSkip,
          tvTerm, viewDivider, viewTopColor);
    }
    // id still holds the value of the failed lookup, because each break directly follows the
    // assignment and lookup for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
