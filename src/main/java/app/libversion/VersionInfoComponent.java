/*
 * Produces a space-separated "name/version" string. It covers the versions given at construction
 * plus whatever the shared VersionRegistry holds when describe is called.
 */
package app.libversion;

import java.util.Iterator;
import java.util.Set;

public class VersionInfoComponent implements HeartBeatInfo {
    public final String libraryVersions;
    public final VersionRegistry registry;

    /**
     * Example: entries (a, 1.0) and (b, 2.1) give "a/1.0 b/2.1" in the set's iteration order. A
     * space is added only before a next element, so there is none at the end, and an empty set
     * gives an empty string.
     */
    public static String joinVersions(Set<LibraryVersion> versions) {
        StringBuilder builder = new StringBuilder();
        for (Iterator<LibraryVersion> iterator = versions.iterator(); iterator.hasNext(); ) {
            LibraryVersion version = iterator.next();
            builder.append(((LibraryVersionImpl) version).libraryName).append('/').append(((LibraryVersionImpl) version).version);
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    public VersionInfoComponent(Set<LibraryVersion> libraryVersions, VersionRegistry registry) {
        this.libraryVersions = joinVersions(libraryVersions);
        this.registry = registry;
    }

    /**
     * The joining space is added only when the registry is non-empty; the registry part is rebuilt
     * on each call while the constructor part stays fixed.
     */
    public String describe() {
        if (registry.getRegisteredVersions().isEmpty()) {
            return libraryVersions;
        } else {
            return libraryVersions + ' ' + joinVersions(registry.getRegisteredVersions());
        }
    }
}
