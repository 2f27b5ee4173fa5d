package org.c2h4.analysys.allegro.datastore.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.IGNORE

@Dao
interface BaseDao<T> {
    /**
     * Rows whose key already exists are skipped without an error; the rest are still inserted.
     * Returns each row's id in the given order, -1 for a skipped one.
     */
    @Insert(onConflict = IGNORE)
    suspend fun insertAll(vararg entity: T): List<Long>
}
