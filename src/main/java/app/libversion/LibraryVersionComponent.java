/*
 * Stateless singleton factory. Each create call combines every LibraryVersion the container
 * provides with the shared VersionRegistry into a new VersionInfoComponent, whose joined string is
 * fixed at that moment.
 */
package app.libversion;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class LibraryVersionComponent implements ComponentFactory<VersionInfoComponent> {
    public static final LibraryVersionComponent INSTANCE = new LibraryVersionComponent();

    @Override
    public VersionInfoComponent create(ComponentContainer container) {
        return new VersionInfoComponent(container.setOf(LibraryVersion.class), VersionRegistry.getInstance());
    }
}
