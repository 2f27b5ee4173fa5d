/*
 * Shows stored analysis log records for the integer ids passed in the arguments under "ids". When
 * the Compose content first appears, a LaunchedEffect reads the ids, queries the analysis DAO from
 * the shared database instance and fills a remembered state list, and the LazyColumn draws one
 * item per record. Each item lists the record's fields, with the event parameter JSON
 * pretty-printed and the creation time formatted.
 */
package org.c2h4.analysys.allegro.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import app.analysis.AnalysisEntity
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import java.util.Date
import org.c2h4.analysys.allegro.datastore.AllegroDatabase

class AnalysisDetailDialog : DialogFragment() {
    /**
     * Read once, on first access. It is null when the arguments have no "ids" entry, and then
     * nothing is loaded.
     */
    private val idsLazy by lazy {
        requireArguments().getIntArray("ids")
    }

    private fun getIds(): IntArray? {
        return idsLazy
    }

    /**
     * Pretty printing makes formatJson return indented, multi-line text.
     */
    private val gson = GsonBuilder().setPrettyPrinting().create()

    @Composable
    private fun AnalysisLogItem(entity: AnalysisEntity) {
        Box(
            modifier = Modifier
                .padding(7.dp)
        ) {
            Column {
                Text("serviceName:${entity.serviceName}")
                Text("classify:${entity.classify}")
                Text("label:${entity.label}")
                Text("eventName:${entity.eventName}")
                Text("eventParameter:${formatJson(entity.eventParameter)}")
                Text("sourcePage:${entity.sourcePage ?: ""}")
                Text("sourceParameter:${entity.sourceParameter ?: ""}")
                Text("createAt:${formatDate(entity.createAt)}")
                // A 1dp gray line closes each record, separating consecutive items.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(Color.Gray)
                )
            }
        }
    }

    // Parses the JSON text and writes it back out through the configured Gson instance.
    fun formatJson(content: String): String {
        // The text must hold a JSON object, which Gson reads into a tree so toJson can write it
        // back indented.
        val element: JsonObject = gson.fromJson(content, JsonObject::class.java)
        return gson.toJson(element)
    }

    /**
     * Takes epoch milliseconds and keeps the milliseconds in the output, so 1500 gives a time
     * ending in ":01.500".
     */
    fun formatDate(time: Long): String =
        TimeUtils.date2String(
            Date(time),
            "yyyy-MM-dd HH:mm:ss.SSS"
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // remember keeps the list across recompositions, and mutableStateListOf makes
                // clear and addAll trigger a redraw.
                val analysis = remember { mutableStateListOf<AnalysisEntity>() }
                // Keying on Unit runs the load once per entry into composition, not on every
                // recomposition.
                LaunchedEffect(key1 = Unit) {
                    val ids = getIds() ?: return@LaunchedEffect
                    // Clearing first keeps records from being listed twice if the effect runs
                    // again.
                    analysis.clear()
                    val dao = AllegroDatabase.instance.getAnalysisDao()
                    // The spread operator passes the array elements as separate vararg ids.
                    analysis.addAll(dao.queryByIds(*ids))
                }
                Box {
                    LazyColumn {
                        items(analysis) { AnalysisLogItem(it) }
                    }
                }
            }
        }
    }
}
