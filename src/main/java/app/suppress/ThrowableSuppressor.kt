/*
 * Looks up Throwable's addSuppressed and getSuppressed by reflection once, on first use of the
 * holder object. addSuppressed then attaches an exception to a cause and does nothing if the
 * method was not found. createStrategy returns Random.Default, and both methods are open to
 * override.
 */
package app.suppress

import java.lang.reflect.Method
import kotlin.random.Random

internal open class ThrowableSuppressor {

    private object SuppressedMethods {
        @JvmField
        val addSuppressedMethod: Method?

        @JvmField
        val getSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            addSuppressedMethod = throwableMethods.find {
                it.name == "addSuppressed"
                        && it.parameterTypes.last() == Throwable::class.java
            }
            getSuppressedMethod = throwableMethods.find {
                it.name == "getSuppressed"
            }
        }
    }

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        SuppressedMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createStrategy(): Random = Random.Default

}
