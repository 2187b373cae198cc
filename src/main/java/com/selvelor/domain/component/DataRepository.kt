/*
 * Groups three repositories: configuration as ConfigPresent, a Product list for price, and a raw
 * okhttp ResponseBody for send.
 */
package com.selvelor.domain.component

import com.selvelor.domain.data.entity.ConfigPresent
import com.selvelor.domain.data.entity.Product
import com.selvelor.domain.data.repository.Repository
import okhttp3.ResponseBody

interface DataRepository {

    val config: Repository<ConfigPresent>

    val price: Repository<List<Product>>

    val send: Repository<ResponseBody>
}
