/*
 * Runnable that puts the given drawable at the end of the holder's search field, with null
 * clearing the start, top and bottom drawables.
 */
package com.calldorado.ui.views.custom;

import android.graphics.drawable.Drawable;

public final class SearchIconTask implements Runnable {
    public final CdoSearchView$SearchViewHolder holder;
    public final Drawable drawable;

    public SearchIconTask(CdoSearchView$SearchViewHolder holder, Drawable drawable) {
        this.holder = holder;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        this.holder.searchView.searchField.setCompoundDrawablesWithIntrinsicBounds(null, null, this.drawable, null);
    }
}
