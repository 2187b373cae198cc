/*
 * Downloads a product price list and an app config from Firebase Storage and returns them as
 * RxJava Singles. For prices, the CSV is saved to the app cache and read as cp866 text. Each line
 * is split on semicolons into a Product, its count is taken from the current basket, and the
 * products are filtered. For the config, the JSON is parsed with Gson, the phone is reformatted
 * and a prompt is put first in the metro list.
 */
package com.selvelor.core.data

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selvelor.app.util.string
import com.selvelor.core.R
import com.selvelor.domain.component.AppSchedulers
import com.selvelor.domain.component.Basket
import com.selvelor.domain.data.entity.ConfigPresent
import com.selvelor.domain.data.entity.Product
import com.selvelor.domain.data.entity.enams.ProductType
import com.selvelor.domain.util.orZero
import com.selvelor.domain.util.toFloatOrMinusOne
import com.selvelor.domain.util.toIntOrZero
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import java.nio.charset.Charset

class ReaderFileImpl(
    private val context: Context,
    private val schedulers: AppSchedulers,
    private val basket: Basket,
) {

    fun readPrice(): Single<List<Product>> {
        // Wraps the callback-based download in a Single. The saved file then passes through
        // readCsvFile and readValues, and a download failure ends the chain with onError.
        return Single.create<File> { emitter ->
            loadCsvValues(
                onSuccess = { file: File ->
                    emitter.onSuccess(file)
                },
                onError = {
                    emitter.onError(it)
                },
            )
        }
            .subscribeOn(schedulers.io)
            .map { readCsvFile(it) }
            .flatMap { readValues(it) }
    }

    fun readConfig(): Single<ConfigPresent> {
        return Single.create<ConfigPresent> { emitter ->
            loadConfig(
                onSuccess = { config ->
                    emitter.onSuccess(config)
                },
                onError = {
                    emitter.onError(it)
                },
            )
        }
            .subscribeOn(schedulers.io)
            .map {
                // Inserting at position 0 makes the prompt the first metro entry, so real stations
                // start at index 1. This changes the parsed list in place.
                it.metro.add(
                    0,
                    string(context, R.string.select_metro_station),
                )
                it
            }
    }

    private fun readValues(
        lines: List<String>,
    ): Single<List<Product>> {
        return Observable
            .fromIterable(lines)
            .map {
                it.split(";")
            }.map {
                createProduct(it)
            }
            .filter { !it.archive && it.price > 0f }
            .toList()
    }

    private fun createProduct(
        list: List<String>,
    ): Product {
        // Columns are read by fixed index. getOrNull makes a short row give null for missing
        // columns instead of throwing. The icon URL is built from the barcode column, so barcode
        // 123 gives the base URL plus "123.jpg".
        return Product(
            type = getToProductType(list.getOrNull(0)),
            article = list.getOrNull(1).toIntOrZero,
            brand = list.getOrNull(2).orEmpty(),
            name = list.getOrNull(3).orEmpty(),
            barcode = list.getOrNull(4).toIntOrZero,
            group = list.getOrNull(5).orEmpty(),
            price = list.getOrNull(6).toFloatOrMinusOne,
            country = list.getOrNull(7).orEmpty(),
            fortress = list.getOrNull(14).orEmpty(),
            volume = list.getOrNull(17).toFloatOrMinusOne,
            archive = list.getOrNull(20).equals("да", true),
            weight = list.getOrNull(21).toFloatOrMinusOne,
            priceOld = list.getOrNull(22).toFloatOrMinusOne,
            iconUrl = "$ICON_BASE_URL${list.getOrNull(4).toIntOrZero}$FORMAT_ICON",
            count = getProductCount(list),
        )
    }

    private fun getProductCount(list: List<String>): Int {
        // Matches a basket product whose article equals the article column (index 1). Gives 0 when
        // nothing matches.
        return basket.order
            .products
            .find { it.article == list.getOrNull(1).toIntOrZero }
            ?.count.orZero
    }

    private fun loadCsvValues(
        onSuccess: (File) -> Unit,
        onError: (Throwable) -> Unit,
    ): Task<ByteArray> {
        // Firebase getBytes fails the task when the object is larger than the limit, so a file
        // over 1,048,576 bytes reaches onError.
        return Firebase.storage.reference.child("pricePresent_2.csv")
            .getBytes(ONE_MEGABYTE)
            .addOnSuccessListener {
                // Overwrites any cached copy with the same name; readCsvFile deletes it after
                // reading.
                val file = File(context.cacheDir, "pricePresent_2.csv")
                file.writeBytes(it)
                onSuccess.invoke(file)
            }
            .addOnFailureListener {
                onError.invoke(Throwable(it))
            }
    }

    private fun readCsvFile(file: File): List<String> {
        // Reading the file with a different charset would garble the Cyrillic text, including the
        // prefix matched below.
        val charset = Charset.forName("cp866")
        val listLine = mutableListOf<String>()
        file.bufferedReader(charset).readLines().forEach {
            listLine.add(it)
        }
        // Lines starting with this prefix, ignoring case, are removed before parsing so they never
        // become products.
        listLine.removeAll { it.startsWith("Доставка", true) }
        file.delete()
        return listLine
    }

    private fun loadConfig(
        onSuccess: (config: ConfigPresent) -> Unit,
        onError: (Throwable) -> Unit,
    ) = Firebase
        .storage
        .reference
        .child("configAndroid.json")
        .getBytes(ONE_MEGABYTE)
        .addOnSuccessListener {
            onSuccess.invoke(jsonToObject(it))
        }
        .addOnFailureListener { onError(Throwable(it)) }

    private fun jsonToObject(bytes: ByteArray): ConfigPresent {
        val config: ConfigPresent = Gson().fromJson(
            bytes.decodeToString(),
            object : TypeToken<ConfigPresent>() {}.type
        )
        return config.copy(phone = config.phone.mask())
    }

    private fun String.mask(): String {
        var masked = ""
        // Adds separators after fixed positions, so "abcdefghijk" becomes "ab (cde) fgh-ij-k". A
        // shorter string only gets the separators that fall within its length.
        forEachIndexed { index, c ->
            val s = when (index) {
                1 -> "$c ("
                4 -> "$c) "
                7, 9 -> "$c-"
                else -> "$c"
            }
            masked += s
        }
        return masked
    }

    //чтение из assets
    private fun getConfigJson(): String {
        return context.assets.open("config.json").bufferedReader().use {
            it.readText()
        }
    }

    private fun getToProductType(group: String?): ProductType {
        // Compares column 0 with each type's group text; null or any unmatched value gives NEED.
        return when (group) {
            ProductType.WHISKY.group -> ProductType.WHISKY
            ProductType.VODKA.group -> ProductType.VODKA
            ProductType.BEER.group -> ProductType.BEER
            ProductType.WINE.group -> ProductType.WINE
            ProductType.COGNAC.group -> ProductType.COGNAC
            ProductType.CHAMPAGNE.group -> ProductType.CHAMPAGNE
            ProductType.RUM.group -> ProductType.RUM
            ProductType.LIQUEUR.group -> ProductType.LIQUEUR
            ProductType.TEQUILA.group -> ProductType.TEQUILA
            ProductType.VERMOUTH.group -> ProductType.VERMOUTH
            ProductType.GIN.group -> ProductType.GIN
            else -> ProductType.NEED
        }
    }

    companion object {
        /**
         * Taken from a JVM system property when it is set, otherwise from a fixed default.
         */
        private val ICON_BASE_URL = System.getProperty("catalogue.image.url", "http://images.example/catalogue/")
        private const val FORMAT_ICON = ".jpg"
    }

    /**
     * 1024 * 1024 is computed as the Int 1,048,576 and then stored as a Long.
     */
    val ONE_MEGABYTE: Long = 1024 * 1024
}
