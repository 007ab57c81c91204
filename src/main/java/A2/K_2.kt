package A2

import android.content.Context
import android.view.ActionMode

/**
 * Two uses: values in o with the keys set in q (a HashMap of flags), copied by W(); or the
 * wrapper of an action-mode callback n for the context o, with the wrapped menus in q.
 */
class K_2 {
    @JvmField
    var n: Any? = null

    @JvmField
    var o: Any? = null

    @JvmField
    var q: Any? = null

    constructor(values: HashMap<String, Any?>, set: HashMap<String, Boolean>) {
        o = values
        q = set
    }

    constructor(context: Context, callback: ActionMode.Callback) {
        n = callback
        o = context
        q = androidx.collection.SimpleArrayMap<Any?, Any?>()
    }

    /** A copy with copies of the values and flags. */
    fun W() = K_2(HashMap(o as HashMap<String, Any?>), HashMap(q as HashMap<String, Boolean>))

    fun d0(key: String, value: Any?) {
        (o as HashMap<String, Any?>)[key] = value
    }

    /** The framework ActionMode for the support mode: the mode itself. */
    fun v(mode: n.SupportActionMode): ActionMode = mode
}
