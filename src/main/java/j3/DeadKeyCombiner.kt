package j3

import android.view.KeyCharacterMap

/** Applies a pending dead key (a combining accent kept in pendingAccent) to the next base character. */
class DeadKeyCombiner {
    @JvmField
    var pendingAccent = 0

    fun a(codePoint: Int): Char? {
        if (codePoint == 0) return null
        var character = codePoint.toChar()
        if (codePoint and KeyCharacterMap.COMBINING_ACCENT != 0) {
            val accent = codePoint and KeyCharacterMap.COMBINING_ACCENT_MASK
            pendingAccent = if (pendingAccent == 0) accent else KeyCharacterMap.getDeadChar(pendingAccent, accent)
        } else if (pendingAccent != 0) {
            val combined = KeyCharacterMap.getDeadChar(pendingAccent, codePoint)
            if (combined > 0) character = combined.toChar()
            pendingAccent = 0
        }
        return character
    }
}
