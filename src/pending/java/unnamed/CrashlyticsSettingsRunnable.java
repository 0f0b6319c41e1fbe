/*
 * Runnable that passes a CrashlyticsCore and its SettingsProvider to one of two static
 * CrashlyticsCore methods. Both are captured at construction so the call can be queued and run
 * later with the same pair.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public final class CrashlyticsSettingsRunnable implements Runnable {
    public final int variant;
    public final CrashlyticsCore core;
    public final SettingsProvider settingsProvider;

    public CrashlyticsSettingsRunnable(CrashlyticsCore crashlyticsCore, SettingsProvider settingsProvider, int i) {
        this.variant = i;
        this.core = crashlyticsCore;
        this.settingsProvider = settingsProvider;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Variant 0 selects CrashlyticsCore.j; all other values select CrashlyticsCore.f.
        switch (this.variant) {
            case 0:
                CrashlyticsCore.j(this.core, this.settingsProvider);
                break;
            default:
                CrashlyticsCore.f(this.core, this.settingsProvider);
                break;
        }
    }
}
