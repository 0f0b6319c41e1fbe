/*
 * Lifecycle observer that keeps a menu provider in the helper's list while the owner is at or
 * above a chosen state. Reaching the state adds the provider and dropping below it removes the
 * provider; after either change the helper's runnable a runs.
 */
package unnamed;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuLifecycleObserver implements LifecycleEventObserver {
    public final MenuHostHelper menuHost;
    public final Lifecycle.State state;
    public final MenuProvider menuProvider;

    public MenuLifecycleObserver(MenuHostHelper menuHostHelper, Lifecycle.State state, MenuProvider menuProvider) {
        this.menuHost = menuHostHelper;
        this.state = state;
        this.menuProvider = menuProvider;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        MenuHostHelper menuHostHelper = this.menuHost;
        menuHostHelper.getClass();
        // upTo gives the event that enters the state from below, and downFrom gives the event that
        // leaves it; for RESUMED these are ON_RESUME and ON_PAUSE.
        Lifecycle.Event upEvent = Lifecycle.Event.upTo(this.state);
        Runnable runnable = menuHostHelper.a;
        CopyOnWriteArrayList copyOnWriteArrayList = menuHostHelper.b;
        MenuProvider menuProvider = this.menuProvider;
        if (event == upEvent) {
            copyOnWriteArrayList.add(menuProvider);
            runnable.run();
            return;
        }
        Lifecycle.Event destroyEvent = Lifecycle.Event.ON_DESTROY;
        // ON_DESTROY is tested before downFrom. So for state CREATED, whose downFrom event is also
        // ON_DESTROY, c runs instead of a plain removal.
        if (event == destroyEvent) {
            menuHostHelper.c(menuProvider);
        } else if (event == Lifecycle.Event.downFrom(this.state)) {
            copyOnWriteArrayList.remove(menuProvider);
            runnable.run();
        }
    }
}
