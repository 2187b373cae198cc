/*
 * Stores a list argument in a Bundle through Java serialization and reads it back with an
 * unchecked cast to the requested list type.
 */
package com.belderex.general.contractor.app.util

import android.os.Bundle
import com.hannesdorfmann.fragmentargs.bundler.ArgsBundler
import java.io.Serializable

class SerializableMutableListArgsBundle<T> : ArgsBundler<List<T>> {
    override fun put(key: String, value: List<T>, bundle: Bundle) {
        bundle.putSerializable(key, value as Serializable)
    }

    override fun <V : List<T>> get(key: String, bundle: Bundle): V = bundle.getSerializable(key) as V
}
