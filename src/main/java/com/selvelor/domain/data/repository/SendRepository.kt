/*
 * Builds an HTML order e-mail from the basket and a loaded ConfigPresent, then sends it through
 * the injected load function. load() fetches the configuration on the io scheduler, stores its
 * mailopostToken in preferences, and turns the configuration plus basket.order into a MailModel.
 * The StringBuilder extension helpers assemble the body between START_HTML and END_HTML. The
 * delivery price is chosen by isWithinMRR, and the same price feeds both the delivery line
 * (through deliveryMethod) and the total.
 */
package com.selvelor.domain.data.repository

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.selvelor.domain.component.AppSchedulers
import com.selvelor.domain.component.Basket
import com.selvelor.domain.data.entity.ConfigPresent
import com.selvelor.domain.data.entity.Order
import com.selvelor.domain.data.entity.mail.MailModel
import com.selvelor.domain.data.local.Preferences
import com.selvelor.domain.data.remote.api.Api
import com.selvelor.domain.data.remote.api.ApiClientMail
import io.reactivex.Single
import okhttp3.ResponseBody
import kotlin.math.roundToInt

class SendRepository constructor(
    private val schedulers: AppSchedulers,
    private val preferences: Preferences,
    private val config: Repository<ConfigPresent>,
    private val basket: Basket,
    private val deliveryMethod: (Boolean, Int) -> String,
    private val load: (ApiClientMail, JsonElement) -> Single<ResponseBody>,
) : Repository<ResponseBody> {

    /**
     * Created on first access, which happens inside the flatMap after the configuration has
     * loaded.
     */
    private val api: ApiClientMail by lazy {
        Api.apiClient
    }

    /**
     * The token is saved before the mail is built. An error from config.load() skips both steps
     * and reaches the subscriber. Gson serializes the MailModel to a JsonElement, which is handed
     * with api to the injected load function.
     */
    override fun load(): Single<ResponseBody> =
        config
            .load()
            .subscribeOn(schedulers.io)
            .map { it.saveToken() }
            .flatMap { item ->
                load(api, Gson().toJsonTree(mailModel(item)))
            }

    private fun ConfigPresent.getSubject(): String =
        "$themeOrder ${basket.order.phone}"

    /**
     * apply returns the same configuration, so the chain continues with it after the token is
     * stored.
     */
    private fun ConfigPresent.saveToken(): ConfigPresent =
        apply {
            preferences.token = mailopostToken
        }

    /**
     * Argument order follows the MailModel constructor: sender e-mail, sender name, recipient,
     * subject, body.
     */
    private fun mailModel(item: ConfigPresent): MailModel =
        MailModel(
            item.sendgridFromEmail,
            item.sendgridFromName,
            item.email,
            item.getSubject(),
            item.body()
        )

    private fun json(apply: JsonObject.() -> Unit): JsonObject = JsonObject().apply(apply)

    private fun ConfigPresent.body(): String =
        with(basket.order) {
            // The fixed Russian prompt text counts as no station chosen, so it never appears in
            // the address.
            var deliveryAddress =
                if (metro.isNotEmpty() && metro != "Выберите станцию метро") {
                    "м. $metro"
                } else ""

            // A separating space is added only when something already precedes a part. For
            // example, city "X" alone yields "г. X", and city plus street yields "г. X ул. Y".
            if (city.isNotEmpty()) {
                deliveryAddress +=
                    if (deliveryAddress.isNotEmpty()) " " else ""
                deliveryAddress += "г. $city"
            }
            if (street.isNotEmpty()) {
                deliveryAddress += if (deliveryAddress.isNotEmpty()) " " else ""
                deliveryAddress += "ул. $street"
            }
            if (house.isNotEmpty()) {
                deliveryAddress += if (deliveryAddress.isNotEmpty()) " " else ""
                deliveryAddress += "дом № $house"
            }
            if (corps.isNotEmpty()) {
                deliveryAddress += if (deliveryAddress.isNotEmpty()) " " else ""
                deliveryAddress += "корпус № $corps"
            }
            // The entrance and floor parts carry their own trailing semicolon text, appended
            // exactly as written.
            if (entrance.isNotEmpty()) {
                deliveryAddress += if (deliveryAddress.isNotEmpty()) " " else ""
                deliveryAddress += "подъезд № $entrance;"
            }
            if (floor.isNotEmpty()) {
                deliveryAddress += if (deliveryAddress.isNotEmpty()) " " else ""
                deliveryAddress += "этаж № $floor; "
            }
            if (flat.isNotEmpty()) {
                deliveryAddress += if (deliveryAddress.isNotEmpty()) " " else ""
                deliveryAddress += "квартира № $flat"
            }
            if (intercom.isNotEmpty()) {
                deliveryAddress += if (deliveryAddress.isNotEmpty()) " " else ""
                deliveryAddress += "домофон № $intercom"
            }

            StringBuilder()
                .startHtml()
                .line("ФИО:")
                .line(basket.order.name)
                .emptyLine()
                .line("Заказали:")
                .also { builder ->
                    basket
                        .order
                        .products
                        .forEach {
                            builder.line("${it.count} x ${it.name}")
                        }
                }
                .emptyLine()
                .line("Доставка:")
                .line(deliveryMethod(basket.order.isWithinMRR, basket.order.deliveryPay(this@body)))
                .emptyLine()
                .line("Всего к оплате:")
                .line("${getTotalPrice()} рублей")
                .emptyLine()
                .line("Способ оплаты:")
                .line(if (basket.order.isCash) "Оплата курьеру при получении" else "Оплата картой")
                .emptyLine()
                .line("Комментарии к заказу:")
                .line(basket.order.comment)
                .emptyLine()
                .line("Адрес доставки:")
                .line(basket.order.phone)
                .line(deliveryAddress)
                .endHtml()
                .toString()
        }

    private fun StringBuilder.startHtml(): StringBuilder =
        apply {
            append(START_HTML)
        }

    private fun StringBuilder.endHtml(): StringBuilder =
        apply {
            append(END_HTML)
        }

    private fun StringBuilder.emptyLine(): StringBuilder =
        apply {
            append(EMPTY_LINE)
        }

    private fun StringBuilder.line(value: String): StringBuilder =
        apply {
            append("<p class=\"p2\"><span class=\"s1\">$value</span></p>")
        }

    /**
     * Example: isWithinMRR true gives priceMkad, while false gives priceOutMkad.
     */
    private fun Order.deliveryPay(configPresent: ConfigPresent): Int =
        when (isWithinMRR) {
            true -> configPresent.priceMkad
            else -> configPresent.priceOutMkad
        }

    /**
     * The products are summed as a Float and rounded once at the end. Example: 199.5 x 2 plus 100
     * x 1 gives 499.0, so 499; adding a delivery price of 300 makes 799. roundToInt rounds ties
     * up, so 10.5 becomes 11.
     */
    private fun ConfigPresent.getTotalPrice(): Int =
        basket.order.products.fold(0F) { sum, product ->
            product.run {
                sum + (price * count)
            }
        }.roundToInt() + basket.order.deliveryPay(this)

    companion object {

        // Raw strings keep their indentation and newlines verbatim; HTML rendering ignores that
        // whitespace.
        private const val END_HTML =
            """
            </body>
            </html>
        """

        // The style block defines the p1, p2 and s1 classes that line() and emptyLine() refer to.
        private const val START_HTML =
            """
            <html>
            <head>
            <meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
            <meta http-equiv="Content-Style-Type" content="text/css">
            <title></title>
            <meta name="Generator" content="Cocoa HTML Writer">
                <style type="text/css">
                    p.p1 {margin: 0.0px 0.0px 0.0px 0.0px; font: 16.0px '.AppleSystemUIFont'; min-height: 19.1px}
                    p.p2 {margin: 0.0px 0.0px 0.0px 0.0px; font: 16.0px '.AppleSystemUIFont'}
                    span.s1 {font-family: '.SFUI-Regular'; font-weight: normal; font-style: normal; font-size: 16.00px}
                </style>
            </head>
            <body>
        """

        // Uses class p1, whose min-height keeps the otherwise empty paragraph visible as a blank
        // line.
        private const val EMPTY_LINE = "<p class=\"p1\"><span class=\"s1\"></span><br></p>"
    }
}
