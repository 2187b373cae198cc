/*
 * Declares a single load operation that returns the repository's item as a Single.
 */
package com.selvelor.domain.data.repository

import io.reactivex.Single

interface Repository<T> {

    fun load(): Single<T>
}
