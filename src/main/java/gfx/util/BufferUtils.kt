/*
 * Creates direct float buffers in native byte order, at four bytes per float. It makes either
 * empty buffers of a given size, or buffers filled from floats and flipped so reading starts at
 * index zero.
 */
package gfx.util

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

//
// BufferUtils
//
fun createFloatBuffer(size: Int): FloatBuffer =
        ByteBuffer.allocateDirect(4 * size).apply {
            order(ByteOrder.nativeOrder())
        }.asFloatBuffer().apply {
            limit(capacity())
        }

fun floatBufferOf(vararg elements: Float): FloatBuffer = elements.toFloatBuffer()

fun FloatArray.toFloatBuffer(): FloatBuffer =
        ByteBuffer.allocateDirect(4 * size).apply {
            order(ByteOrder.nativeOrder())
        }.asFloatBuffer().apply {
            put(this@toFloatBuffer)
        }.apply {
            flip()
        }
