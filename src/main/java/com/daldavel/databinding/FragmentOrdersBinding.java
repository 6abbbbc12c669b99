/*
 * Turns the orders layout into typed view references. inflate builds the view tree from
 * R.layout.fragment_orders and passes its root to bind. bind looks up seven required children by
 * id and hands them to the private constructor, so an instance can only come from bind and every
 * field is set exactly once. Callers read the public final view fields directly and use getRoot
 * for the top view they add to the screen.
 */
package com.daldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldavel.R;

public final class FragmentOrdersBinding implements ViewBinding {
    /**
     * Holds the view bind received, cast to ConstraintLayout; it is never one of the children
     * looked up by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btFindFood;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final RecyclerView rvOrders;

    @NonNull
    public final AppCompatTextView tvHeading;

    @NonNull
    public final AppCompatTextView tvNoVouchers;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final View viewTopColor;

    private FragmentOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull Button btFindFood,
            @NonNull LinearLayout llNoData, @NonNull RecyclerView rvOrders, @NonNull AppCompatTextView tvHeading,
            @NonNull AppCompatTextView tvNoVouchers, @NonNull View viewDivider, @NonNull View viewTopColor) {
        this.rootView = rootView;
        this.btFindFood = btFindFood;
        this.llNoData = llNoData;
        this.rvOrders = rvOrders;
        this.tvHeading = tvHeading;
        this.tvNoVouchers = tvNoVouchers;
        this.viewDivider = viewDivider;
        this.viewTopColor = viewTopColor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so bind always gets the layout's own root, never the
        // parent. When a parent is given it only supplies layout params. Attaching happens through
        // addView below, so attachToParent true with a null parent throws NullPointerException
        // there.
        View root = inflater.inflate(R.layout.fragment_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrdersBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before searching. A break therefore leaves id naming the
        // first missing view in this order. For example, if llNoData is absent, btFindFood is
        // found, id holds R.id.llNoData, and rvOrders and the later views are never searched.
        missingId: {
            id = R.id.btFindFood;
            Button btFindFood = ViewBindings.findChildViewById(rootView, id);
            if (btFindFood == null) {
                break missingId;
            }

            id = R.id.llNoData;
            LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
            if (llNoData == null) {
                break missingId;
            }

            id = R.id.rvOrders;
            RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
            if (rvOrders == null) {
                break missingId;
            }

            id = R.id.tvHeading;
            AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) {
                break missingId;
            }

            id = R.id.tvNoVouchers;
            AppCompatTextView tvNoVouchers = ViewBindings.findChildViewById(rootView, id);
            if (tvNoVouchers == null) {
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

            // Runs only after all seven lookups succeed. The cast throws ClassCastException if
            // bind was given a view that is not a ConstraintLayout.
            return new FragmentOrdersBinding((ConstraintLayout) rootView, btFindFood, llNoData, rvOrders, tvHeading,
                    tvNoVouchers, viewDivider, viewTopColor);
        }
        // Reached only through a break. The message carries the resource name of the failing id
        // rather than the raw integer, so the error points at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
