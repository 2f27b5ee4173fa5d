/*
 * Mutable integer count, starting at zero, that add increases by a delta.
 */
package app.counter

data class DeltaCounter(var count:Int = 0) {
    fun add(a:Int){
        count+=a
    }
}
