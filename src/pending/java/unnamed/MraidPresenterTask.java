/*
 * A Runnable that calls one static MRAIDPresenter method on the stored presenter, picked by
 * action: 0 calls e, 1 d, 2 g, 3 h, 4 f, and any other value a. The choice is fixed at
 * construction, and the call happens on whatever thread later runs it.
 */
package unnamed;

import com.vungle.ads.internal.presenter.MRAIDPresenter;

public final class MraidPresenterTask implements Runnable {
    public final int action;
    public final MRAIDPresenter presenter;

    public @Override
    final void run() {
        final int action = this.action;
        final MRAIDPresenter presenter = this.presenter;
        switch (action) {
            case 0: {
                MRAIDPresenter.e(presenter);
                break;
            }
            case 1: {
                MRAIDPresenter.d(presenter);
                break;
            }
            case 2: {
                MRAIDPresenter.g(presenter);
                break;
            }
            case 3: {
                MRAIDPresenter.h(presenter);
                break;
            }
            case 4: {
                MRAIDPresenter.f(presenter);
                break;
            }
            default: {
                MRAIDPresenter.a(presenter);
            }
        }
    }

    public MraidPresenterTask(MRAIDPresenter presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }
}
