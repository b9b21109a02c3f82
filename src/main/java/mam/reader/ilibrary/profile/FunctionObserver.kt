/*
 * Wraps a plain function as a LiveData Observer that passes each value to it. Equality and hash
 * code follow the wrapped function, so two wrappers of one function compare equal.
 */
package mam.reader.ilibrary.profile

import androidx.lifecycle.Observer

private class FunctionObserver(private val function: (t: Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
