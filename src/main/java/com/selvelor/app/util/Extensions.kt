/*
 * Small Android helpers for clicks, string resources, short messages, image loading, hiding the
 * keyboard, colors and dp conversion, so screens don't repeat the framework calls.
 */
package com.selvelor.app.util

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import kotlin.math.roundToInt

/**
 * The function's result is discarded, so references that return any value, not only Unit, can
 * serve as click handlers.
 */
fun View.onClickListener(function: () -> Any?) = setOnClickListener { function() }

fun TextView.text(@StringRes id: Int, args: Any? = null) {
    // With null, only the raw string is read. Otherwise args is passed as a single format
    // argument, so null itself can never be formatted in.
    text = if (args == null) context.getString(id) else context.getString(id, args)
}

fun text(textView: TextView, @StringRes id: Int) = textView.text(id)

fun string(context: Context, @StringRes id: Int): String = context.getString(id)

fun Context.toast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

fun Context.toast(@StringRes id: Int) = toast(getString(id))

fun Fragment.toast(text: String) = requireContext().toast(text)

fun Fragment.toast(@StringRes id: Int) = requireContext().toast(id)

/**
 * A message on the activity's content view whose action runs onClick.
 */
fun Context.toastActionable(text: String, action: String, onClick: () -> Unit) {
    // The cast throws ClassCastException when the context is not an Activity, for example an
    // application context.
    val content = (this as Activity).findViewById<View>(android.R.id.content)
    Snackbar.make(content, text, Snackbar.LENGTH_LONG).setAction(action) { onClick() }.show()
}

/**
 * Shows the placeholder until the image arrives, and keeps it when the image fails.
 */
fun ImageView.load(url: String, @DrawableRes placeholder: Int) {
    Glide.with(this).load(url).placeholder(placeholder).error(placeholder).into(this)
}

/**
 * Hides the keyboard when a view other than an edit field is touched.
 */
fun Activity.setupUI(view: View) {
    if (view !is EditText) {
        view.setOnTouchListener { _, _ ->
            currentFocus?.let {
                getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(it.windowToken, 0)
            }
            // Returning false leaves the touch unconsumed, so clicks and scrolling still work on
            // the touched view.
            false
        }
    }
    if (view is ViewGroup) {
        // Recurses through every child, so one call on a layout's root covers the whole tree.
        // ViewGroups get the listener too.
        for (index in 0 until view.childCount) setupUI(view.getChildAt(index))
    }
}

fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/**
 * Rounds to the nearest pixel. At density 2.75, 16 dp gives 44.0 and so 44, and 15 dp gives 41.25,
 * which rounds to 41.
 */
fun View.getDp(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()

fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)
