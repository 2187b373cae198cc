/*
 * Gives typed access to the fragment_text layout: a DrawerLayout root with a toggle image, a
 * nested header, an HtmlTextView and a title. bind looks these up by id in order, wraps the header
 * view in NavHeaderBinding, and reuses the root as drawerLayout. A missing id ends in an exception
 * naming it.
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
import com.selvelor.app.custom_view.HtmlTextView;

/**
 * @noinspection ALL
 */
public final class FragmentTextBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final NavHeaderBinding navHeader;

  @NonNull
  public final HtmlTextView textView;

  @NonNull
  public final TextView tvTitle;

  private FragmentTextBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull ImageView ivToggle, @NonNull NavHeaderBinding navHeader, @NonNull HtmlTextView textView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivToggle = ivToggle;
    this.navHeader = navHeader;
    this.textView = textView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated and the view stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_toggle;
      ImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.nav_header;
      // The header view's class is not checked here. NavHeaderBinding.bind receives it and builds
      // the nested binding, and its exceptions pass straight out of this method.
      View navHeader = ViewBindings.findChildViewById(rootView, id);
      if (navHeader == null) {
        break missingId;
      }
      NavHeaderBinding binding_navHeader = NavHeaderBinding.bind(navHeader);

      id = R.id.text_view;
      // The result is cast to HtmlTextView, so text_view in the layout must be that class or a
      // subclass. Otherwise this throws ClassCastException rather than the missing-id error.
      HtmlTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // drawerLayout is the root itself, cast rather than looked up, since child lookups search
      // only below rootView.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;
      return new FragmentTextBinding((DrawerLayout) rootView, drawerLayout, ivToggle, binding_navHeader, textView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
