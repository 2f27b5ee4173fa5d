/*
 * Maps one row of the Room table "analysis". An id of 0 lets Room generate the key on insert,
 * parameter columns default to "{}", and both timestamps default to the creation time in epoch
 * milliseconds.
 */
package app.analysis

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "analysis")
data class AnalysisEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val serviceName: String,
    val classify: String,
    val label: String,
    val eventName: String,
    val eventParameter: String = "{}",
    val sourcePage: String? = "-",
    val sourceParameter: String? = "{}",
    val createAt: Long = System.currentTimeMillis(),
    val updateAt: Long = System.currentTimeMillis()
)
