/*
 * Runnable that resets a CdoSearchView's search field in one of two ways, chosen by type.
 */
package com.calldorado.ui.views.custom;

import com.calldorado.translations.TranslationStrings;

public final class SearchResetTask implements Runnable {
    public final int type;
    public final CdoSearchView$SearchViewHost host;

    public SearchResetTask(CdoSearchView$SearchViewHost host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void run() {
        int type = this.type;
        CdoSearchView$SearchViewHost host = this.host;
        // Types 0 and 1 do the same: restore currentText through setText and enable the field
        // again.
        switch (type) {
            case 0:
                CdoSearchView first = host.searchView;
                first.setText(first.currentText);
                first.searchField.setEnabled(true);
                return;
            case 1: 
                CdoSearchView second = host.searchView;
                second.setText(second.currentText);
                second.searchField.setEnabled(true);
                return;
            default: 
        }
        // Any type other than 0 or 1 falls through to here, showing the translated searchFieldText
        // and removing all compound drawables, since resource id 0 means none.
        CdoSearchView cdoSearchView = host.searchView;
        cdoSearchView.searchField.setText(TranslationStrings.getInstance(cdoSearchView.context).searchFieldText);
        cdoSearchView.searchField.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
}
