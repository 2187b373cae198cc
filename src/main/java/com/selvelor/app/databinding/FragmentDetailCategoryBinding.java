/*
 * Gives typed access to the detail-category layout: three image views, a RecyclerView and a title
 * under a LinearLayout root. inflate builds fragment_detail_category and hands it to bind. bind
 * finds all five views by id or throws naming the first one missing, so a returned binding has
 * every field set.
 */
package com.selvelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class FragmentDetailCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final RecyclerView produktRecyclerView;

  @NonNull
  public final TextView tvTitle;

  private FragmentDetailCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCall, @NonNull ImageView ivCart, @NonNull ImageView ivToggle, @NonNull RecyclerView produktRecyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.ivCart = ivCart;
    this.ivToggle = ivToggle;
    this.produktRecyclerView = produktRecyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is not attached to anything until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detail_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is iv_call, iv_cart, iv_toggle, produkt_recycler_view, tv_title, and id
    // keeps the last one tried. If only tv_title is absent, four lookups succeed and the error
    // names tv_title.
    missingId: {
      id = R.id.iv_call;
      // The same iv_call constant is used by the cart binding too. The lookup only searches below
      // this rootView, so the shared id causes no clash.
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_toggle;
      ImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.produkt_recycler_view;
      RecyclerView produktRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (produktRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDetailCategoryBinding((LinearLayout) rootView, ivCall, ivCart, ivToggle, produktRecyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
