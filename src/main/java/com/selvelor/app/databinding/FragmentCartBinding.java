/*
 * Gives typed access to the cart layout's views: an order button, two image views, a RecyclerView
 * and three text views under a LinearLayout root. inflate builds fragment_cart and passes it to
 * bind. bind looks each view up by id below the root and returns a binding only when all seven are
 * found; otherwise it throws, so no field of a returned instance is null.
 */
package com.selvelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelor.app.R;

/**
 * @noinspection ALL
 */
public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOrder;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvWhole;

  private FragmentCartBinding(@NonNull LinearLayout rootView, @NonNull Button btnOrder, @NonNull ImageView ivCall, @NonNull ImageView ivToggle, @NonNull RecyclerView rvCart, @NonNull TextView tvDelivery, @NonNull TextView tvSum, @NonNull TextView tvWhole) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.ivCall = ivCall;
    this.ivToggle = ivToggle;
    this.rvCart = rvCart;
    this.tvDelivery = tvDelivery;
    this.tvSum = tvSum;
    this.tvWhole = tvWhole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it without attaching.
    // addView then attaches, and root remains the layout's own root for bind.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break out of this labeled block it names the first
    // view not found. Lookups run in this order, so if both iv_call and tv_sum are absent, only
    // iv_call is reported.
    missingId: {
      id = R.id.btn_order;
      // findChildViewById searches under rootView, and the result is cast to the variable's type.
      // A view of another class under this id throws ClassCastException.
      Button btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_toggle;
      ImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.rv_cart;
      RecyclerView rvCart = ViewBindings.findChildViewById(rootView, id);
      if (rvCart == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_whole;
      TextView tvWhole = ViewBindings.findChildViewById(rootView, id);
      if (tvWhole == null) {
        break missingId;
      }

      return new FragmentCartBinding((LinearLayout) rootView, btnOrder, ivCall, ivToggle, rvCart, tvDelivery, tvSum, tvWhole);
    }
    // getResourceName gives the id's full package:type/name form, which becomes the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
