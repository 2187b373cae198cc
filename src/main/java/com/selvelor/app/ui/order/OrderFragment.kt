/*
 * Shows the order form, forwards user actions to an OrderPresenter, and takes the presenter's
 * calls that fill spinners, restore saved input, show prices and report the outcome. initListeners
 * wires the text fields, both spinners, the delivery radio group, the payment control and two
 * buttons to presenter handlers. The presenter answers through the OrderMvp.View overrides below.
 * Text and spinner choices reach the presenter as plain strings through the two private extensions
 * at the end.
 */
package com.selvelor.app.ui.order

import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import com.selvelor.app.R
import com.selvelor.app.adapter.SpinnerAdapter
import com.selvelor.app.base.ui.base.BaseFragmentMvp
import com.selvelor.app.databinding.FragmentOrderBinding
import com.selvelor.app.util.onClickListener
import com.selvelor.app.util.text
import com.selvelor.app.util.toast
import com.selvelor.app.util.viewBinding
import com.selvelor.domain.data.entity.InputData
import com.selvelor.domain.mvp.ui.order_screen.OrderMvp
import com.selvelor.domain.mvp.ui.order_screen.OrderPresenter

class OrderFragment : BaseFragmentMvp<OrderMvp.Presenter, OrderMvp.View>(R.layout.fragment_order),
    OrderMvp.View {

    override val binding: FragmentOrderBinding by viewBinding(FragmentOrderBinding::bind)

    /**
     * Built on first use and kept for this fragment object's lifetime, so every read returns the
     * same presenter.
     */
    override val createPresenter: OrderPresenter by lazy { OrderPresenter() }

    /**
     * Each edit field reports its whole current text after every change, not just the edited part.
     */
    override fun initListeners() = with(binding) {
        nameEditText onText presenter::onNameTextChanged
        phoneEditText onText presenter::onPhoneTextChanged
        streetEditText onText presenter::onStreetTextChanged
        houseEditText onText presenter::onHouseTextChanged
        corpsEditText onText presenter::onCorpsTextChanged
        entranceEditText onText presenter::onEntranceTextChanged
        floorEditText onText presenter::onFloorTextChanged
        flatEditText onText presenter::onFlatTextChanged
        intercomEditText onText presenter::onIntercomTextChanged
        commentEditText onText presenter::onCommentTextChanged
        metroSpinner.onSelected(presenter::onMetroSelected)
        citySpinner.onSelected(presenter::onCitySelected)
        // Only the within-ring button reports true. Any other checked id, including the outside
        // button, reports false.
        deliveryMethodRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            presenter.onDeliveryMethodChecked(checkedId == R.id.within_radio_button)
        }
        // The first segment is cash, the second card.
        segmentedControl.valueClickListener = { presenter.onTypePaymentSelected(it == 0) }
        btnSend.onClickListener(presenter::onSendClick)
        // The back icon goes to the presenter rather than to the fragment manager, so the
        // presenter decides where to navigate.
        ivToggle.onClickListener(presenter::onBackPressed)
    }

    override fun initMetroSpinner(items: List<String>) {
        binding.metroSpinner.adapter = SpinnerAdapter(requireContext(), items, isMetro = true)
    }

    override fun initCitySpinner(items: List<String>, selectedIndex: Int) {
        binding.citySpinner.adapter = SpinnerAdapter(requireContext(), items)
        // A negative index means there is nothing to restore, and the spinner keeps its default
        // first item.
        if (selectedIndex >= 0) binding.citySpinner.setSelection(selectedIndex)
    }

    /**
     * Restores the nine contact and address fields and leaves the comment field and both spinners
     * as they are. If the text listeners are already attached, each setText also reaches the
     * matching presenter handler.
     */
    override fun showLastInputData(inputData: InputData) = with(binding) {
        nameEditText.setText(inputData.name)
        phoneEditText.setText(inputData.phone)
        streetEditText.setText(inputData.street)
        houseEditText.setText(inputData.house)
        corpsEditText.setText(inputData.corps)
        entranceEditText.setText(inputData.entrance)
        floorEditText.setText(inputData.floor)
        flatEditText.setText(inputData.flat)
        intercomEditText.setText(inputData.intercom)
    }

    override fun totalPrice(orderPrice: Int) {
        // Formats the price with R.string.ruble_symbol, which the tests show as, for example, 2280
        // ₽.
        binding.tvWhole.text(R.string.ruble_symbol, orderPrice)
    }

    override fun withinRadioButtonPrice(price: Int) {
        binding.withinRadioButton.text(R.string.within_MRR, price)
    }

    override fun outsideRadioButtonPrice(price: Int) {
        binding.outsideRadioButton.text(R.string.outside_MRR, price)
    }

    override fun showToastNotValidate() {
        toast(R.string.not_valid)
    }

    override fun showDialogSuccess(phoneNumber: String) {
        // The dialog can't be dismissed by back or by an outside tap, so OK, which calls
        // presenter.back, is the only way out.
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.order_success, phoneNumber))
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ -> presenter.back() }
            .show()
    }

    private infix fun EditText.onText(function: (String) -> Unit) =
        doAfterTextChanged { function(it.toString()) }

    private fun AdapterView<*>.onSelected(function: (String) -> Unit) {
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Each selection passes the item's text to the handler. The cast assumes the adapter
            // holds Strings and throws otherwise.
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) =
                function(parent.getItemAtPosition(position) as String)

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }
}
