/*
 * Watches a view's layout bounds and, when any of them change, posts a DispatchRunnable of type 2
 * for the carousel layout manager onto the view's message queue.
 */
package unnamed;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int actionType;
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutChangeListener(int actionType, CarouselLayoutManager carouselLayoutManager) {
        this.actionType = actionType;
        this.layoutManager = carouselLayoutManager;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int actionType = this.actionType;
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        // Throws NullPointerException at once if no manager was supplied, before any bounds are
        // compared.
        carouselLayoutManager.getClass();
        // Both actionType branches run the same check and post the same runnable, so the value
        // does not change behaviour.
        switch (actionType) {
            case 0:
                // Any one of the four edges differing counts as a change; e.g. old (0,0,100,50)
                // and new (0,0,120,50) differ in right, so a runnable is posted.
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    // Posting defers the work until after the current layout pass instead of
                    // running it inside this listener.
                    view.post(new DispatchRunnable(carouselLayoutManager, 2));
                    break;
                }
                break;
            default:
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    view.post(new DispatchRunnable(carouselLayoutManager, 2));
                    break;
                }
                break;
        }
    }
}
