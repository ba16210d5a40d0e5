/*
 * Immutable pair of name and version behind LibraryVersion.create; both are required, and
 * equality, hashing and the string form use exactly these two fields.
 */
package app.libversion;

public final class LibraryVersionImpl extends LibraryVersion {
    public final String libraryName;
    public final String version;

    /**
     * The name is checked first, so when both are null the message is "Null libraryName".
     */
    public LibraryVersionImpl(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            this.libraryName = libraryName;
            if (version == null) {
                throw new NullPointerException("Null version");
            } else {
                this.version = version;
            }
        }
    }

    /**
     * Any LibraryVersion is cast to LibraryVersionImpl, and two instances are equal when both
     * strings match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion)o;
            return libraryName.equals(((LibraryVersionImpl) other).libraryName) && version.equals(((LibraryVersionImpl) other).version);
        } else {
            return false;
        }
    }

    /**
     * Mixes both string hashes with the constant 1000003; overflow in the multiply wraps, and
     * equal pairs always give equal hashes.
     */
    @Override
    public int hashCode() {
        return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
    }

    @Override
    public String toString() {
        return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
    }
}
