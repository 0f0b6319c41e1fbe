/*
 * Receives a completed topic for an H1u owner and schedules a NewsCardAdder for it on the main
 * thread, passing the variant through unchanged as 0 or 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.calldorado.ui.aftercall.weather.H1u;
import com.calldorado.ui.news.data.xfp;
import com.calldorado.ui.news.db.NewsRepositoryKotlin;

public final class TopicLoadCallback implements NewsRepositoryKotlin.OnGetTopicComplete {
    public final int variant;
    public final H1u owner;

    public TopicLoadCallback(H1u owner, int i) {
        this.variant = i;
        this.owner = owner;
    }

    @Override // com.calldorado.ui.news.db.NewsRepositoryKotlin.OnGetTopicComplete
    public final void a(xfp topic) {
        int i = this.variant;
        H1u owner = this.owner;
        switch (i) {
            case 0: {
                int ignored = H1u.o;
                // getClass() throws NullPointerException for a null owner, so that failure
                // surfaces here in the callback rather than later on the main thread.
                owner.getClass();
                new Handler(Looper.getMainLooper()).post(new NewsCardAdder(owner, topic, 0));
                break;
            }
            default: {
                int ignored = H1u.o;
                owner.getClass();
                new Handler(Looper.getMainLooper()).post(new NewsCardAdder(owner, topic, 1));
                break;
            }
        }
    }
}
