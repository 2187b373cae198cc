/*
 * A base Material bottom-sheet dialog wired to an MVP presenter: onCreate attaches this dialog to
 * the presenter and notifies it, and dismiss detaches it afterwards. show sets the subclass's
 * layout as content before displaying the dialog. The getters setupFullHeight, dimBehind and
 * expandBottomSheet act when they are read, resizing or expanding the design_bottom_sheet
 * container or clearing the window's dim flag. Private helpers work out the window height as
 * screen height minus the action bar and status bar heights.
 */
package com.selvelor.app.base.dialog

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selvelor.app.R
import com.selvelor.domain.mvp.base.dialog.BaseBottomDialogMvp.BaseDialog
import com.selvelor.domain.mvp.base.dialog.BaseBottomDialogMvp.BasePresenter
import kotlin.math.roundToInt

abstract class BaseBottomSheetDialogMvp<P : BasePresenter<D>, D : BaseDialog>(
    context: Context,
    protected val presenter: P
) : BottomSheetDialog(context),
    BaseDialog {

    /**
     * Looks up the sheet container on each read; it exists only after the content view is set, and
     * the cast fails if the view is absent.
     */
    private val layout: FrameLayout
        get() = findViewById<View>(R.id.design_bottom_sheet) as FrameLayout

    abstract fun getFullHeight(): Int

    abstract fun getLayoutRes(): Int

    /**
     * Each read sets the sheet height to getFullHeight() and forces the expanded state.
     */
    override val setupFullHeight: Unit
        get() {
            val bottomSheet: FrameLayout = layout
            val layoutParams = bottomSheet.layoutParams
            layoutParams.height = getFullHeight()
            bottomSheet.layoutParams = layoutParams
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }

    /**
     * Evaluates to null when the dialog has no window.
     */
    override val dimBehind: Unit?
        get() = window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

    private fun getWindowHeight(): Int {
        return context.resources.displayMetrics.heightPixels - getBarHeight()
    }

    private fun getBarHeight(): Int {
        return getActionBarHeight() + getStatusBarHeight()
    }

    private fun getActionBarHeight(): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.actionBarSize, value, true)
        return TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics)
    }

    private fun getStatusBarHeight(): Int {
        val heightResource: Int = getResourceStatusBarHeight()
        var result =
            if (heightResource > 0) context.resources.getDimensionPixelSize(heightResource) else 0
        // Heights below a 22dp-based threshold are replaced with a 24dp-based value, both using
        // system density plus 0.25. For example, density 2.0 gives a threshold of round(22 × 2.25)
        // = 50 and a fallback of round(24 × 2.25) = 54. A missing resource gives a result of 0,
        // which also becomes 54.
        if (result < (22f * (Resources.getSystem().displayMetrics.density + 0.25f)).roundToInt()) {
            result = (24f * (Resources.getSystem().displayMetrics.density + 0.25f)).roundToInt()
        }
        return result
    }

    private fun getResourceStatusBarHeight(): Int =
        context.resources.getIdentifier("status_bar_height", "dimen", "android")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachDialog(this as D)
        presenter.onCreatedDialog()
    }

    /**
     * The content is set on every show, before super.show(), which on the first display also runs
     * onCreate and the presenter callbacks.
     */
    override fun show() {
        setContentView(getLayoutRes())
        super.show()
    }

    /**
     * The presenter stays attached until the base dismissal has finished.
     */
    override fun dismiss() {
        super.dismiss()
        presenter.detachDialog()
    }

    override val expandBottomSheet: Unit
        get() {
            BottomSheetBehavior.from(layout).state = BottomSheetBehavior.STATE_EXPANDED
        }
}
