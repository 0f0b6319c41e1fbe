/*
 * A click listener for one row of the B5B news list. Both branches look up the row's item in
 * owner.j using the holder's adapter position at click time. Selector 0 passes the item's g string
 * and owner.i to IntentUtil.g. Any other selector passes the item and its position to owner.k.d.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.ui.news.bottomsheet.B5B;
import com.calldorado.ui.news.data.NewsItemKotlin;
import com.calldorado.util.IntentUtil;

public final class NewsItemClickListener implements View.OnClickListener {
    public final int selector;
    public final B5B owner;
    public final B5B.H1u holder;

    public @Override
    final void onClick(final View view) {
        final int selector = this.selector;
        final RecyclerView.ViewHolder holder = this.holder;
        final B5B owner = this.owner;
        switch (selector) {
            case 0: {
                // The position is read at click time rather than stored, so it follows the row
                // after items move. When the holder is not bound, getAdapterPosition returns -1.
                final String g = ((NewsItemKotlin)owner.j.get(holder.getAdapterPosition())).g;
                IntentUtil.g(owner.i, g);
                return;
            }
            default: {
                final NewsItemKotlin newsItemKotlin = (NewsItemKotlin)owner.j.get(holder.getAdapterPosition());
                final int adapterPosition = holder.getAdapterPosition();
                owner.k.d(newsItemKotlin, adapterPosition);
                return;
            }
        }
    }

    public NewsItemClickListener(final B5B owner, final B5B.H1u holder, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.holder = holder;
    }
}
