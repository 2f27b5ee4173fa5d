/*
 * Shows the composition table guide in a dialog with a transparent window background. The init
 * block inflates the layout, makes the guide container visible and wires the confirm image.
 * Clicking that image closes the dialog and records in AppPreferences that the guide was shown.
 */
package org.c2h4.afei.beauty.widgets.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.utils.AppPreferences

class CompositionTableGuideDialog(context: Context) : Dialog(context) {

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.layout_composition_table_guide, null)
        val clGuide = contentView.findViewById<ConstraintLayout>(R.id.cl_guide)
        val ivIKnow = clGuide.findViewById<ImageView>(R.id.iv_i_know)

        clGuide.visibility = View.VISIBLE
        ivIKnow.setOnClickListener { onKnowClicked(it) }

        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(contentView)
    }

    private fun onKnowClicked(view: View) {
        dismiss()
        AppPreferences.setCompositionGuideShown()
    }
}
