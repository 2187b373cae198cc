/*
 * Callback that receives the dismissed view and the swipe direction.
 */
package com.selvelor.app.custom_view.custom.swipedismissdialog;

import android.view.View;

public interface OnSwipeDismissListener {
    void onSwipeDismiss(View view, SwipeDismissDirection swipeDismissDirection);
}
