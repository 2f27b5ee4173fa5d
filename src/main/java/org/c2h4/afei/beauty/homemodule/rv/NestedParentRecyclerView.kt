/*
 * A plain RecyclerView subclass with no added behaviour, usable from code or XML.
 */
package org.c2h4.afei.beauty.homemodule.rv

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class NestedParentRecyclerView @JvmOverloads constructor(context: Context , attrs :AttributeSet?= null  ): RecyclerView(context  , attrs) {

}
