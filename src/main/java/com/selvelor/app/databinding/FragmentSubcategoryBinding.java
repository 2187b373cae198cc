/*
 * Binds the fragment_subcategory layout to a holder exposing its RecyclerView, with the
 * ConstraintLayout root returned by getRoot. Both inflate overloads inflate without attaching, add
 * the view to the parent only when asked, and pass the root to bind. bind builds the holder once
 * rv_needs is found.
 */
package com.selvelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelor.app.R;

/**
 * @noinspection ALL
 */
public final class FragmentSubcategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvNeeds;

  private FragmentSubcategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvNeeds) {
    this.rootView = rootView;
    this.rvNeeds = rvNeeds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot false
    // keeps root as the layout's own view for bind.
    View root = inflater.inflate(R.layout.fragment_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubcategoryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.rv_needs;
      RecyclerView rvNeeds = ViewBindings.findChildViewById(rootView, id);
      if (rvNeeds == null) {
        break missingId;
      }

      return new FragmentSubcategoryBinding((ConstraintLayout) rootView, rvNeeds);
    }
    // Reached only when rv_needs is missing, so the NullPointerException message ends in
    // com.selvelor.app:id/rv_needs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
