/*
 * Maps each codepoint of displayed text to a replacement for masking, with the variant deciding
 * how source is read: as a State holding the mask character, or as a SecureTextFieldController.
 */
package unnamed;

import androidx.compose.foundation.text.SecureTextFieldController;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.runtime.State;

public final class MaskedCodepointTransformation implements CodepointTransformation {
    public final int variant;
    public final Object source;

    public MaskedCodepointTransformation(Object obj, int i) {
        this.variant = i;
        this.source = obj;
    }

    @Override // androidx.compose.foundation.text.input.internal.CodepointTransformation
    public final int a(int index, int codepoint) {
        int i = this.variant;
        switch (i) {
            case 0:
                return ((Character) ((State) source).getValue()).charValue();
            default:
                // Every codepoint except the one at the revealed position is masked
                SecureTextFieldController controller = (SecureTextFieldController) source;
                // For example, if controller.b.b.g() returns 3, index 3 keeps its own codepoint
                // while index 0 returns the controller's mask character.
                return index != controller.b.b.g() ? ((Character) controller.a.getValue()).charValue() : codepoint;
        }
    }
}
