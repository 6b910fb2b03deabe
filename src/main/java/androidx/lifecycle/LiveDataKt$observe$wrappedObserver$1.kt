/*
 * Forwards each observed value to callback, which must be assigned before the first change
 * arrives.
 */
package androidx.lifecycle

@Suppress("UNUSED")
class `LiveDataKt$observe$wrappedObserver$1`<T> : Observer<T> {
    lateinit var callback: (T) -> Unit

    override fun onChanged(value: T) {
        callback(value)
    }
}
