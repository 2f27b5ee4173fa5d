package app.analysis

/**
 * Both timestamps default to construction time in epoch milliseconds.
 */
data class AnalysisEntity(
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
