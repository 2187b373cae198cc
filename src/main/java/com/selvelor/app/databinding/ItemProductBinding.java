/*
 * Gives typed access to the item_product layout: a ConstraintLayout root with four image views and
 * three text views. inflate builds the tree and passes it to bind. bind finds those seven children
 * by id, exposes the root again as itemConstrainLayout, and either returns a full binding or
 * throws naming the first id not found.
 */
package com.selvelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelor.app.R;

/**
 * @noinspection ALL
 */
public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView basketImageButton;

  @NonNull
  public final TextView costTextView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final ImageView goodImageView;

  /**
   * The same object as rootView and getRoot(), held under a second name.
   */
  @NonNull
  public final ConstraintLayout itemConstrainLayout;

  @NonNull
  public final ImageView minusImageButton;

  @NonNull
  public final ImageView plusImageButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances exist only once bind has found every view. Several arguments share a
   * type, so keeping them in parameter order matters: a swap compiles and binds the wrong view.
   */
  private ItemProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView basketImageButton, @NonNull TextView costTextView, @NonNull TextView countTextView, @NonNull ImageView goodImageView, @NonNull ConstraintLayout itemConstrainLayout, @NonNull ImageView minusImageButton, @NonNull ImageView plusImageButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.basketImageButton = basketImageButton;
    this.costTextView = costTextView;
    this.countTextView = countTextView;
    this.goodImageView = goodImageView;
    this.itemConstrainLayout = itemConstrainLayout;
    this.minusImageButton = minusImageButton;
    this.plusImageButton = plusImageButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches afterward, so bind always receives
    // the item's own root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first missing view. If
    // cost_text_view and title_text_view are both missing, the error names cost_text_view.
    missingId: {
      id = R.id.basket_image_button;
      ImageView basketImageButton = ViewBindings.findChildViewById(rootView, id);
      if (basketImageButton == null) {
        break missingId;
      }

      id = R.id.cost_text_view;
      TextView costTextView = ViewBindings.findChildViewById(rootView, id);
      if (costTextView == null) {
        break missingId;
      }

      id = R.id.count_text_view;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.good_image_view;
      ImageView goodImageView = ViewBindings.findChildViewById(rootView, id);
      if (goodImageView == null) {
        break missingId;
      }

      id = R.id.minus_image_button;
      ImageView minusImageButton = ViewBindings.findChildViewById(rootView, id);
      if (minusImageButton == null) {
        break missingId;
      }

      id = R.id.plus_image_button;
      ImageView plusImageButton = ViewBindings.findChildViewById(rootView, id);
      if (plusImageButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById searches only below rootView; a root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout itemConstrainLayout = (ConstraintLayout) rootView;
      return new ItemProductBinding((ConstraintLayout) rootView, basketImageButton, costTextView, countTextView, goodImageView, itemConstrainLayout, minusImageButton, plusImageButton, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException carrying the id's resource name, not as
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
