package j3

import android.view.KeyCharacterMap

/** Applies a pending dead key (a combining accent kept in o) to the next base character. */
class DeadKeyCombiner {
    @JvmField
    var o = 0

    fun a(codePoint: Int): Char? {
        if (codePoint == 0) return null
        var character = codePoint.toChar()
        if (codePoint and KeyCharacterMap.COMBINING_ACCENT != 0) {
            val accent = codePoint and KeyCharacterMap.COMBINING_ACCENT_MASK
            o = if (o == 0) accent else KeyCharacterMap.getDeadChar(o, accent)
        } else if (o != 0) {
            val combined = KeyCharacterMap.getDeadChar(o, codePoint)
            if (combined > 0) character = combined.toChar()
            o = 0
        }
        return character
    }
}
