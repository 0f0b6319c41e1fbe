/*
 * The listener runs on both focus gain and focus loss and ignores hasFocus, checking the whole
 * group instead, so focus moving from one field to another leaves the keyboard up.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

// Hides the soft keyboard once none of the given fields has focus any more.
public final class FocusHideKeyboardListener implements View.OnFocusChangeListener {

    public final EditText[] views;

    public FocusHideKeyboardListener(EditText[] views) {
        this.views = views;
    }

    @Override
    public final void onFocusChange(View focusedView, boolean hasFocus) {
        var manual = this.views;
        // An empty array skips the loop, so the keyboard is then always hidden.
        for (EditText ett : manual)
            if (ett.hasFocus())
                return;

        InputMethodManager imm =
                ContextCompat.getSystemService(
                        focusedView.getContext(), InputMethodManager.class);
        // getSystemService can return null, and then nothing is hidden; flag 0 asks for no special
        // hide behaviour.
        if (imm != null)
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
    }
}
