/*
 * Applies one of six color themes to the calculator screen when run. A theme index from 0 to 5
 * selects five button background drawables, a pair of text colors and the colors of two background
 * views. All of these are pushed into the activity through its setters and fields. Both the index
 * and the activity are fixed at construction, so one instance always reapplies the same theme.
 * Because run changes views, it must execute on the main thread.
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.norvazo.calclite.Activity.CalculatorActivity;

public final class CalculatorThemeRunnable implements Runnable {
    /**
     * Selects the branch in run; only values 0 through 5 change any colors.
     */
    public final int themeIndex;
    /**
     * Target screen. Its two background view fields are read when run executes, not at
     * construction, so views assigned later are still picked up.
     */
    public final CalculatorActivity calculatorActivity;

    public CalculatorThemeRunnable(CalculatorActivity calculatorActivity, int themeIndex) {
        this.themeIndex = themeIndex;
        this.calculatorActivity = calculatorActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int themeIndex = this.themeIndex;
        CalculatorActivity calculatorActivity = this.calculatorActivity;
        // Each case passes drawable resource ids straight to setButtonBackgrounds. Color ids are
        // first resolved against the activity through ContextCompat.getColor, so color ints rather
        // than ids are handed on.
        switch (themeIndex) {
            case 0: {
                calculatorActivity.setButtonBackgrounds(2131231570, 2131231573, 2131231567, 2131231561, 2131231564);
                // Cases 0 to 3 pass the same color for both text arguments. Only cases 4 and 5
                // give the two arguments different colors, each swapping one other color resource
                // into one side.
                calculatorActivity.setTextColors(ContextCompat.getColor(calculatorActivity, 2131100618), ContextCompat.getColor(calculatorActivity, 2131100618));
                View primaryView = calculatorActivity.primaryBackgroundView;
                // Either background view may be null, so each is checked on its own; a null
                // primary view does not stop the secondary one from being colored.
                if (primaryView != null) {
                    primaryView.setBackgroundColor(ContextCompat.getColor(calculatorActivity, 2131100581));
                }
                View secondaryView = calculatorActivity.secondaryBackgroundView;
                if (secondaryView != null) {
                    secondaryView.setBackgroundColor(ContextCompat.getColor(calculatorActivity, 2131100582));
                    // The return inside the null check and the one after it end run the same way,
                    // so no case falls through into the next theme.
                    return;
                }
                return;
            }
            case 1: {
                calculatorActivity.setButtonBackgrounds(2131231524, 2131231526, 2131231525, 2131231527, 2131231528);
                calculatorActivity.setTextColors(ContextCompat.getColor(calculatorActivity, 2131100618), ContextCompat.getColor(calculatorActivity, 2131100618));
                View primaryView = calculatorActivity.primaryBackgroundView;
                if (primaryView != null) {
                    primaryView.setBackgroundColor(ContextCompat.getColor(calculatorActivity, 2131099774));
                }
                View secondaryView = calculatorActivity.secondaryBackgroundView;
                if (secondaryView != null) {
                    secondaryView.setBackgroundColor(ContextCompat.getColor(calculatorActivity, 2131099775));
                    return;
                }
                return;
            }
            case 2: {
                calculatorActivity.setButtonBackgrounds(2131231585, 2131231588, 2131231582, 2131231576, 2131231579);
                calculatorActivity.setTextColors(ContextCompat.getColor(calculatorActivity, 2131100618), ContextCompat.getColor(calculatorActivity, 2131100618));
                View primaryView = calculatorActivity.primaryBackgroundView;
                if (primaryView != null) {
                    primaryView.setBackgroundColor(ContextCompat.getColor(calculatorActivity, 2131100587));
                }
                View secondaryView = calculatorActivity.secondaryBackgroundView;
                if (secondaryView != null) {
                    secondaryView.setBackgroundColor(ContextCompat.getColor(calculatorActivity, 2131100588));
                    return;
                }
                return;
            }
            case 3: {
                calculatorActivity.setButtonBackgrounds(2131231615, 2131231618, 2131231612, 2131231606, 2131231609);
                calculatorActivity.setTextColors(ContextCompat.getColor(calculatorActivity, 2131100618), ContextCompat.getColor(calculatorActivity, 2131100618));
                View primaryView = calculatorActivity.primaryBackgroundView;
                if (primaryView != null) {
                    primaryView.setBackgroundColor(ContextCompat.getColor(calculatorActivity, 2131100599));
                }
                View secondaryView = calculatorActivity.secondaryBackgroundView;
                if (secondaryView != null) {
                    secondaryView.setBackgroundColor(ContextCompat.getColor(calculatorActivity, 2131100600));
                    return;
                }
                return;
            }
            case 4: {
                calculatorActivity.setButtonBackgrounds(2131231600, 2131231603, 2131231597, 2131231591, 2131231594);
                // Here the first text color differs from the second, the reverse of case 5, where
                // the second argument holds that other color.
                calculatorActivity.setTextColors(ContextCompat.getColor(calculatorActivity, 2131099717), ContextCompat.getColor(calculatorActivity, 2131100618));
                View primaryView = calculatorActivity.primaryBackgroundView;
                if (primaryView != null) {
                    primaryView.setBackgroundColor(ContextCompat.getColor(calculatorActivity, 2131100593));
                }
                View secondaryView = calculatorActivity.secondaryBackgroundView;
                if (secondaryView != null) {
                    secondaryView.setBackgroundColor(ContextCompat.getColor(calculatorActivity, 2131100594));
                    return;
                }
                return;
            }
            case 5: {
                calculatorActivity.setButtonBackgrounds(2131231630, 2131231633, 2131231627, 2131231621, 2131231624);
                calculatorActivity.setTextColors(ContextCompat.getColor(calculatorActivity, 2131100618), ContextCompat.getColor(calculatorActivity, 2131099717));
                View primaryView = calculatorActivity.primaryBackgroundView;
                if (primaryView != null) {
                    primaryView.setBackgroundColor(ContextCompat.getColor(calculatorActivity, 2131100606));
                }
                View secondaryView = calculatorActivity.secondaryBackgroundView;
                if (secondaryView != null) {
                    secondaryView.setBackgroundColor(ContextCompat.getColor(calculatorActivity, 2131100607));
                    return;
                }
                return;
            }
            // Any other index, negative ones included, applies no colors and only asks the
            // activity to rebuild its options menu. For example, index 6 leaves the buttons, text
            // and backgrounds as they were.
            default:
                calculatorActivity.invalidateOptionsMenu();
                return;
        }
    }
}
