/*
 * Reads and writes Long values by key in the SharedPreferences that DataStoreConfig properties
 * use, so a key equal to a property name is the same entry; writes go through apply().
 */
package com.common.frame.cache

/** Values read and written by key, in the store of [DataStoreConfig]. */
object CacheManager {
    fun readLong(key: String, default: Long): Long = DataStoreConfig.prefs.getLong(key, default)

    fun write(key: String, value: Long) = DataStoreConfig.prefs.edit().putLong(key, value).apply()
}
