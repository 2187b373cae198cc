/*
 * Stores the token and the saved InputData in the app's default shared preferences, with InputData
 * kept as a JSON string.
 */
package com.selvelor.core.data.local

import android.content.Context

import androidx.preference.PreferenceManager

import com.google.gson.Gson
import com.selvelor.domain.data.entity.InputData
import com.selvelor.domain.data.local.Preferences
import com.selvelor.domain.util.toJson

class PreferencesImpl(context: Context) : Preferences {

    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    override var token: String
        get() = preferences.getString("token", "").orEmpty()
        set(value) = preferences.edit().putString("token", value).apply()

    override var inputData: InputData
        get() = Gson().fromJson(
            preferences.getString("inputData", "").orEmpty(),
            InputData::class.java
        ) ?: InputData()
        set(value) = preferences.edit().putString("inputData", value.toJson()).apply()
}
