package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.norvazo.calclite.Activity.ui.calculator.CalculatorFragment;
import com.norvazo.calclite.R;
import com.norvazo.calclite.databinding.FragmentCalculatorBinding;

/**
 * Applies a calculator theme by index to CalculatorFragment, as CalculatorThemeRunnable does for
 * CalculatorActivity: indexes 0 to 5 each set the five key backgrounds, the two key text colors,
 * and the display and keypad colors.
 */
public final class ThemeRunnable implements Runnable {
    public final int themeIndex;
    public final CalculatorFragment calculatorFragment;

    public ThemeRunnable(CalculatorFragment calculatorFragment, int themeIndex) {
        this.themeIndex = themeIndex;
        this.calculatorFragment = calculatorFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Indexes outside 0 to 5 match no case, so nothing changes and the current theme stays.
        switch (themeIndex) {
            case 0:
                // The arguments follow apply's parameter order: five key backgrounds, two text
                // colors, then display and keypad colors. A swap still compiles but paints the
                // wrong parts.
                apply(R.drawable.calc_theme0_number, R.drawable.calc_theme0_operator, R.drawable.calc_theme0_function,
                        R.drawable.calc_theme0_clear, R.drawable.calc_theme0_equals, R.color.white, R.color.white,
                        R.color.calc_theme0_display, R.color.calc_theme0_keypad);
                return;
            case 1:
                apply(R.drawable.calc_theme1_number, R.drawable.calc_theme1_operator, R.drawable.calc_theme1_function,
                        R.drawable.calc_theme1_clear, R.drawable.calc_theme1_equals, R.color.white, R.color.white,
                        R.color.calc_theme1_display, R.color.calc_theme1_keypad);
                return;
            case 2:
                apply(R.drawable.calc_theme2_number, R.drawable.calc_theme2_operator, R.drawable.calc_theme2_function,
                        R.drawable.calc_theme2_clear, R.drawable.calc_theme2_equals, R.color.white, R.color.white,
                        R.color.calc_theme2_display, R.color.calc_theme2_keypad);
                return;
            case 3:
                apply(R.drawable.calc_theme3_number, R.drawable.calc_theme3_operator, R.drawable.calc_theme3_function,
                        R.drawable.calc_theme3_clear, R.drawable.calc_theme3_equals, R.color.white, R.color.white,
                        R.color.calc_theme3_display, R.color.calc_theme3_keypad);
                return;
            case 4:
                // Index 4 changes the first text color and keeps the shared second color.
                apply(R.drawable.calc_theme4_number, R.drawable.calc_theme4_operator, R.drawable.calc_theme4_function,
                        R.drawable.calc_theme4_clear, R.drawable.calc_theme4_equals, R.color.black, R.color.white,
                        R.color.calc_theme4_display, R.color.calc_theme4_keypad);
                return;
            case 5:
                // Index 5 does the reverse and changes the second text color instead.
                apply(R.drawable.calc_theme5_number, R.drawable.calc_theme5_operator, R.drawable.calc_theme5_function,
                        R.drawable.calc_theme5_clear, R.drawable.calc_theme5_equals, R.color.white, R.color.black,
                        R.color.calc_theme5_display, R.color.calc_theme5_keypad);
                return;
        }
    }

    /**
     * The backgrounds are drawable ids passed as they are. The four color ids are resolved against
     * the fragment's context before use.
     */
    private void apply(int number, int operator, int function, int clear, int equals, int text, int text2,
                       int display, int keypad) {
        FragmentCalculatorBinding binding = calculatorFragment.getBinding();
        // requireContext throws IllegalStateException when the fragment is not attached, so run
        // must happen while it is attached.
        Context context = calculatorFragment.requireContext();
        CalculatorFragment.setBackgroundResources(binding, number, operator, function, clear, equals);
        // ContextCompat.getColor turns each color resource id into the color int the views take.
        CalculatorFragment.setTextColors(binding, ContextCompat.getColor(context, text), ContextCompat.getColor(context, text2));
        // The display area and the whole screen behind the keys.
        View displayView = calculatorFragment.getResultLayout();
        // When there is no result layout, only the display color is skipped and the keypad color
        // is still applied.
        if (displayView != null) {
            displayView.setBackgroundColor(ContextCompat.getColor(context, display));
        }
        binding.getRoot().setBackgroundColor(ContextCompat.getColor(context, keypad));
    }
}
