/*
 * Exposes stored settings as Kotlin delegated properties. property() and jsonProperty() each build
 * a Store, whose getValue and setValue choose a SharedPreferences call by the runtime type of the
 * default or of the value. String and primitive values use the matching typed entry, and anything
 * else goes through Gson with the Type held by the Store. Every write is handed to apply().
 */
package com.common.frame.cache

import android.content.Context
import android.content.SharedPreferences
import com.common.frame.utils.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Settings kept in the SharedPreferences of the application; the key is the property name.
 * Objects and collections are stored as JSON, and every read returns a fresh copy: a caller that
 * changes it assigns it back to store it.
 */
object DataStoreConfig {
    private val gson = Gson()

    /** Looked up on each use (the system keeps it), so a new application gets its own store. */
    internal val prefs: SharedPreferences
        get() = Utils.app.getSharedPreferences("data_store", Context.MODE_PRIVATE)

    /**
     * The Type is the default's runtime class, which suits non-generic objects; a null default
     * throws NullPointerException here, when the delegate is created.
     */
    fun <T> property(default: T): ReadWriteProperty<Any?, T> = Store(default, default!!::class.java)

    /**
     * The TypeToken keeps generic arguments, such as the element type of a List, which a runtime
     * class would lose when Gson parses the JSON back.
     */
    fun <T> jsonProperty(token: TypeToken<T>, default: T): ReadWriteProperty<Any?, T> = Store(default, token.type)

    private class Store<T>(private val default: T, private val type: Type) : ReadWriteProperty<Any?, T> {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(prefs) {
            val key = property.name
            // The branch follows the default's type, not the stored entry's, so an entry written
            // under this key with another type makes the typed getter throw ClassCastException.
            when (default) {
                is String -> getString(key, default)
                is Boolean -> getBoolean(key, default)
                is Int -> getInt(key, default)
                is Long -> getLong(key, default)
                is Float -> getFloat(key, default)
                else -> gson.fromJson(getString(key, null) ?: gson.toJson(default), type)
            } as T
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            val key = property.name
            prefs.edit().apply {
                // A value of T normally takes the same branch that the default takes in getValue,
                // so later reads find the entry type they expect.
                when (value) {
                    is String -> putString(key, value)
                    is Boolean -> putBoolean(key, value)
                    is Int -> putInt(key, value)
                    is Long -> putLong(key, value)
                    is Float -> putFloat(key, value)
                    else -> putString(key, gson.toJson(value, type))
                }
            }.apply()
        }
    }
}
