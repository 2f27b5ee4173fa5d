package adapter

import android.content.Context

/**
 * The list adapter of the long share picture of a product's ingredient table.
 */
class LongPictureAdapter(context: Context) : MultiTypeAdapter<Any>(context)
