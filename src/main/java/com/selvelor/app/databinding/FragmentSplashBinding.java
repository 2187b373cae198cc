/*
 * Binds the fragment_splash layout, whose root must be a ConstraintLayout, to a holder exposing
 * its one button. Both inflate overloads inflate the layout without attaching, add it to the
 * parent only when asked, and then call bind. bind looks up btn_continue and either builds the
 * holder or throws NullPointerException naming the missing id.
 */
package com.selvelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelor.app.R;

/**
 * @noinspection ALL
 */
public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout itself. The addView below attaches it
    // instead, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The cast runs only after the button was found, so a root of another type throws
      // ClassCastException here.
      return new FragmentSplashBinding((ConstraintLayout) rootView, btnContinue);
    }
    // Reached only when btn_continue is absent, giving a message that ends in
    // com.selvelor.app:id/btn_continue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
