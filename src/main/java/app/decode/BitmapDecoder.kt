package app.decode

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * Turns a source of type T into a Bitmap with the given options.
 */
abstract class BitmapDecoder<T> {
    abstract fun decode(data: T, ops: BitmapFactory.Options): Bitmap
}
