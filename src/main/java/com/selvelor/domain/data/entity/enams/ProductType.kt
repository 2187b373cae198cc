/*
 * Product categories, each paired with a fixed group string exposed through the group property.
 */
package com.selvelor.domain.data.entity.enams

enum class ProductType(val group: String) {
    WHISKY("Виски"),
    VODKA("Водка"),
    BEER("Пиво"),
    WINE("Вино"),
    COGNAC("Коньяк"),
    CHAMPAGNE("Шампанское"),
    RUM("Ром"),
    LIQUEUR("Ликер"),
    TEQUILA("Текила"),
    VERMOUTH("Вермут"),
    GIN("Джин"),
    NEED("Нужное")
}
