/*
 * Draws a two-segment toggle inside a rounded, tinted background. Each segment is a CardView
 * inflated from a shared layout: the first shows a text value and the second a pay label. The
 * selection is held as an index into views and mirrored on each card's tag. updateAppearance reads
 * that tag to raise and brighten the selected card and to flatten and fade the other. A tap
 * selects a segment and then notifies valueClickListener, and SavedState keeps the selected index
 * across state restoration.
 */
package com.selvelor.app.custom_view

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import com.selvelor.app.R
import com.selvelor.app.util.getColorCompat
import com.selvelor.app.util.getDp
import com.selvelor.app.util.getLayoutInflater

class SegmentedControl(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Starts at 0, so the first segment is selected after init. It is not reset by init, so a
     * rebuild keeps the current selection.
     */
    private var selectedValueIndex = 0

    private val views = mutableListOf<CardView>()

    /**
     * LinearLayout defaults to horizontal orientation, so the cards sit side by side in this inner
     * container.
     */
    private var rootLayout: LinearLayout = LinearLayout(context)
        .apply { layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT) }

    var valueClickListener: ((Int) -> Unit)? = null

    init {
        setBackgroundResource(R.drawable.bg_rounded_corners_6dp)
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(context.getColorCompat(R.color.mercury)))
        // Property initializers above run before this block, so views and rootLayout already exist
        // when init() uses them.
        init()
    }

    fun setSelectedValueIndex(value: Int) {
        // The valid range is 0 until views.size. An index outside it throws before any tag is
        // changed.
        if (value < 0 || value >= views.size) {
            throw IndexOutOfBoundsException()
        }

        // The old card is reset first. If value equals the current index, the same card is marked
        // unselected and then selected again, so it ends up selected.
        val currSelectedValue = views[selectedValueIndex]
        currSelectedValue.tag = TAG_UNSELECTED
        updateAppearance(currSelectedValue)

        selectedValueIndex = value
        val newSelectedValue = views[selectedValueIndex]
        newSelectedValue.tag = TAG_SELECTED
        updateAppearance(newSelectedValue)
    }

    fun init() {
        // Clearing the list and both containers lets init run again without duplicating cards.
        views.clear()
        removeAllViews()
        rootLayout.removeAllViews()

        addView(rootLayout)

        // Two segments: the first shows the text value, the second shows the pay label
        for (viewIndex in 0 until 2) {
            val valueView = context.getLayoutInflater()
                .inflate(R.layout.item_segmented_control_value, rootLayout, false) as CardView
            val valueTextView = valueView.findViewById<TextView>(R.id.tvValue)
            val llLayoutPay = valueView.findViewById<LinearLayout>(R.id.ll_label_pay)
            if (viewIndex == 0) {
                valueTextView.visibility = View.VISIBLE
                llLayoutPay.visibility = View.GONE
            } else {
                valueTextView.visibility = View.GONE
                llLayoutPay.visibility = View.VISIBLE
            }

            // The tag must be set before updateAppearance, because that method chooses the look
            // from the tag.
            valueView.tag = if (viewIndex == selectedValueIndex) TAG_SELECTED else TAG_UNSELECTED

            updateAppearance(valueView)

            // viewIndex is captured per iteration, so each card selects its own index. The
            // listener also fires when the already-selected card is tapped.
            valueView.setOnClickListener {
                setSelectedValueIndex(viewIndex)
                valueClickListener?.invoke(viewIndex)
            }

            // Zero width with weight 1 gives both cards an equal share of the row.
            val layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            layoutParams.setMargins(getDp(6), getDp(5), getDp(6), getDp(5))
            valueView.layoutParams = layoutParams

            views.add(valueView)

            rootLayout.addView(valueView)
        }
    }

    private fun updateAppearance(cardView: CardView) {
        if (cardView.tag == TAG_SELECTED) {
            // Uses the system display density rather than the view's context. For example, at
            // density 2 the elevation is 5 * 2.25 = 11.25 px, while unselected cards multiply by
            // 0.
            cardView.cardElevation = 5 * (Resources.getSystem().displayMetrics.density + 0.25f)
            cardView.setCardBackgroundColor(cardView.context.getColorCompat(R.color.white))
            cardView.alpha = 1f
        } else {
            cardView.cardElevation = 0 * (Resources.getSystem().displayMetrics.density + 0.25f)
            cardView.setCardBackgroundColor(cardView.context.getColorCompat(R.color.mercury))
            cardView.alpha = 0.5f
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val parcelable = super.onSaveInstanceState()
        // If the superclass returns null, no SavedState is created and the selection is not saved.
        return parcelable?.let { SavedState(it) }?.also { it.selectedValueIndex = selectedValueIndex }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            // Restoring through setSelectedValueIndex keeps the tags and appearance consistent. An
            // out-of-range index would throw here.
            setSelectedValueIndex(state.selectedValueIndex)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    class SavedState : BaseSavedState {

        var selectedValueIndex: Int = 0

        constructor(superState: Parcelable) : super(superState)

        /**
         * Reads the index after the superclass fields, matching the order in which writeToParcel
         * writes them.
         */
        constructor(source: Parcel) : super(source) {
            selectedValueIndex = source.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(selectedValueIndex)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel) = SavedState(source)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        /**
         * updateAppearance compares the tag against these strings with ==, which is equals in
         * Kotlin.
         */
        private const val TAG_SELECTED = "SegmentedControl.TAG_SELECTED"
        private const val TAG_UNSELECTED = "SegmentedControl.TAG_UNSELECTED"
    }
}
