/*
 * Gives typed access to the fragment_main_coordinator layout: a DrawerLayout root, three image
 * views, a nested header binding and a RecyclerView. inflate builds the tree and passes it to
 * bind. bind finds the four child views by id in order, wraps the header in NavHeaderBinding, and
 * throws naming the first id it cannot find.
 */
package com.selvelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelor.app.R;

/**
 * @noinspection ALL
 */
public final class FragmentMainCoordinatorBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final NavHeaderBinding navHeader;

  @NonNull
  public final RecyclerView rvNeeds;

  private FragmentMainCoordinatorBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull ImageView ivCall, @NonNull ImageView ivCart, @NonNull ImageView ivToggle, @NonNull NavHeaderBinding navHeader, @NonNull RecyclerView rvNeeds) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivCall = ivCall;
    this.ivCart = ivCart;
    this.ivToggle = ivToggle;
    this.navHeader = navHeader;
    this.rvNeeds = rvNeeds;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainCoordinatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainCoordinatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is by addView, so the binding still wraps the
    // inflated root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_coordinator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainCoordinatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_call;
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

      id = R.id.nav_header;
      // The header is looked up as a plain View and handed to NavHeaderBinding.bind. A failure
      // there propagates out of this method before rv_needs is looked up.
      View navHeader = ViewBindings.findChildViewById(rootView, id);
      if (navHeader == null) {
        break missingId;
      }
      NavHeaderBinding binding_navHeader = NavHeaderBinding.bind(navHeader);

      id = R.id.rv_needs;
      RecyclerView rvNeeds = ViewBindings.findChildViewById(rootView, id);
      if (rvNeeds == null) {
        break missingId;
      }

      // drawerLayout and rootView are one object. The root is taken by cast because child lookups
      // never return rootView itself, and a non-DrawerLayout root throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;
      return new FragmentMainCoordinatorBinding((DrawerLayout) rootView, drawerLayout, ivCall, ivCart, ivToggle, binding_navHeader, rvNeeds);
    }
    // With only rv_needs missing, id still holds rv_needs, so the message names it even though the
    // header was already bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
