/*
 * Decodes the image file at the given path string with BitmapFactory options.
 */
package app.decode

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object FileDecoder :BitmapDecoder<String>(){
    override fun decode(data:String,ops: BitmapFactory.Options): Bitmap=
        BitmapFactory.decodeFile(data, ops)
}
