/*
 * Gives the app its data sources: config and price loaders built on demand from one file reader,
 * and a sender that mails the basket. The sender receives the same config, preferences and basket,
 * plus a function that formats delivery text from string resources.
 */
package com.selvelor.core.data

import android.content.Context

import com.selvelor.core.R
import com.selvelor.domain.component.AppSchedulers
import com.selvelor.domain.component.Basket
import com.selvelor.domain.component.DataRepository
import com.selvelor.domain.data.entity.ConfigPresent
import com.selvelor.domain.data.entity.Product
import com.selvelor.domain.data.local.Preferences
import com.selvelor.domain.data.repository.LoadRepository
import com.selvelor.domain.data.repository.Repository
import com.selvelor.domain.data.repository.SendRepository

import okhttp3.ResponseBody

class DataRepositoryImpl(
    private val context: Context,
    private val schedulers: AppSchedulers,
    private val preferences: Preferences,
    private val basket: Basket
) : DataRepository {

    /**
     * Built once on first use and shared by both loaders, so config and price use the same reader
     * and basket.
     */
    private val readerFile by lazy { ReaderFileImpl(context, schedulers, basket) }

    override val config: Repository<ConfigPresent> by lazy {
        LoadRepository(readerFile::readConfig)
    }

    override val price: Repository<List<Product>> by lazy {
        LoadRepository(readerFile::readPrice)
    }

    /**
     * A getter rather than lazy, so each read builds a new SendRepository, while config stays the
     * single lazy instance.
     */
    override val send: Repository<ResponseBody>
        get() = SendRepository(
            schedulers,
            preferences,
            config,
            basket,
            ::deliveryText,
            { api, body -> api.mail(body) }
        )

    /**
     * Chooses one of two resources by the flag and formats delivery into it, so false with 300
     * fills the outside_MRR text with 300.
     */
    private fun deliveryText(isWithinMRR: Boolean, delivery: Int): String =
        when (isWithinMRR) {
            true -> context.getString(R.string.within_MRR, delivery)
            false -> context.getString(R.string.outside_MRR, delivery)
        }
}
