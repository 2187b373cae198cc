/*
 * Lists screen identifiers as enum constants, one per app screen.
 */
package com.selvelor.domain.data.entity.enams

enum class AppScreens {
    SPLASH,
    MAIN,
    CART,
    DETAIL_CATEGORY,
    DETAIL_PRODUCT,
    ORDER,
    INFO,
    DELIVERY,
    CONTACTS,
    USER_AGREEMENT
}
