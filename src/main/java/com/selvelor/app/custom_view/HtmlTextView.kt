package com.selvelor.app.custom_view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat

class HtmlTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int =
        android.R.attr.textViewStyle) : AppCompatTextView(context, attrs, defStyle) {

    override fun setText(text: CharSequence?, type: BufferType) {
        // Every text, including text set from XML, is parsed as HTML; toString() drops any spans
        // already on the input, and null clears the view.
        val valueWithHtml = HtmlCompat.fromHtml(text?.toString().orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        super.setText(valueWithHtml, type)
    }
}
