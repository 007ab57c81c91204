package n

import android.view.ActionMode
import android.view.Menu
import android.view.MenuInflater
import android.view.View

/** A support action mode, which also serves as its own framework ActionMode; it holds no UI. */
open class SupportActionMode : ActionMode() {
    override fun setTitle(title: CharSequence?) {}

    override fun setTitle(resId: Int) {}

    override fun setSubtitle(subtitle: CharSequence?) {}

    override fun setSubtitle(resId: Int) {}

    override fun setCustomView(view: View?) {}

    override fun invalidate() {}

    override fun finish() {}

    override fun getMenu(): Menu? = null

    override fun getTitle(): CharSequence? = null

    override fun getSubtitle(): CharSequence? = null

    override fun getCustomView(): View? = null

    override fun getMenuInflater(): MenuInflater? = null
}
