/*
 * Lenient converters that fall back to 0 or -1 on null or unparsable text, so " 12 " trims to 12
 * while "abc" gives 0.
 */
package com.selvelor.domain.util

import com.google.gson.Gson

val String?.toIntOrZero: Int
    get() = this?.trim()?.toIntOrNull() ?: 0

val String?.toFloatOrMinusOne: Float
    get() = this?.trim()?.toFloatOrNull() ?: -1F

val Int?.orZero: Int
    get() = this ?: 0

fun Any.toJson(): String = Gson().toJson(this)
