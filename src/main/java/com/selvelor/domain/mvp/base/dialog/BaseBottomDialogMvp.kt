/*
 * Bottom dialog and presenter contracts: the presenter holds the dialog it is attached to, and the
 * dialog exposes show, dismiss and sheet-setup hooks.
 */
package com.selvelor.domain.mvp.base.dialog

interface BaseBottomDialogMvp {

    interface BaseDialog {

        val dimBehind: Unit?

        val expandBottomSheet: Unit

        val setupFullHeight: Unit

        fun show()

        fun dismiss()
    }

    interface BasePresenter<D : BaseDialog> {

        var dialog: D

        fun onCreatedDialog(): Unit?

        fun attachDialog(dialog: D)

        fun detachDialog(): Unit?
    }


}
