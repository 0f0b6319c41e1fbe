/*
 * Runnable that updates a CdoSearchView search field, with type choosing how target is cast and
 * how much is reset.
 */
package com.calldorado.ui.views.custom;

public final class SearchClearTask implements Runnable {
    public final int type;
    public final Object target;

    public SearchClearTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object target = this.target;
        // Type 0 casts target to CdoSearchView$SearchViewOwner, clears the text and sets the end
        // drawable; any other type casts to CdoSearchView$SearchViewHolder and only sets that
        // drawable.
        switch (type) {
            default:
                ((CdoSearchView$SearchViewHolder)target).searchView.searchField.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231188, 0);
                return;
            case 0: 
        }
        CdoSearchView cdoSearchView = ((CdoSearchView$SearchViewOwner)target).searchView;
        cdoSearchView.searchField.setText("");
        cdoSearchView.searchField.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231188, 0);
    }
}
