/*
 * Firebase component factory that, when the runtime calls create with a container, passes name,
 * source and that container to one of two static helpers chosen by factoryType: 0 for
 * LibraryVersionComponent, any other value for ComponentMonitor.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentCreator implements ComponentFactory {
    public final int factoryType;
    public final String name;
    public final Object source;

    public ComponentCreator(String name, Object source, int factoryType) {
        this.factoryType = factoryType;
        this.name = name;
        this.source = source;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        int factoryType = this.factoryType;
        Object source = this.source;
        String name = this.name;
        switch (factoryType) {
            case 0:
                // source must be a LibraryVersionComponent.VersionExtractor here; another type
                // throws ClassCastException only when the component is created.
                return LibraryVersionComponent.a(name, (LibraryVersionComponent.VersionExtractor) source, componentContainer);
            default:
                // Here source must be a Component, again checked only by the cast at creation
                // time.
                return ComponentMonitor.a(name, (Component) source, componentContainer);
        }
    }
}
