/*
 * Callback that receives the view when a cancel happens.
 */
package com.selvelor.app.custom_view.custom.swipedismissdialog;

import android.view.View;

public interface OnCancelListener {
    void onCancel(View view);
}
