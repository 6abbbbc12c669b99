/*
 * Binds the loyality_cards_list layout to typed final fields. Its ConstraintLayout root holds
 * nested containers (a MaterialCardView, a CardView, a ConstraintLayout and a LinearLayout) plus
 * an image and a text view. inflate creates the tree and hands it to bind. bind resolves the six
 * child ids in order and constructs the binding only when all exist; otherwise it throws, naming
 * the first missing id.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.daldavel.R;

public final class LoyalityCardsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardImage;

  /**
   * bind assigns each card to its declared type: a plain CardView at R.id.cardImage fails with
   * ClassCastException, while a MaterialCardView, being a CardView subclass, is accepted at
   * R.id.cardParent.
   */
  @NonNull
  public final CardView cardParent;

  @NonNull
  public final AppCompatImageView ivStore;

  @NonNull
  public final ConstraintLayout layoutOffer;

  @NonNull
  public final LinearLayout radioLayout;

  @NonNull
  public final AppCompatTextView tvStoreName;

  private LoyalityCardsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardImage, @NonNull CardView cardParent,
      @NonNull AppCompatImageView ivStore, @NonNull ConstraintLayout layoutOffer,
      @NonNull LinearLayout radioLayout, @NonNull AppCompatTextView tvStoreName) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardParent = cardParent;
    this.ivStore = ivStore;
    this.layoutOffer = layoutOffer;
    this.radioLayout = radioLayout;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyalityCardsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyalityCardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. The parent supplies layout params
    // only, and attaching is done below when requested.
    View root = inflater.inflate(R.layout.loyality_cards_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyalityCardsListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id tracks the current lookup so the fallback after the block knows which view was absent.
    missingId: {
      id = R.id.cardImage;
      MaterialCardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardParent;
      CardView cardParent = ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      id = R.id.ivStore;
      AppCompatImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.layoutOffer;
      ConstraintLayout layoutOffer = ViewBindings.findChildViewById(rootView, id);
      if (layoutOffer == null) {
        break missingId;
      }

      id = R.id.radioLayout;
      LinearLayout radioLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioLayout == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      AppCompatTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast fails if the root is not a
      // ConstraintLayout.
      return new LoyalityCardsListBinding((ConstraintLayout) rootView, cardImage, cardParent,
          ivStore, layoutOffer, radioLayout, tvStoreName);
    }
    // For example, with radioLayout missing, id is R.id.radioLayout and the exception message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
