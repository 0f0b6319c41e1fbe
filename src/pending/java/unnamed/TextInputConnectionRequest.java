/*
 * Compose text-input request that, each time the platform asks for an input connection, builds a
 * new session object over the field's state, prepares the EditorInfo with the field's current
 * text, and wraps session and EditorInfo in a StatelessInputConnection. The eight constructor
 * values are stored once and shared by every connection the request creates, while each call gets
 * its own session.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.compose.foundation.content.internal.ReceiveContentConfiguration;
import androidx.compose.foundation.text.input.TextFieldCharSequence;
import androidx.compose.foundation.text.input.internal.AndroidTextInputSession_androidKt;
import androidx.compose.foundation.text.input.internal.AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$3$textInputSession$1;
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager;
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController;
import androidx.compose.foundation.text.input.internal.EditorInfo_androidKt;
import androidx.compose.foundation.text.input.internal.StatelessInputConnection;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.ui.platform.PlatformTextInputMethodRequest;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.input.ImeOptions;

import kotlin.jvm.functions.Function1;

public final class TextInputConnectionRequest implements PlatformTextInputMethodRequest {
    public final CursorAnchorInfoController cursorAnchorInfoController;
    public final ComposeInputMethodManager inputMethodManager;
    public final ImeOptions imeOptions;
    public final Function1 onEditCommand;
    public final ReceiveContentConfiguration receiveContentConfig;
    public final TextLayoutState textLayoutState;
    public final TransformedTextFieldState textFieldState;
    public final ViewConfiguration viewConfiguration;

    /**
     * Arguments arrive in a different order from the field declarations; each goes to the field of
     * its type. receiveContentConfiguration may be null, since a checks it before use.
     */
    public TextInputConnectionRequest(
            TransformedTextFieldState transformedTextFieldState,
            ImeOptions imeOptions,
            ReceiveContentConfiguration receiveContentConfiguration,
            ComposeInputMethodManager composeInputMethodManager,
            Function1 onEditCommand,
            CursorAnchorInfoController cursorAnchorInfoController,
            TextLayoutState textLayoutState,
            ViewConfiguration viewConfiguration
    ) {
        this.textFieldState = transformedTextFieldState;
        this.imeOptions = imeOptions;
        this.receiveContentConfig = receiveContentConfiguration;
        this.inputMethodManager = composeInputMethodManager;
        this.onEditCommand = onEditCommand;
        this.cursorAnchorInfoController = cursorAnchorInfoController;
        this.textLayoutState = textLayoutState;
        this.viewConfiguration = viewConfiguration;
    }

    @Override
    public final InputConnection a(EditorInfo editorInfo) {
        TextLayoutState textLayoutState = this.textLayoutState;
        ViewConfiguration viewConfiguration = this.viewConfiguration;
        TransformedTextFieldState transformedTextFieldState = this.textFieldState;
        ComposeInputMethodManager composeInputMethodManager = this.inputMethodManager;
        Function1 onEditCommand = this.onEditCommand;
        ReceiveContentConfiguration receiveContentConfiguration = this.receiveContentConfig;
        CursorAnchorInfoController cursorAnchorInfoController = this.cursorAnchorInfoController;
        // Seven of the stored values go into the session; imeOptions is not among them and reaches
        // only EditorInfo_androidKt.a.
        AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$3$textInputSession$1 inputSession = new AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$3$textInputSession$1(
                transformedTextFieldState,
                composeInputMethodManager,
                onEditCommand,
                receiveContentConfiguration,
                cursorAnchorInfoController,
                textLayoutState,
                viewConfiguration
        );
        // The text and the long field c are read from two separate calls to d() on the same state.
        TextFieldCharSequence text = transformedTextFieldState.d();
        long selection = transformedTextFieldState.d().c;
        // Content MIME types are only offered when content can be received.
        String[] mimeTypes = receiveContentConfiguration != null ? AndroidTextInputSession_androidKt.a : null;
        // editorInfo is handed to EditorInfo_androidKt.a before the connection is built, so
        // whatever that call sets is in place when StatelessInputConnection receives it.
        EditorInfo_androidKt.a(editorInfo, text, selection, this.imeOptions, mimeTypes);
        // A new session and connection per call means connections never share a session object.
        return new StatelessInputConnection(inputSession, editorInfo);
    }
}
