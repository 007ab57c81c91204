package J3

import android.widget.Toast

/** Forgets its owner's toast (the owner k1_2's p) once the toast is hidden. */
class ToastHiddenCallback(@JvmField val owner: io.sentry.k1_2) : Toast.Callback() {
    override fun onToastHidden() {
        owner.p = null
    }
}
