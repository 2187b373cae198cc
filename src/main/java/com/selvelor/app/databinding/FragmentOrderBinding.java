/*
 * Binds the views of the fragment_order layout to typed final fields, so callers reach each one
 * without their own findViewById calls. Either inflate overload inflates the layout and passes its
 * root to bind. Callers may also call bind on a root they inflated themselves. bind looks up every
 * child id in a fixed sequence, then passes the views, with the root cast to LinearLayout, to the
 * private constructor. Because the constructor is private and every field is final, an instance
 * exists only after every lookup succeeded, and its references never change afterwards.
 */
package com.selvelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvelor.app.R;
import com.selvelor.app.custom_view.SegmentedControl;
import com.selvelor.app.custom_view.masked_edit_text.MaskEditTextNew;

/**
 * @noinspection ALL
 */
public final class FragmentOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot and never exposed directly; it is the same object bind received, so the
   * layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view bind found under the matching id. The references are final
   * and set once, so a view later swapped out of the hierarchy is not reflected here, and holding
   * the binding keeps the whole view tree reachable.
   */
  @NonNull
  public final Button btnSend;

  @NonNull
  public final Spinner citySpinner;

  @NonNull
  public final TextInputEditText commentEditText;

  @NonNull
  public final TextInputLayout commentTextInputLayout;

  @NonNull
  public final TextInputEditText corpsEditText;

  @NonNull
  public final TextInputLayout corpsTextInputLayout;

  @NonNull
  public final CardView cvTop;

  @NonNull
  public final RadioGroup deliveryMethodRadioGroup;

  @NonNull
  public final TextInputEditText entranceEditText;

  @NonNull
  public final TextInputLayout entranceTextInputLayout;

  @NonNull
  public final TextView entranceTextView;

  @NonNull
  public final TextInputEditText flatEditText;

  @NonNull
  public final TextInputLayout flatTextInputLayout;

  @NonNull
  public final TextView flatTextView;

  @NonNull
  public final TextInputEditText floorEditText;

  @NonNull
  public final TextInputLayout floorTextInputLayout;

  @NonNull
  public final TextView floorTextView;

  @NonNull
  public final TextView hintCityTextView;

  @NonNull
  public final TextView hintCommentTextView;

  @NonNull
  public final TextView hintCorpsTextView;

  @NonNull
  public final TextView hintDeliveryMethodTextView;

  @NonNull
  public final TextView hintHouseTextView;

  @NonNull
  public final TextView hintMetroTextView;

  @NonNull
  public final TextView hintNameTextView;

  @NonNull
  public final TextView hintPaymentOrderTextView;

  @NonNull
  public final TextView hintPhoneTextView;

  @NonNull
  public final TextView hintStreetTextView;

  @NonNull
  public final TextInputEditText houseEditText;

  @NonNull
  public final TextInputLayout houseTextInputLayout;

  @NonNull
  public final TextInputEditText intercomEditText;

  @NonNull
  public final TextInputLayout intercomTextInputLayout;

  @NonNull
  public final TextView intercomTextView;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final Spinner metroSpinner;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameTextInputLayout;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final TextView oneAsteriskSymbolTextView;

  @NonNull
  public final RadioButton outsideRadioButton;

  /**
   * Unlike the other text inputs this is a MaskEditTextNew, so the view under phone_edit_text must
   * be of that class or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final MaskEditTextNew phoneEditText;

  @NonNull
  public final TextInputLayout phoneTextInputLayout;

  /**
   * Typed as the app's own SegmentedControl, so the view under this id must be that class or a
   * subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final SegmentedControl segmentedControl;

  @NonNull
  public final TextInputEditText streetEditText;

  @NonNull
  public final TextInputLayout streetTextInputLayout;

  @NonNull
  public final TextView threeAsteriskSymbolTextView;

  @NonNull
  public final TextView tvLabelWhole;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWhole;

  @NonNull
  public final TextView twoAsteriskSymbolTextView;

  @NonNull
  public final RadioButton withinRadioButton;

  /**
   * Private, so bind is the only way to build an instance. The parameters are positional and many
   * share a type, such as the runs of TextView and TextInputEditText. Swapping two arguments in
   * the call in bind would still compile and wire a field to the wrong view, so this list and that
   * call must stay in the same order.
   */
  private FragmentOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull Spinner citySpinner, @NonNull TextInputEditText commentEditText,
      @NonNull TextInputLayout commentTextInputLayout, @NonNull TextInputEditText corpsEditText,
      @NonNull TextInputLayout corpsTextInputLayout, @NonNull CardView cvTop,
      @NonNull RadioGroup deliveryMethodRadioGroup, @NonNull TextInputEditText entranceEditText,
      @NonNull TextInputLayout entranceTextInputLayout, @NonNull TextView entranceTextView,
      @NonNull TextInputEditText flatEditText, @NonNull TextInputLayout flatTextInputLayout,
      @NonNull TextView flatTextView, @NonNull TextInputEditText floorEditText,
      @NonNull TextInputLayout floorTextInputLayout, @NonNull TextView floorTextView,
      @NonNull TextView hintCityTextView, @NonNull TextView hintCommentTextView,
      @NonNull TextView hintCorpsTextView, @NonNull TextView hintDeliveryMethodTextView,
      @NonNull TextView hintHouseTextView, @NonNull TextView hintMetroTextView,
      @NonNull TextView hintNameTextView, @NonNull TextView hintPaymentOrderTextView,
      @NonNull TextView hintPhoneTextView, @NonNull TextView hintStreetTextView,
      @NonNull TextInputEditText houseEditText, @NonNull TextInputLayout houseTextInputLayout,
      @NonNull TextInputEditText intercomEditText,
      @NonNull TextInputLayout intercomTextInputLayout, @NonNull TextView intercomTextView,
      @NonNull ImageView ivToggle, @NonNull ImageView ivVoice, @NonNull Spinner metroSpinner,
      @NonNull TextInputEditText nameEditText, @NonNull TextInputLayout nameTextInputLayout,
      @NonNull NestedScrollView nsView, @NonNull TextView oneAsteriskSymbolTextView,
      @NonNull RadioButton outsideRadioButton, @NonNull MaskEditTextNew phoneEditText,
      @NonNull TextInputLayout phoneTextInputLayout, @NonNull SegmentedControl segmentedControl,
      @NonNull TextInputEditText streetEditText, @NonNull TextInputLayout streetTextInputLayout,
      @NonNull TextView threeAsteriskSymbolTextView, @NonNull TextView tvLabelWhole,
      @NonNull TextView tvSum, @NonNull TextView tvTitle, @NonNull TextView tvWhole,
      @NonNull TextView twoAsteriskSymbolTextView, @NonNull RadioButton withinRadioButton) {
    // Plain assignments with no null checks: the NonNull contract rests on bind having rejected
    // every null lookup before it calls here.
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.citySpinner = citySpinner;
    this.commentEditText = commentEditText;
    this.commentTextInputLayout = commentTextInputLayout;
    this.corpsEditText = corpsEditText;
    this.corpsTextInputLayout = corpsTextInputLayout;
    this.cvTop = cvTop;
    this.deliveryMethodRadioGroup = deliveryMethodRadioGroup;
    this.entranceEditText = entranceEditText;
    this.entranceTextInputLayout = entranceTextInputLayout;
    this.entranceTextView = entranceTextView;
    this.flatEditText = flatEditText;
    this.flatTextInputLayout = flatTextInputLayout;
    this.flatTextView = flatTextView;
    this.floorEditText = floorEditText;
    this.floorTextInputLayout = floorTextInputLayout;
    this.floorTextView = floorTextView;
    this.hintCityTextView = hintCityTextView;
    this.hintCommentTextView = hintCommentTextView;
    this.hintCorpsTextView = hintCorpsTextView;
    this.hintDeliveryMethodTextView = hintDeliveryMethodTextView;
    this.hintHouseTextView = hintHouseTextView;
    this.hintMetroTextView = hintMetroTextView;
    this.hintNameTextView = hintNameTextView;
    this.hintPaymentOrderTextView = hintPaymentOrderTextView;
    this.hintPhoneTextView = hintPhoneTextView;
    this.hintStreetTextView = hintStreetTextView;
    this.houseEditText = houseEditText;
    this.houseTextInputLayout = houseTextInputLayout;
    this.intercomEditText = intercomEditText;
    this.intercomTextInputLayout = intercomTextInputLayout;
    this.intercomTextView = intercomTextView;
    this.ivToggle = ivToggle;
    this.ivVoice = ivVoice;
    this.metroSpinner = metroSpinner;
    this.nameEditText = nameEditText;
    this.nameTextInputLayout = nameTextInputLayout;
    this.nsView = nsView;
    this.oneAsteriskSymbolTextView = oneAsteriskSymbolTextView;
    this.outsideRadioButton = outsideRadioButton;
    this.phoneEditText = phoneEditText;
    this.phoneTextInputLayout = phoneTextInputLayout;
    this.segmentedControl = segmentedControl;
    this.streetEditText = streetEditText;
    this.streetTextInputLayout = streetTextInputLayout;
    this.threeAsteriskSymbolTextView = threeAsteriskSymbolTextView;
    this.tvLabelWhole = tvLabelWhole;
    this.tvSum = tvSum;
    this.tvTitle = tvTitle;
    this.tvWhole = tvWhole;
    this.twoAsteriskSymbolTextView = twoAsteriskSymbolTextView;
    this.withinRadioButton = withinRadioButton;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout type, so callers get the root
   * without a cast; it is the very view passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The root then gets no layout params from a parent, and
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is then called on it.
   * With a null parent and true, that call throws NullPointerException before bind runs.
   */
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is always false. With true, inflate would return the parent instead of the inflated layout,
    // and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    // Attaching after inflation, rather than inside inflate, means bind receives the same root
    // whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child or a child of the wrong class makes this throw, so a layout edit that still
    // builds can fail here at run time.
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries the expected ids, not only one from inflate. It checks
   * every child before building the binding, so either all fields are set or an exception is
   * thrown and no instance is made.
   */
  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    // A labelled block, not a loop: break missingId jumps past the return to the error code after
    // the closing brace, so every failed lookup shares one path for reporting the id.
    missingId: {
      // id is set before each lookup, so at the moment of a break it already names the view that
      // was not found.
      id = R.id.btn_send;
      // findChildViewById is generic and the result is cast to the declared type on assignment, so
      // a view of another class under this id throws ClassCastException here instead of returning
      // null.
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view under rootView carries this id; breaking out skips all the
      // remaining lookups.
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.city_spinner;
      Spinner citySpinner = ViewBindings.findChildViewById(rootView, id);
      if (citySpinner == null) {
        break missingId;
      }

      id = R.id.comment_edit_text;
      TextInputEditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.comment_text_input_layout;
      TextInputLayout commentTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentTextInputLayout == null) {
        break missingId;
      }

      // If corps_edit_text is absent, the error reads Missing required view with ID:
      // com.selvelor.app:id/corps_edit_text, and later lookups such as cv_top are never attempted.
      id = R.id.corps_edit_text;
      TextInputEditText corpsEditText = ViewBindings.findChildViewById(rootView, id);
      if (corpsEditText == null) {
        break missingId;
      }

      id = R.id.corps_text_input_layout;
      TextInputLayout corpsTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (corpsTextInputLayout == null) {
        break missingId;
      }

      id = R.id.cv_top;
      CardView cvTop = ViewBindings.findChildViewById(rootView, id);
      if (cvTop == null) {
        break missingId;
      }

      id = R.id.delivery_method_radio_group;
      RadioGroup deliveryMethodRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodRadioGroup == null) {
        break missingId;
      }

      id = R.id.entrance_edit_text;
      TextInputEditText entranceEditText = ViewBindings.findChildViewById(rootView, id);
      if (entranceEditText == null) {
        break missingId;
      }

      id = R.id.entrance_text_input_layout;
      TextInputLayout entranceTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (entranceTextInputLayout == null) {
        break missingId;
      }

      id = R.id.entrance_text_view;
      TextView entranceTextView = ViewBindings.findChildViewById(rootView, id);
      if (entranceTextView == null) {
        break missingId;
      }

      id = R.id.flat_edit_text;
      TextInputEditText flatEditText = ViewBindings.findChildViewById(rootView, id);
      if (flatEditText == null) {
        break missingId;
      }

      id = R.id.flat_text_input_layout;
      TextInputLayout flatTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (flatTextInputLayout == null) {
        break missingId;
      }

      id = R.id.flat_text_view;
      TextView flatTextView = ViewBindings.findChildViewById(rootView, id);
      if (flatTextView == null) {
        break missingId;
      }

      id = R.id.floor_edit_text;
      TextInputEditText floorEditText = ViewBindings.findChildViewById(rootView, id);
      if (floorEditText == null) {
        break missingId;
      }

      id = R.id.floor_text_input_layout;
      TextInputLayout floorTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (floorTextInputLayout == null) {
        break missingId;
      }

      id = R.id.floor_text_view;
      TextView floorTextView = ViewBindings.findChildViewById(rootView, id);
      if (floorTextView == null) {
        break missingId;
      }

      // Each hint text view is required in the same way as the inputs; removing one from the
      // layout fails bind even if no code reads that field.
      id = R.id.hint_city_text_view;
      TextView hintCityTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintCityTextView == null) {
        break missingId;
      }

      id = R.id.hint_comment_text_view;
      TextView hintCommentTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintCommentTextView == null) {
        break missingId;
      }

      id = R.id.hint_corps_text_view;
      TextView hintCorpsTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintCorpsTextView == null) {
        break missingId;
      }

      id = R.id.hint_delivery_method_text_view;
      TextView hintDeliveryMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintDeliveryMethodTextView == null) {
        break missingId;
      }

      id = R.id.hint_house_text_view;
      TextView hintHouseTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintHouseTextView == null) {
        break missingId;
      }

      id = R.id.hint_metro_text_view;
      TextView hintMetroTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintMetroTextView == null) {
        break missingId;
      }

      id = R.id.hint_name_text_view;
      TextView hintNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintNameTextView == null) {
        break missingId;
      }

      id = R.id.hint_payment_order_text_view;
      TextView hintPaymentOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintPaymentOrderTextView == null) {
        break missingId;
      }

      id = R.id.hint_phone_text_view;
      TextView hintPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintPhoneTextView == null) {
        break missingId;
      }

      id = R.id.hint_street_text_view;
      TextView hintStreetTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintStreetTextView == null) {
        break missingId;
      }

      id = R.id.house_edit_text;
      TextInputEditText houseEditText = ViewBindings.findChildViewById(rootView, id);
      if (houseEditText == null) {
        break missingId;
      }

      id = R.id.house_text_input_layout;
      TextInputLayout houseTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseTextInputLayout == null) {
        break missingId;
      }

      id = R.id.intercom_edit_text;
      TextInputEditText intercomEditText = ViewBindings.findChildViewById(rootView, id);
      if (intercomEditText == null) {
        break missingId;
      }

      id = R.id.intercom_text_input_layout;
      TextInputLayout intercomTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (intercomTextInputLayout == null) {
        break missingId;
      }

      id = R.id.intercom_text_view;
      TextView intercomTextView = ViewBindings.findChildViewById(rootView, id);
      if (intercomTextView == null) {
        break missingId;
      }

      id = R.id.iv_toggle;
      ImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.metro_spinner;
      Spinner metroSpinner = ViewBindings.findChildViewById(rootView, id);
      if (metroSpinner == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so only one id is reported per run. With both
      // name_edit_text and name_text_input_layout absent, the message names name_edit_text. Once
      // that is restored, the next run names name_text_input_layout.
      id = R.id.name_edit_text;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.name_text_input_layout;
      TextInputLayout nameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.ns_view;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.one_asterisk_symbol_text_view;
      TextView oneAsteriskSymbolTextView = ViewBindings.findChildViewById(rootView, id);
      if (oneAsteriskSymbolTextView == null) {
        break missingId;
      }

      id = R.id.outside_radio_button;
      RadioButton outsideRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (outsideRadioButton == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      MaskEditTextNew phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phone_text_input_layout;
      TextInputLayout phoneTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInputLayout == null) {
        break missingId;
      }

      // The only camel-case id in the sequence. It must match the layout's spelling exactly, and a
      // mismatch shows up as a null here, not as a build error in this class.
      id = R.id.segmentedControl;
      SegmentedControl segmentedControl = ViewBindings.findChildViewById(rootView, id);
      if (segmentedControl == null) {
        break missingId;
      }

      id = R.id.street_edit_text;
      TextInputEditText streetEditText = ViewBindings.findChildViewById(rootView, id);
      if (streetEditText == null) {
        break missingId;
      }

      id = R.id.street_text_input_layout;
      TextInputLayout streetTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetTextInputLayout == null) {
        break missingId;
      }

      id = R.id.three_asterisk_symbol_text_view;
      TextView threeAsteriskSymbolTextView = ViewBindings.findChildViewById(rootView, id);
      if (threeAsteriskSymbolTextView == null) {
        break missingId;
      }

      id = R.id.tv_label_whole;
      TextView tvLabelWhole = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelWhole == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_whole;
      TextView tvWhole = ViewBindings.findChildViewById(rootView, id);
      if (tvWhole == null) {
        break missingId;
      }

      id = R.id.two_asterisk_symbol_text_view;
      TextView twoAsteriskSymbolTextView = ViewBindings.findChildViewById(rootView, id);
      if (twoAsteriskSymbolTextView == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every earlier check passed, so none of the
      // constructor arguments are null.
      id = R.id.within_radio_button;
      RadioButton withinRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (withinRadioButton == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all children were found. A layout that has
      // every id but a different root type therefore throws ClassCastException here, not the
      // missing-view error.
      return new FragmentOrderBinding((LinearLayout) rootView, btnSend, citySpinner,
          commentEditText, commentTextInputLayout, corpsEditText, corpsTextInputLayout, cvTop,
          deliveryMethodRadioGroup, entranceEditText, entranceTextInputLayout, entranceTextView,
          flatEditText, flatTextInputLayout, flatTextView, floorEditText, floorTextInputLayout,
          floorTextView, hintCityTextView, hintCommentTextView, hintCorpsTextView,
          hintDeliveryMethodTextView, hintHouseTextView, hintMetroTextView, hintNameTextView,
          hintPaymentOrderTextView, hintPhoneTextView, hintStreetTextView, houseEditText,
          houseTextInputLayout, intercomEditText, intercomTextInputLayout, intercomTextView, ivToggle,
          ivVoice, metroSpinner, nameEditText, nameTextInputLayout, nsView,
          oneAsteriskSymbolTextView, outsideRadioButton, phoneEditText, phoneTextInputLayout,
          segmentedControl, streetEditText, streetTextInputLayout, threeAsteriskSymbolTextView,
          tvLabelWhole, tvSum, tvTitle, tvWhole, twoAsteriskSymbolTextView, withinRadioButton);
    }
    // Reached only through a break, so id holds the first lookup that returned null.
    // getResourceName gives the package:type/entry form, for example com.selvelor.app:id/tv_sum.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked NullPointerException, so nothing forces callers to handle it. Any
    // layout that lacks one of the ids above fails here, for example with the message Missing
    // required view with ID: com.selvelor.app:id/tv_sum.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
