/*
 * Gives typed access to fourteen views of the fragment_movo_mart layout. These include two
 * RecyclerViews, several text views, a cart button and a bottom bar with an order-value container.
 * Both inflate overloads inflate that layout and pass the root to bind. bind resolves each child
 * by id in declaration order and throws on the first one missing. Some layout ids use underscores,
 * and their fields use camel case; for example, the btnOrderValue field holds the view with id
 * btn_order_value. The root must be a ConstraintLayout, and it is cast only when the instance is
 * constructed.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class FragmentMovoMartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnOrderValue is a ConstraintLayout, not a Button; code that uses it as a click target must
   * treat it as a container.
   */
  @NonNull
  public final ConstraintLayout btnOrderValue;

  /**
   * count, price and minOrderValue are plain TextViews whose ids have no prefix, unlike the
   * tv-prefixed AppCompatTextView fields.
   */
  @NonNull
  public final TextView count;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView minOrderValue;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final TextView tvMinOfferValue;

  /**
   * viewCart is a Button bound to the layout id view_cart.
   */
  @NonNull
  public final Button viewCart;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewHeader;

  /**
   * Argument order follows the field declarations and must match the single call in bind.
   */
  private FragmentMovoMartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnOrderValue, @NonNull TextView count,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivSearch,
      @NonNull LinearLayout llBottom, @NonNull TextView minOrderValue, @NonNull TextView price,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvItem,
      @NonNull AppCompatTextView tvHeading, @NonNull TextView tvMinOfferValue,
      @NonNull Button viewCart, @NonNull View viewDivider, @NonNull View viewHeader) {
    this.rootView = rootView;
    this.btnOrderValue = btnOrderValue;
    this.count = count;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llBottom = llBottom;
    this.minOrderValue = minOrderValue;
    this.price = price;
    this.rvCategory = rvCategory;
    this.rvItem = rvItem;
    this.tvHeading = tvHeading;
    this.tvMinOfferValue = tvMinOfferValue;
    this.viewCart = viewCart;
    this.viewDivider = viewDivider;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovoMartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params from a container are applied, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovoMartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The attachToParent flag alone decides whether
    // addView is called, and a null parent with that flag set throws.
    View root = inflater.inflate(R.layout.fragment_movo_mart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovoMartBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup records its id before searching, so a break leaves id pointing at the view that
    // could not be found.
    missingId: {
      // The id name is snake case while the local and field names are camel case; renaming either
      // side means editing this lookup.
      id = R.id.btn_order_value;
      ConstraintLayout btnOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderValue == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // minOrderValue and tvMinOfferValue are two distinct ids, looked up separately; both must
      // exist.
      id = R.id.min_order_value;
      TextView minOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (minOrderValue == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvMinOfferValue;
      TextView tvMinOfferValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinOfferValue == null) {
        break missingId;
      }

      // view_cart must be a Button or one of its subclasses, because the result is cast to Button
      // on assignment.
      id = R.id.view_cart;
      Button viewCart = ViewBindings.findChildViewById(rootView, id);
      if (viewCart == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // The root is cast only here, after all fourteen lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only when every child is present.
      return new FragmentMovoMartBinding((ConstraintLayout) rootView, btnOrderValue, count, ivBack,
          ivSearch, llBottom, minOrderValue, price, rvCategory, rvItem, tvHeading, tvMinOfferValue,
          viewCart, viewDivider, viewHeader);
    }
    // For example, a layout lacking the cart button produces a message ending in id/view_cart,
    // which is the resource name rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
