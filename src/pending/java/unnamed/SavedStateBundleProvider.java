/*
 * Supplies the Bundle that SavedStateRegistry stores for a SavedStateHandle by delegating to
 * SavedStateHandle.a. Both branches of the switch make the same call, so the variant has no effect
 * on the returned bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateBundleProvider implements SavedStateRegistry.SavedStateProvider {
    public final int variant;
    public final SavedStateHandle handle;

    public SavedStateBundleProvider(SavedStateHandle savedStateHandle, int i) {
        this.variant = i;
        this.handle = savedStateHandle;
    }

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        switch (this.variant) {
            case 0:
                return SavedStateHandle.a(this.handle);
            default:
                return SavedStateHandle.a(this.handle);
        }
    }
}
