package com.selvelor.app.base.adapter

/**
 * TODO: Типы для всех фрагментов
 */
enum class FragmentName(val position: Int) {
    /**
     * This semicolon ends an empty constant list; constants go before it and carry their position.
     */
    ;
}
