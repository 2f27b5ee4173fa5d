package org.c2h4.analysys.allegro.datastore.dao

import app.analysis.AnalysisEntity
import androidx.room.Dao
import androidx.room.Query

@Dao
interface AnalysisDao : BaseDao<AnalysisEntity> {
    @Query("select count(*) from analysis")
    fun count(): Int

    /**
     * An empty array matches no rows.
     */
    @Query("select * from analysis where id in (:ids)")
    suspend fun queryByIds(vararg ids: Int): List<AnalysisEntity>

    // Inserts the entity and returns the id of its row.
    suspend fun insertAndQueryId(entity: AnalysisEntity): Int {
        return insertAll(entity)[0].toInt()
    }
}
