/*
 * Takes the result of a topic-with-news query and reports one news item and its topic text to a
 * B5B.ix0 callback. It takes the first list element, passes that topic's news list to the bottom
 * sheet's B5B.f, then picks the item at the stored index. A null list, a null first element or any
 * exception gives callback.a(null, "") instead.
 */
package unnamed;

import com.calldorado.ui.news.B5B;
import com.calldorado.ui.news.data.NewsItemKotlin;
import com.calldorado.ui.news.data.fK6;
import com.calldorado.ui.news.db.NewsRepositoryKotlin;

import java.util.List;
import java.util.Objects;

public final class NewsTopicCallback implements NewsRepositoryKotlin.OnGetTopicWithNewsComplete {
    public final B5B.ix0 callback;
    public final int index;

    public NewsTopicCallback(final B5B.ix0 callback, final int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final void a(final List list) {
        final int index = this.index;
        final B5B companion = B5B.b;
        final B5B.ix0 callback = this.callback;
        try {
            fK6 fk6;
            // An empty list makes get(0) throw, and the catch below turns that into the empty
            // result.
            if (list != null) {
                fk6 = (fK6)list.get(0);
            }
            else {
                fk6 = null;
            }
            if (fk6 != null) {
                com.calldorado.ui.news.bottomsheet.B5B.f(fk6.b);
                // A null topic, or a null item, or an index out of range throws here and ends in
                // the catch as no result.
                Objects.requireNonNull(fk6.a);
                final String topicText = fk6.a.b;
                final NewsItemKotlin newsItemKotlin = (NewsItemKotlin)fk6.b.get(index);
                Objects.requireNonNull(newsItemKotlin);
                callback.a(newsItemKotlin, topicText);
            }
            else {
                callback.a(null, "");
            }
        }
        catch (final java.lang.Exception ex) {
            // Exceptions are swallowed here. The callback, if present, gets the same empty result
            // as for a missing topic.
            if (callback != null) {
                callback.a(null, "");
            }
        }
    }
}
