/*
 * Click handler that collapses or expands a section of the cash-counter screen by setting the
 * visibility of five views in one binding. actionType 0 collapses and any other value expands.
 * Each branch leaves exactly one of the collapse and expand buttons visible.
 */
package unnamed;

import android.view.View;

import com.norvazo.calclite.databinding.FragmentCashCounterBinding;

public final class CashCounterToggleListener implements View.OnClickListener {
    public final int actionType;
    public final FragmentCashCounterBinding binding;

    /**
     * Arguments come in the order binding then actionType, the reverse of the field order.
     */
    public CashCounterToggleListener(FragmentCashCounterBinding fragmentCashCounterBinding, int actionType) {
        this.actionType = actionType;
        this.binding = fragmentCashCounterBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionType = this.actionType;
        FragmentCashCounterBinding fragmentCashCounterBinding = this.binding;
        // Only 0 selects collapse; e.g. 1, -1 or 7 all expand.
        switch (actionType) {
            case 0: {
                // Collapse: hide the section and swap the toggle buttons.
                // 8 is GONE and 0 is VISIBLE, so hidden parts take no layout space.
                fragmentCashCounterBinding.collapseButton.setVisibility(8);
                fragmentCashCounterBinding.expandButton.setVisibility(0);
                fragmentCashCounterBinding.expandableHeader.setVisibility(8);
                fragmentCashCounterBinding.expandableContent.setVisibility(8);
                fragmentCashCounterBinding.expandableSection.setVisibility(8);
                return;
            }
            default: {
                // Expand: show the section and swap the toggle buttons.
                fragmentCashCounterBinding.expandButton.setVisibility(8);
                fragmentCashCounterBinding.collapseButton.setVisibility(0);
                fragmentCashCounterBinding.expandableHeader.setVisibility(0);
                fragmentCashCounterBinding.expandableContent.setVisibility(0);
                fragmentCashCounterBinding.expandableSection.setVisibility(0);
                return;
            }
        }
    }
}
