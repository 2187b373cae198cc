/*
 * Declares one operation, readMenu, which takes no arguments and returns nothing.
 */
package com.selvelor.domain.component

interface ReaderCsv {
    fun readMenu()
}
