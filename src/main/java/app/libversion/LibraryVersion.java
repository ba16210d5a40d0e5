/*
 * Library name and version value; create always returns a LibraryVersionImpl.
 */
package app.libversion;

public abstract class LibraryVersion {
    public static LibraryVersion create(String libraryName, String version) {
        return new LibraryVersionImpl(libraryName, version);
    }
}
