/*
 * Defines the Room database stored in allegro.db, with AnalysisEntity as its only entity at schema
 * version 1. It offers one shared instance and an IO-dispatcher scope for running queries off the
 * main thread.
 */
package org.c2h4.analysys.allegro.datastore

import app.analysis.AnalysisEntity
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.c2h4.analysys.allegro.datastore.dao.AnalysisDao

@Database(
    entities = [
        AnalysisEntity::class
    ],
    version = 1
)
abstract class AllegroDatabase : RoomDatabase() {
    companion object {
        val scope = CoroutineScope(Dispatchers.IO)
        /**
         * Built once, when the companion is first initialised, and then reused by every caller.
         */
        val instance = run {
            Room.databaseBuilder(
                Utils.getApp(),
                AllegroDatabase::class.java,
                "allegro.db"
            ).build()
        }
    }

    abstract fun getAnalysisDao(): AnalysisDao
}
