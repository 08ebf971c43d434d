/*
 * Shows short toasts via a context that must be set before use, else lateinit throws.
 */
package cz.jalmevel.util

import android.content.Context
import android.widget.Toast

object Toasts {

    /** Given at start. */
    lateinit var context: Context

    @JvmStatic
    fun showShortToast(text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
