/*
 * Holds typed references to the views of the restaurant details layout, so callers need no lookups
 * by id. Either inflate overload builds R.layout.activity_restaurant_details and passes the new
 * root to bind. bind finds each required child in a fixed order and either returns a fully
 * populated instance or throws, naming the first id it could not find. Every reference is final,
 * so one instance always reflects the single tree it was bound to. The layout root must be a
 * CoordinatorLayout, and it is exposed both through getRoot and as container.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.daldavel.R;

/**
 * Every public field is non-null once an instance exists, because bind calls the constructor only
 * after every lookup has succeeded.
 */
public final class ActivityRestaurantDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated tree; getRoot returns it, and it is the view to pass to setContentView or
   * to attach to a parent.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar animToolbar;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout btnOrderValue;

  @NonNull
  public final MaterialCardView cardLoyaltyCard;

  @NonNull
  public final ConstraintLayout clLoyalty;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Not found by id: bind casts the root itself, so this field and getRoot return the very same
   * view.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextView count;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Typed as plain ImageView, unlike the AppCompatImageView fields, so bind accepts any ImageView
   * that carries this id.
   */
  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFavourite;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout layoutRestaurant;

  @NonNull
  public final TextView loyaltyCard;

  @NonNull
  public final TextView minOrderValue;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout radioLayout;

  @NonNull
  public final RecyclerView rvRestaurantItems;

  @NonNull
  public final RecyclerView rvSellingItems;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvForEvery;

  @NonNull
  public final TextView tvMinOfferValue;

  @NonNull
  public final TextView tvMinOrderValue;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvRestaurantName;

  @NonNull
  public final TextView tvWithin;

  @NonNull
  public final Button viewCart;

  @NonNull
  public final View viewOpacity;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor stores them without further checks.
   */
  private ActivityRestaurantDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar animToolbar, @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout btnOrderValue, @NonNull MaterialCardView cardLoyaltyCard,
      @NonNull ConstraintLayout clLoyalty, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout container, @NonNull TextView count,
      @NonNull AppCompatImageView imageView, @NonNull ImageView imageView9,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivFavourite,
      @NonNull AppCompatImageView ivSearch, @NonNull LinearLayout layoutRestaurant,
      @NonNull TextView loyaltyCard, @NonNull TextView minOrderValue, @NonNull TextView price,
      @NonNull LinearLayout radioLayout, @NonNull RecyclerView rvRestaurantItems,
      @NonNull RecyclerView rvSellingItems, @NonNull TextView tvAddress,
      @NonNull TextView tvCollect, @NonNull TextView tvDeliveryFee,
      @NonNull TextView tvDescription, @NonNull TextView tvForEvery,
      @NonNull TextView tvMinOfferValue, @NonNull TextView tvMinOrderValue,
      @NonNull TextView tvMore, @NonNull TextView tvNotice, @NonNull TextView tvOpen,
      @NonNull TextView tvRestaurantName, @NonNull TextView tvWithin, @NonNull Button viewCart,
      @NonNull View viewOpacity) {
    this.rootView = rootView;
    this.animToolbar = animToolbar;
    this.appbar = appbar;
    this.btnOrderValue = btnOrderValue;
    this.cardLoyaltyCard = cardLoyaltyCard;
    this.clLoyalty = clLoyalty;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.count = count;
    this.imageView = imageView;
    this.imageView9 = imageView9;
    this.ivBack = ivBack;
    this.ivFavourite = ivFavourite;
    this.ivSearch = ivSearch;
    this.layoutRestaurant = layoutRestaurant;
    this.loyaltyCard = loyaltyCard;
    this.minOrderValue = minOrderValue;
    this.price = price;
    this.radioLayout = radioLayout;
    this.rvRestaurantItems = rvRestaurantItems;
    this.rvSellingItems = rvSellingItems;
    this.tvAddress = tvAddress;
    this.tvCollect = tvCollect;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDescription = tvDescription;
    this.tvForEvery = tvForEvery;
    this.tvMinOfferValue = tvMinOfferValue;
    this.tvMinOrderValue = tvMinOrderValue;
    this.tvMore = tvMore;
    this.tvNotice = tvNotice;
    this.tvOpen = tvOpen;
    this.tvRestaurantName = tvRestaurantName;
    this.tvWithin = tvWithin;
    this.viewCart = viewCart;
    this.viewOpacity = viewOpacity;
  }

  /**
   * The narrower CoordinatorLayout return type is allowed because Java permits covariant return
   * types when overriding ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is left detached and the caller must attach it, for
   * example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityRestaurantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // attachToParent is false here, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, lets the inflater build layout parameters for the root; if attachToParent
   * is true, parent must be non-null or the addView call below throws NullPointerException.
   */
  @NonNull
  public static ActivityRestaurantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the layout's own top view; with true, inflate
    // would return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_restaurant_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws while the root is already attached to
    // parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a CoordinatorLayout and that contains every
   * required id. Lookups run in a fixed order and stop at the first null, so a single call reports
   * only one missing id, even when several are absent.
   */
  @NonNull
  public static ActivityRestaurantDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Every break skips the return and lands on the throw below; reaching the return means all 33
    // lookups found a view.
    missingId: {
      id = R.id.anim_toolbar;
      // The result is cast to the type of the receiving variable, so a view that has this id but a
      // different class fails here with ClassCastException instead of the missing-view error.
      Toolbar animToolbar = ViewBindings.findChildViewById(rootView, id);
      if (animToolbar == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_order_value;
      ConstraintLayout btnOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderValue == null) {
        break missingId;
      }

      id = R.id.card_loyalty_card;
      MaterialCardView cardLoyaltyCard = ViewBindings.findChildViewById(rootView, id);
      if (cardLoyaltyCard == null) {
        break missingId;
      }

      id = R.id.clLoyalty;
      ConstraintLayout clLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (clLoyalty == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing; if the layout root is some other type,
      // this cast throws ClassCastException before the remaining lookups run.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFavourite;
      AppCompatImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layoutRestaurant;
      LinearLayout layoutRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (layoutRestaurant == null) {
        break missingId;
      }

      id = R.id.loyalty_card;
      TextView loyaltyCard = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCard == null) {
        break missingId;
      }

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

      id = R.id.radioLayout;
      LinearLayout radioLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioLayout == null) {
        break missingId;
      }

      id = R.id.rv_restaurant_items;
      RecyclerView rvRestaurantItems = ViewBindings.findChildViewById(rootView, id);
      if (rvRestaurantItems == null) {
        break missingId;
      }

      id = R.id.rvSellingItems;
      RecyclerView rvSellingItems = ViewBindings.findChildViewById(rootView, id);
      if (rvSellingItems == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvDeliveryFee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvForEvery;
      TextView tvForEvery = ViewBindings.findChildViewById(rootView, id);
      if (tvForEvery == null) {
        break missingId;
      }

      id = R.id.tvMinOfferValue;
      TextView tvMinOfferValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinOfferValue == null) {
        break missingId;
      }

      id = R.id.tvMinOrderValue;
      TextView tvMinOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinOrderValue == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvRestaurantName;
      TextView tvRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantName == null) {
        break missingId;
      }

      id = R.id.tvWithin;
      TextView tvWithin = ViewBindings.findChildViewById(rootView, id);
      if (tvWithin == null) {
        break missingId;
      }

      id = R.id.view_cart;
      Button viewCart = ViewBindings.findChildViewById(rootView, id);
      if (viewCart == null) {
        break missingId;
      }

      // Declared as plain View, so a view of any class with this id satisfies the lookup.
      id = R.id.viewOpacity;
      View viewOpacity = ViewBindings.findChildViewById(rootView, id);
      if (viewOpacity == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share a
      // type, for example the long run of TextViews, so swapping two of them would still compile
      // but silently cross the fields.
      return new ActivityRestaurantDetailsBinding((CoordinatorLayout) rootView, animToolbar, appbar,
          btnOrderValue, cardLoyaltyCard, clLoyalty, collapsingToolbar, container, count, imageView,
          imageView9, ivBack, ivFavourite, ivSearch, layoutRestaurant, loyaltyCard, minOrderValue,
          price, radioLayout, rvRestaurantItems, rvSellingItems, tvAddress, tvCollect,
          tvDeliveryFee, tvDescription, tvForEvery, tvMinOfferValue, tvMinOrderValue, tvMore,
          tvNotice, tvOpen, tvRestaurantName, tvWithin, viewCart, viewOpacity);
    }
    // Reports the failing id in package:type/entry form, for example "com.daldavel:id/tvOpen" when
    // R.id.tvOpen was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate has to declare a throws
    // clause for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
