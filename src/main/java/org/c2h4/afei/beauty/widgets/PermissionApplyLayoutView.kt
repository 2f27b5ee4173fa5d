package org.c2h4.afei.beauty.widgets

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import org.c2h4.afei.beauty.R

/**
 * One row of the permission dialog: the permission's icon, its name and why it is asked for.
 */
class PermissionApplyLayoutView(
    context: Context,
    title: String,
    description: String,
    @DrawableRes iconRes: Int
) : LinearLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.permission_item_layout, this, true)
        findViewById<ImageView>(R.id.icon).setImageResource(iconRes)
        findViewById<TextView>(R.id.tel_title).text = title
        findViewById<TextView>(R.id.tv_content).text = description
    }
}
