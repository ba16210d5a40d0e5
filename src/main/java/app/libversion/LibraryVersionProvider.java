package app.libversion;

import android.content.Context;

import c.b.d.k.j;

/**
 * Builds a LibraryVersion whose version string is computed from the Context at resolution time.
 */
public final class LibraryVersionProvider implements j {
    public final String libraryName;
    public final c.b.d.v.g versionSource;

    public LibraryVersionProvider(String mlibraryName, c.b.d.v.g mableToGetVersion) {
        libraryName = mlibraryName;
        versionSource = mableToGetVersion;
    }

    @Override
    public Object a(c.b.d.k.e container) {
        // Throws NullPointerException if the name or the computed version is null.
        LibraryVersion create = LibraryVersion.create(libraryName, versionSource.a((Context) container.a(Context.class)));
        return create;
    }
}
