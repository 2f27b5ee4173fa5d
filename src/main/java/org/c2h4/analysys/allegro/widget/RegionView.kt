/*
 * A FrameLayout that, when Allegro.isDbEnabled, hosts a Compose UI. The UI draws a translucent
 * band between two height fractions read from XML attributes, a wrapping row of analysis entries
 * and a small button that opens AnalysisDetailDialog. The fields are Compose snapshot state, so
 * changing them redraws the content. addAnalysis and resetAnalysis first update ids, then launch a
 * query on the main dispatcher that replaces analysis with the rows for every id.
 */
package org.c2h4.analysys.allegro.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import app.analysis.AnalysisEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.c2h4.analysys.allegro.Allegro
import org.c2h4.analysys.allegro.R
import org.c2h4.analysys.allegro.datastore.AllegroDatabase
import org.c2h4.analysys.allegro.dialog.AnalysisDetailDialog

class RegionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Fraction of the view height where the band starts. For example, with 0.25 here, 0.75 in
     * bottomLine and a 400dp height, the padding is 100dp top and 100dp bottom, leaving a 200dp
     * band.
     */
    val topLine = mutableStateOf(0F)
    val bottomLine = mutableStateOf(0F)
    /**
     * Ids in the order they were added. They drive each database query and are copied into the
     * dialog's arguments.
     */
    val ids = mutableStateListOf<Int>()
    /**
     * Rows from the latest query, replaced in full each time a query finishes.
     */
    val analysis = mutableStateListOf<AnalysisEntity>()
    /**
     * Launches run on the main dispatcher, so the state lists are only changed on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    init {
        // Missing attributes default to 0. With both at 0, the bottom padding equals the full
        // height and the band collapses to nothing.
        val t = context.obtainStyledAttributes(attrs, R.styleable.RegionView)
        topLine.value = t.getFloat(R.styleable.RegionView_allegro_top, 0F)
        bottomLine.value = t.getFloat(R.styleable.RegionView_allegro_bottom, 0F)

        // When disabled, no child is added and the view stays empty, though ids and analysis still
        // update.
        if (Allegro.isDbEnabled) {
            ComposeView(context, attrs).apply {
                setContent {
                    BoxWithConstraints(Modifier.fillMaxWidth()) {
                        // highlighted band between the top and bottom lines, given as fractions of the height
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = maxHeight * topLine.value,
                                    bottom = maxHeight * (1 - bottomLine.value)
                                )
                                .background(Color(0x7FFF9800))
                        )
                        // remember keeps the same SnapshotStateList reference, so reads inside
                        // AnalysisContent track later changes to it.
                        AnalysisContent(remember { analysis })
                        // Declared after the content, so it is drawn on top at the bottom-end
                        // corner. Because clickable comes before padding, the tap area is 28dp
                        // while the green circle is 20dp.
                        Box(
                            Modifier
                                .align(Alignment.BottomEnd)
                                .clickable {
                                    // Any other context type makes the tap do nothing, since
                                    // supportFragmentManager is needed to show the dialog.
                                    if (context is FragmentActivity) {
                                        AnalysisDetailDialog().apply {
                                            arguments = Bundle().apply {
                                                // Copies the ids at tap time, so later additions do
                                                // not reach an open dialog.
                                                putIntArray("ids", ids.toIntArray())
                                            }
                                        }.show(
                                            context.supportFragmentManager,
                                            "analysis-dialog"
                                        )
                                    }
                                }
                                .padding(4.dp)
                                .size(20.dp, 20.dp)
                                .background(Color.Green, CircleShape)
                        ) {
                            Text("详情", Modifier.align(Alignment.Center), fontSize = 8.sp)
                        }
                    }
                }
            }.also {
                addView(it)
            }
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun AnalysisContent(analysis: List<AnalysisEntity>) {
        FlowRow(horizontalArrangement = Arrangement.Start) {
            // Shows the number of rows returned by the query, not the number of ids requested.
            Text(analysis.size.toString(), fontSize = 8.sp)
            for (e in analysis) {
                Box(
                    Modifier
                        .size(20.dp, 20.dp)
                        .background(Color.Green, CircleShape)
                ) {
                    Text(e.eventName, Modifier.align(Alignment.Center), fontSize = 8.sp)
                }
            }
        }
    }

    /**
     * Appends the id, then re-queries every id, not only the new one.
     */
    fun addAnalysis(id: Int) {
        ids.add(id)
        scope.launch {
            val result =
                AllegroDatabase.instance.getAnalysisDao().queryByIds(*ids.toIntArray())
            // Clearing before adding makes the list match the query result exactly.
            analysis.clear()
            analysis.addAll(result)
        }
    }

    fun resetAnalysis(history: List<Int>) {
        // List equality compares elements in order: [3,5] against [3,5] skips the query, while
        // [5,3] runs it again.
        if (history == ids) return
        ids.clear()
        ids.addAll(history)
        scope.launch {
            val result =
                AllegroDatabase.instance.getAnalysisDao().queryByIds(*ids.toIntArray())
            analysis.clear()
            analysis.addAll(result)
        }
    }
}
