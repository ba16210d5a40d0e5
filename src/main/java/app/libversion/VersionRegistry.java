/*
 * Lazily created, process-wide set of LibraryVersion entries that VersionInfoComponent reads.
 */
package app.libversion;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class VersionRegistry {

    public final Set<LibraryVersion> libraryVersions = new HashSet<>();
    public static volatile VersionRegistry instance;

    /**
     * Double-checked creation: instance is volatile and is read again inside the lock, so
     * concurrent first calls create at most one registry.
     */
    public static VersionRegistry getInstance() {
        VersionRegistry result = instance;
        if (result == null) {
            synchronized (VersionRegistry.class) {
                result = instance;
                if (result == null) {
                    instance = result = new VersionRegistry();
                }
            }
        }
        return result;
    }

    /**
     * Returns an unmodifiable view backed by the set, not a copy, so later additions show through
     * it; the lock covers only creating the view.
     */
    public Set<LibraryVersion> getRegisteredVersions() {
        synchronized (libraryVersions){
            return Collections.unmodifiableSet(libraryVersions);
        }
    }
}
