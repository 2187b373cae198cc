/*
 * Gives typed access to the info layout: a DrawerLayout root with a toggle image, a nested header
 * and a title below it. bind finds the toggle, header and title by id, wraps the header view in
 * its own NavHeaderBinding, and exposes the root a second time as drawerLayout. inflate builds
 * fragment_info and ends in bind.
 */
package com.selvelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelor.app.R;

/**
 * @noinspection ALL
 */
public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final NavHeaderBinding navHeader;

  @NonNull
  public final TextView tvTitle;

  private FragmentInfoBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull ImageView ivToggle, @NonNull NavHeaderBinding navHeader, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivToggle = ivToggle;
    this.navHeader = navHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_toggle;
      ImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.nav_header;
      // The header is found as a plain View and then handed to NavHeaderBinding.bind, so the
      // navHeader field is a binding whose own views are reached through it. Any exception from
      // that bind ends this one before tv_title is checked.
      View navHeader = ViewBindings.findChildViewById(rootView, id);
      if (navHeader == null) {
        break missingId;
      }
      NavHeaderBinding binding_navHeader = NavHeaderBinding.bind(navHeader);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // drawerLayout is the same object as rootView. It is taken by cast because findChildViewById
      // only searches below the root and cannot return it.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;
      return new FragmentInfoBinding((DrawerLayout) rootView, drawerLayout, ivToggle, binding_navHeader, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
