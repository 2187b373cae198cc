/*
 * The four directions in which a swipe dismissal can go.
 */
package com.selvelor.app.custom_view.custom.swipedismissdialog;

public enum SwipeDismissDirection {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM
}
