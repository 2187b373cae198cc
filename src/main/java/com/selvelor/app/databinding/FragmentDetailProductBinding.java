/*
 * Gives typed access to the product detail layout's twenty-two views under a LinearLayout root:
 * six image views, six LinearLayouts, nine text views and one RecyclerView. inflate builds
 * fragment_detail_product and passes it to bind. bind looks up each view by id in a fixed order
 * and either returns a binding holding all of them or throws naming the first one not found. The
 * views are only held here; nothing in this class sets their content or listeners.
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
public final class FragmentDetailProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivToggle;

  /**
   * llAdd through llWeight are typed as LinearLayout, so the layout must declare those ids on
   * LinearLayout views or subclasses, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llGrape;

  @NonNull
  public final LinearLayout llProvider;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llWeight;

  /**
   * Typed as ImageView, so the layout may declare these as ImageView or any subclass such as
   * ImageButton.
   */
  @NonNull
  public final ImageView minusImageButton;

  @NonNull
  public final ImageView plusImageButton;

  @NonNull
  public final TextView priceTextView;

  /**
   * rvNeeds is only held here; no adapter or layout manager is set by this binding, so whoever
   * holds it must set them before it shows items.
   */
  @NonNull
  public final RecyclerView rvNeeds;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvGrape;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProvider;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWeight;

  /**
   * The constructor is private, so instances come only from bind once every view is found. Many
   * parameters share a type (nine TextViews), so a swapped argument still compiles and binds the
   * wrong view.
   */
  private FragmentDetailProductBinding(@NonNull LinearLayout rootView, @NonNull TextView countTextView, @NonNull ImageView ivCall, @NonNull ImageView ivCart, @NonNull ImageView ivProduct, @NonNull ImageView ivToggle, @NonNull LinearLayout llAdd, @NonNull LinearLayout llCountry, @NonNull LinearLayout llGrape, @NonNull LinearLayout llProvider, @NonNull LinearLayout llType, @NonNull LinearLayout llWeight, @NonNull ImageView minusImageButton, @NonNull ImageView plusImageButton, @NonNull TextView priceTextView, @NonNull RecyclerView rvNeeds, @NonNull TextView tvCountry, @NonNull TextView tvGrape, @NonNull TextView tvProductName, @NonNull TextView tvProvider, @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.ivCall = ivCall;
    this.ivCart = ivCart;
    this.ivProduct = ivProduct;
    this.ivToggle = ivToggle;
    this.llAdd = llAdd;
    this.llCountry = llCountry;
    this.llGrape = llGrape;
    this.llProvider = llProvider;
    this.llType = llType;
    this.llWeight = llWeight;
    this.minusImageButton = minusImageButton;
    this.plusImageButton = plusImageButton;
    this.priceTextView = priceTextView;
    this.rvNeeds = rvNeeds;
    this.tvCountry = tvCountry;
    this.tvGrape = tvGrape;
    this.tvProductName = tvProductName;
    this.tvProvider = tvProvider;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the view unattached; the caller adds it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView attaches afterward, so bind always
    // receives the layout's own root, even when attached.
    View root = inflater.inflate(R.layout.fragment_detail_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailProductBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being looked up at each step, so breaking out of this block leaves it on the
    // first missing view. With the order here, a layout lacking both ll_type and tv_country
    // reports ll_type.
    missingId: {
      id = R.id.count_text_view;
      // Each lookup searches the views below rootView, not rootView itself, and casts to the
      // declared type. A wrong class under an id therefore throws ClassCastException rather than
      // breaking out.
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      // The same id constants appear in the cart and category bindings. Lookups stay within this
      // rootView, so the shared names cause no clash.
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

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_toggle;
      ImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.ll_grape;
      LinearLayout llGrape = ViewBindings.findChildViewById(rootView, id);
      if (llGrape == null) {
        break missingId;
      }

      id = R.id.ll_provider;
      LinearLayout llProvider = ViewBindings.findChildViewById(rootView, id);
      if (llProvider == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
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

      id = R.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.rv_needs;
      RecyclerView rvNeeds = ViewBindings.findChildViewById(rootView, id);
      if (rvNeeds == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_grape;
      TextView tvGrape = ViewBindings.findChildViewById(rootView, id);
      if (tvGrape == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_provider;
      TextView tvProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvProvider == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly, and the cast requires
      // the root to be a LinearLayout.
      return new FragmentDetailProductBinding((LinearLayout) rootView, countTextView, ivCall, ivCart, ivProduct, ivToggle, llAdd, llCountry, llGrape, llProvider, llType, llWeight, minusImageButton, plusImageButton, priceTextView, rvNeeds, tvCountry, tvGrape, tvProductName, tvProvider, tvTitle, tvType, tvWeight);
    }
    // getResourceName maps the int id back to its package:type/name text for the exception
    // message. The missing view is reported as a NullPointerException, not as a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
