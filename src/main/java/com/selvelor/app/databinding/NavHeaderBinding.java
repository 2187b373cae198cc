/*
 * Holds typed references to the navigation header's four text views and two buttons, which sit
 * under a LinearLayout root. The inflate methods load the nav_header layout and pass it to bind,
 * or a caller can hand an already inflated view straight to bind. bind looks up each child by id
 * in a fixed order. It builds the holder only when all six are found, and otherwise throws with
 * the name of the first id it could not find.
 */
package com.selvelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelor.app.R;

/**
 * @noinspection ALL
 */
public final class NavHeaderBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot returns. bind casts the given view to LinearLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alcoholTextView;

  @NonNull
  public final TextView contactsTextView;

  @NonNull
  public final TextView deliveryTextView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final Button phoneButton;

  @NonNull
  public final Button userAgreementButton;

  private NavHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView alcoholTextView, @NonNull TextView contactsTextView, @NonNull TextView deliveryTextView, @NonNull TextView infoTextView, @NonNull Button phoneButton, @NonNull Button userAgreementButton) {
    this.rootView = rootView;
    this.alcoholTextView = alcoholTextView;
    this.contactsTextView = contactsTextView;
    this.deliveryTextView = deliveryTextView;
    this.infoTextView = infoTextView;
    this.phoneButton = phoneButton;
    this.userAgreementButton = userAgreementButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view. When attachToParent is true, the root is added
    // afterwards with addView, so both paths then go through the same bind.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of the labelled block to the error below. id is set just before
    // each lookup, so at the break it holds the id of the view that was missing.
    missingId: {
      id = R.id.alcohol_text_view;
      TextView alcoholTextView = ViewBindings.findChildViewById(rootView, id);
      if (alcoholTextView == null) {
        break missingId;
      }

      id = R.id.contacts_text_view;
      TextView contactsTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactsTextView == null) {
        break missingId;
      }

      id = R.id.delivery_text_view;
      TextView deliveryTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTextView == null) {
        break missingId;
      }

      id = R.id.info_text_view;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.phone_button;
      Button phoneButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneButton == null) {
        break missingId;
      }

      id = R.id.user_agreement_button;
      Button userAgreementButton = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementButton == null) {
        break missingId;
      }

      return new NavHeaderBinding((LinearLayout) rootView, alcoholTextView, contactsTextView, deliveryTextView, infoTextView, phoneButton, userAgreementButton);
    }
    // getResourceName gives the full package:type/name form, for example the phone button's entry
    // if that lookup failed. Views found before the failure are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
