/*
 * Cancellation listener for Compose text fields with two behaviors chosen by kind. Kind 0 passes
 * TextRange.c to methods f and g of the legacy field state held by a selection manager. Any other
 * kind runs a fixed sequence of calls on a transformed text field state, ending in
 * TextFieldState.a.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.TextRange;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                TextFieldSelectionManager manager = (TextFieldSelectionManager) target;
                HandwritingGestureApi34 gestureApi = HandwritingGestureApi34.INSTANCE;
                // For kind 0 a null target is allowed and does nothing.
                if (manager != null) {
                    LegacyTextFieldState legacyState = manager.d;
                    if (legacyState != null) {
                        // getClass here has no effect beyond throwing if TextRange.b is null.
                        TextRange.b.getClass();
                        legacyState.f(TextRange.c);
                    }
                    // manager.d is read again rather than reusing legacyState. As a result, g acts
                    // on whatever d holds after f returns, and g is skipped if d has become null.
                    LegacyTextFieldState currentLegacyState = manager.d;
                    if (currentLegacyState != null) {
                        TextRange.b.getClass();
                        currentLegacyState.g(TextRange.c);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Unlike kind 0, there is no null check here, so any other kind needs a non-null
                // TransformedTextFieldState.
                TransformedTextFieldState transformedState = (TransformedTextFieldState) target;
                HandwritingGestureApi34 handwritingApi = HandwritingGestureApi34.INSTANCE;
                TextFieldState textFieldState = transformedState.a;
                InputTransformation transformation = transformedState.b;
                TextFieldEditUndoBehavior behavior = TextFieldEditUndoBehavior.MergeIfPossible;
                textFieldState.b.b.b();
                textFieldState.b.e = null;
                TextFieldState.a(textFieldState, transformation, true, behavior);
                return;
        }
    }
}
