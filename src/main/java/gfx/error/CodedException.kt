/*
 * Unchecked exception that keeps an integer code privately alongside its message.
 */
package gfx.error

class CodedException(private val code: Int,
                     message: String) :
        RuntimeException(message)
