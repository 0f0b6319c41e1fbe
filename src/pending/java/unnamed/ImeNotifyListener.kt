/*
 * Notifies the IME manager about a text field change, with at most one call per change because the
 * when takes only its first matching branch. When requestFromImeCausesLoop is set, oldValue.d is
 * not null and oldValue.b.n(newValue) is false, it calls b. Otherwise it calls a only when
 * TextRange.b of the two c values is false or d differs.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldCharSequence
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager
import androidx.compose.ui.text.TextRange
import kotlin.text.n

internal class ImeNotifyListener(private val imeManager: ComposeInputMethodManager) : TextFieldState.NotifyImeListener {

    override fun a(
        oldValue: TextFieldCharSequence,
        newValue: TextFieldCharSequence,
        requestFromImeCausesLoop: Boolean
    ) {
        val sel = oldValue.c
        val compo = oldValue.d

        when {
            requestFromImeCausesLoop && compo != null && !oldValue.b.n(newValue) -> {
                imeManager.b()
            }

            // When newValue.d is null, the last two arguments become -1 and -1, so a missing d is
            // still passed rather than skipped.
            !TextRange.b(sel, newValue.c) || compo != newValue.d -> imeManager.a(
                TextRange.f(newValue.c),
                TextRange.e(newValue.c),
                newValue.d?.let { TextRange.f(it) } ?: -1,
                newValue.d?.let { TextRange.e(it) } ?: -1)
        }
    }
}
