/*
 * Sets the rich-content MIME types an editor accepts by assigning the given array directly to
 * EditorInfo.contentMimeTypes.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public abstract class EditorInfoMimeTypes {
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
        editorInfo.contentMimeTypes = contentMimeTypes;
    }
}
