/*
 * A lazy Provider over one ComponentRegistrar. Nothing runs until get, which calls
 * ComponentRuntime.c when the selector is 0 and ComponentRuntime.Builder.a for any other value,
 * and returns that result. Nothing is cached, so every get repeats the call.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class RegistrarProvider implements Provider {
    public final int selector;
    public final ComponentRegistrar registrar;

    public @Override
    final Object get() {
        final int selector = this.selector;
        final ComponentRegistrar registrar = this.registrar;
        switch (selector) {
            case 0: {
                return ComponentRuntime.c(registrar);
            }
            default: {
                return ComponentRuntime.Builder.a(registrar);
            }
        }
    }

    public RegistrarProvider(ComponentRegistrar componentRegistrar, int selector) {
        this.selector = selector;
        this.registrar = componentRegistrar;
    }
}
