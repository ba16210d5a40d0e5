package app.libversion;

import c.b.d.k.j;

/**
 * Shared stateless factory that builds the version-info component from the container's set of
 * LibraryVersion entries.
 */
public final class LibraryVersionComponent implements j {
    public static final LibraryVersionComponent INSTANCE = new LibraryVersionComponent();

    @Override
    public Object a(c.b.d.k.e container) {
        return new VersionInfoComponent(container.c(LibraryVersion.class), VersionRegistry.getInstance());
    }
}
