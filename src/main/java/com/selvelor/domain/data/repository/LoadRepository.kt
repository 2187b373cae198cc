/*
 * Caches the first successful result of readFile and returns it on later load calls; until a read
 * succeeds, each call reads again.
 */
package com.selvelor.domain.data.repository

import io.reactivex.Single

class LoadRepository<T>(private val readFile: () -> Single<T>) : Repository<T> {

    private var item: T? = null

    override fun load(): Single<T> = item?.let { Single.just(it) } ?: read()

    private fun read(): Single<T> = readFile().doOnSuccess { item = it }
}
