/*
 * Converts Calendar values to and from JSON for Gson: writing always emits epoch milliseconds or
 * null, while reading accepts epoch milliseconds, null, or a date string tried first as a full UTC
 * timestamp and then as a plain date.
 */
package com.selvelor.domain.util

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

class CalendarTypeAdapter : TypeAdapter<Calendar>() {
	
	companion object {
		private const val SERVER_FULL_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
		private const val SERVER_SHORT_DATE_FORMAT = "yyyy-MM-dd"
	}
	
	override fun write(writer: JsonWriter, value: Calendar?) {
		if (value == null) {
			writer.nullValue()
			return
		}
		writer.value(value.timeInMillis)
	}
	
	override fun read(jsonReader: JsonReader): Calendar? {
		return when (jsonReader.peek()) {
			JsonToken.NUMBER -> {
				val calendar = Calendar.getInstance()
				calendar.timeInMillis = jsonReader.nextLong()
				calendar
			}
			JsonToken.NULL -> {
				jsonReader.nextNull()
				null
			}
			JsonToken.STRING -> {
				getToCalendar(jsonReader.nextString())
			}
			else -> null
		}
	}
	
	@Suppress("DEPRECATION")
	private fun getToCalendar(text: String): Calendar? {
		// The full format goes first because parsing needs only a matching prefix, so the short
		// format would also accept a full timestamp and silently drop its time.
		return toCalendar(text, SERVER_FULL_DATE_FORMAT) ?: toCalendar(text,
			SERVER_SHORT_DATE_FORMAT)
	}
	
	private fun toCalendar(text: String, format: String): Calendar? {
		
		return try {
			// The short format keeps the default time zone, so a plain date becomes midnight local
			// time.
			SimpleDateFormat(format).apply {
				// The full format's 'Z' marks the time as UTC.
				if (format == SERVER_FULL_DATE_FORMAT) timeZone = TimeZone.getTimeZone("UTC")
			}.parse(text)?.let {
				val calendar = Calendar.getInstance()
				calendar.timeInMillis = it.time
				
				return@let calendar
			}
		} catch (e: Exception) {
			null
		}
	}
}
