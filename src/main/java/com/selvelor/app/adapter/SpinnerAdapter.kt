/*
 * Array adapter for spinners that binds string items into the platform one-line dropdown layout,
 * reusing convertView when given and inflating otherwise. The closed view and the dropdown rows
 * both use 18sp text; dropdown rows add padding and, when isMetro is set, hide the first entry.
 */
package com.selvelor.app.adapter

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.view.isVisible
import kotlin.math.roundToInt

class SpinnerAdapter(
    context: Context,
    private val items: List<String>,
    private val isMetro: Boolean = false,
) : ArrayAdapter<String>(context, android.R.layout.simple_dropdown_item_1line, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return view(convertView).findViewById<TextView>(android.R.id.text1).also {
            it.text = items[position]
            it.textSize = 18f
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        view(convertView).findViewById<TextView>(android.R.id.text1).also {
            // With isMetro, entry 0 still appears through getView as the selection but is hidden
            // from the open list.
            it.isVisible = position != 0 || !isMetro

            // padding of 16 and 8 units scaled by the system display density
            val scale = Resources.getSystem().displayMetrics.density + 0.25f
            it.setPadding((scale * 16).roundToInt(), (scale * 8).roundToInt(), (16 * scale).roundToInt(), (8 * scale).roundToInt())
            it.textSize = 18f
            it.text = items[position]
        }

    private fun view(convertView: View?) = convertView ?: inflateView()

    /**
     * Inflated with no parent, so no parent supplies layout params for the root.
     */
    private fun inflateView(): View =
        LayoutInflater.from(context).inflate(android.R.layout.simple_dropdown_item_1line, null)
}
