/*
 * A phone-style masked field that filters its own input: each insertion is cut down to digits and
 * rewritten into the mask's literal characters and placeholder slots, starting at the insertion
 * point. The mask, the placeholder character and the hint come from styled attributes. The literal
 * prefix before the first placeholder is added when the field gains focus and removed when it
 * loses focus. onSelectionChanged keeps a collapsed cursor out of that prefix. A paste that holds
 * enough digits replaces the whole text, so filter reformats it from position 0.
 */
package com.selvelor.app.custom_view.masked_edit_text

import android.content.ClipboardManager
import android.content.Context
import android.content.res.TypedArray
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.widget.EditText
import com.google.android.material.textfield.TextInputEditText
import com.selvelor.app.R

@Suppress("unused")
class MaskEditTextNew @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TextInputEditText(context, attrs), InputFilter {

    companion object {
        private const val DEFAULT_MASK = "+7(***)***-**-**"
        private const val DEFAULT_HINT = "+7(___)___-__-__"
        private const val DEFAULT_CHAR = '*'
    }

    var charSubstitution = DEFAULT_CHAR

    /**
     * The setter counts placeholders using the charSubstitution in effect when the mask is
     * assigned, so charSubstitution has to be set first. The default mask has 10 placeholders.
     */
    var mask: CharArray = DEFAULT_MASK.toCharArray()
        set(value) {
            field = value
            substitutionSize = value.filter { it == charSubstitution }
                .size
        }
    private var startText: String? = null
    private var substitutionSize = 0

    init {
        val array = this.attrs(attrs)
        charSubstitution = array.getCharSubstitution()
        // This comes after charSubstitution so that substitutionSize is counted with the
        // configured placeholder.
        mask = array.getMask().toCharArray()
        hint = array.getHint()
        // Fixed prefix of the mask that precedes the first substitution char
        startText = mask.takeWhile { it != charSubstitution }
            .joinToString("")
        inputType = InputType.TYPE_CLASS_PHONE
        // Existing filters are kept. This filter runs before LengthFilter, so the formatted output
        // is then cut to the mask's length.
        filters = ((filters ?: arrayOf()).toMutableList() + this + InputFilter.LengthFilter(mask.size)).toTypedArray()
        setOnFocusChangeListener { _, focused ->
            if (!focused) {
                // On blur, the field is cleared if it holds only part of the prefix or exactly the
                // prefix. For the default mask that means "+7" or "+7(".
                if (string.length < startText!!.length || string == startText) text?.clear()
            } else {
                // The prefix passes through filter unchanged, because filter returns null for a
                // source equal to startText.
                if (string.isEmpty()) string = startText!!
            }
        }
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // Called by the super constructor before startText is set
        if (startText == null) {
            super.onSelectionChanged(selStart, selEnd)
        } else {
            if (selStart != selEnd) {
                super.onSelectionChanged(selStart, selEnd)
            } else {
                if (string.isEmpty()) super.onSelectionChanged(selStart, selEnd)
                else {
                    if (string.length < startText!!.length) super.onSelectionChanged(
                        selStart, selEnd
                    )
                    else {
                        // With text "+7(916" and a tap at index 1, the cursor is moved to index 3,
                        // just after the prefix.
                        if (selStart < startText!!.length) setSelection(startText!!.length)
                        else super.onSelectionChanged(selStart, selEnd)
                    }
                }
            }
        }

    }


    override fun onTextContextMenuItem(id: Int): Boolean {
        return if (id == android.R.id.paste) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val primaryClip = clipboard.primaryClip
            val text: CharSequence? = primaryClip?.getItemAt(0)?.text?.filterDigit()
            // Pasting "+7 916 123-45-67" gives 11 digits, which is at least 10, so the text is
            // replaced and filter keeps the last 10 digits. A paste with fewer digits falls back
            // to the default paste, which is filtered at the cursor.
            if ((text?.length ?: 0) >= substitutionSize) {
                getText()?.clear()
                setText(text)
                // The selection change is posted, so it runs after the current message has been
                // handled.
                post {
                    setSelection(getText()?.length ?: 0)
                }
                return false
            }
            return super.onTextContextMenuItem(id)
        } else {
            super.onTextContextMenuItem(id)
        }
    }

    /**
     * Rebuilds the input against the mask, starting at the cursor (dstart). Literal mask chars
     * are copied, and each substitution char takes the next digit. With empty text and source
     * "9161234567", the default mask gives "+7(916)123-45-67". Returning null keeps the source
     * unchanged.
     */
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): String? {
        var result: CharSequence? = source?.filterIndexed { index, _ -> index in start..end }
        // Deletions have an empty source, so they are accepted as they are.
        if (result.isNullOrEmpty()) return null
        if (result.toString() == startText) return null
        result = result.filterSource()
        val normalSource = result.toString()
        val size = normalSource.length
        // Input with no digits is rejected by replacing it with nothing.
        if (size < 1) return ""
        val maskSize = mask.size
        var cur: Char
        var keyPosition = 0
        var value = ""
        // The loop stops as soon as the digits run out, so trailing literals are not appended. For
        // example, typing "1" at dstart 6 gives ")1". Digits beyond the end of the mask are
        // dropped.
        for (maskPosition in dstart until maskSize) {
            cur = mask[maskPosition]
            if (cur == charSubstitution) {
                cur = normalSource[keyPosition++]
            }
            value = value.plus(cur)
            if (keyPosition >= size) {
                break
            }
        }
        return if (value.isEmpty()) null else value
    }

    private fun attrs(attrs: AttributeSet?): TypedArray {
        return context.theme.obtainStyledAttributes(attrs, R.styleable.MaskEditText, 0, 0)
    }

    var EditText.string: String
        get() = text.toString()
        set(value) {
            // Assigning the text runs it through the filters.
            if (value.isNotEmpty()) this.text = SpannableStringBuilder(value)
            else this.text.clear()
        }

    private fun TypedArray?.getCharSubstitution(): Char {
        // The first character of the attribute is used. If the attribute is missing, empty or
        // whitespace, '*' is used instead.
        return this?.getString(R.styleable.MaskEditText_char_substitution)?.getOrNull(0)
            ?.takeIf { !it.isWhitespace() } ?: DEFAULT_CHAR
    }

    private fun TypedArray?.getMask(): String {
        // A missing or empty attribute falls back to DEFAULT_MASK. getHint below follows the same
        // rule with DEFAULT_HINT.
        return (this?.getString(R.styleable.MaskEditText_masks) ?: "").ifEmpty { DEFAULT_MASK }
    }

    private fun TypedArray?.getHint(): String {
        return (this?.getString(R.styleable.MaskEditText_android_hint) ?: "")
            .ifEmpty { DEFAULT_HINT }
    }

    private fun CharSequence.filterDigit(): CharSequence {
        return this.filter { it.isDigit() }
    }

    // Keeps only the last substitutionSize digits
    private fun CharSequence.filterSource(): CharSequence {
        var result = this.filterDigit()
        val extraDigits = result.length - substitutionSize
        // For example, 11 digits with a substitutionSize of 10 give extraDigits 1, so index 0 is
        // dropped. When the input has no extra digits, all of them are kept.
        if (extraDigits >= 1) {
            result = result.filterIndexed { index, _ ->
                index in extraDigits..result.length
            }
        }
        return result
    }

}
