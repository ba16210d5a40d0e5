/*
 * Builds one LibraryVersion per create call. It takes the Context from the container, asks
 * versionSource for the version string and pairs that string with the fixed libraryName.
 */
package app.libversion;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class LibraryVersionProvider implements ComponentFactory<LibraryVersion> {
    public final String libraryName;
    public final com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor<Context> versionSource;

    public LibraryVersionProvider(String libraryName, com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor<Context> versionSource) {
        this.libraryName = libraryName;
        this.versionSource = versionSource;
    }

    /**
     * A null version from the extractor makes LibraryVersionImpl throw NullPointerException("Null
     * version"); a null libraryName fails here too, not in the constructor.
     */
    @Override
    public LibraryVersion create(ComponentContainer container) {
        return LibraryVersion.create(libraryName, versionSource.extract(container.get(Context.class)));
    }
}
