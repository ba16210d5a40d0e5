/*
 * Checks how library versions are collected and described. A Firebase ComponentRuntime is built
 * with a Context, a LibraryVersionProvider and a fixed LibraryVersion, both added into a set. A
 * VersionInfoComponent receives that set and renders it as space-separated "name/version" entries,
 * with entries from the VersionRegistry singleton appended after them. Other checks cover the
 * null-argument messages of LibraryVersion.create, its value equality, and a description made with
 * an empty registry. The registry is shared static state, so clearRegistry empties it after each
 * test.
 */
package app.libversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.Dependency;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryVersionTest {

    @After
    public void clearRegistry() {
        VersionRegistry.getInstance().libraryVersions.clear();
    }

    @Test
    public void runtimeDescribesContainerVersionsThenRegistryVersions() {
        Context context = RuntimeEnvironment.getApplication();
        // The provider is named "app" and takes its version from the required Context through
        // Context::getPackageName, so its entry is "app/" followed by the package name.
        ComponentRuntime runtime = new ComponentRuntime(Runnable::run, Collections.emptyList(),
                Component.of(context, Context.class),
                Component.intoSetBuilder(LibraryVersion.class).add(Dependency.required(Context.class))
                        .factory(new LibraryVersionProvider("app", Context::getPackageName)).build(),
                Component.intoSet(LibraryVersion.create("fixed", "1.0"), LibraryVersion.class),
                Component.builder(VersionInfoComponent.class).add(Dependency.setOf(LibraryVersion.class))
                        .factory(LibraryVersionComponent.INSTANCE).build());
        VersionRegistry.getInstance().libraryVersions.add(LibraryVersion.create("reg", "2"));

        // A limit of -1 keeps trailing empty strings, so a stray trailing space would add a part
        // and fail the length check.
        String[] parts = runtime.get(VersionInfoComponent.class).describe().split(" ", -1);

        // The container's set has no fixed order; the registry's entry comes last.
        assertEquals(3, parts.length);
        assertEquals(new HashSet<>(Arrays.asList("app/" + context.getPackageName(), "fixed/1.0")),
                new HashSet<>(Arrays.asList(parts[0], parts[1])));
        assertEquals("reg/2", parts[2]);
    }

    @Test
    public void nullChecksEqualityAndEmptyRegistry() {
        // With both arguments null the name is reported, so the name is checked before the
        // version.
        assertNpe("Null libraryName", null, null);
        assertNpe("Null version", "a", null);

        LibraryVersion a1 = LibraryVersion.create("a", "1");
        assertEquals(a1, LibraryVersion.create("a", "1"));
        assertEquals(a1.hashCode(), LibraryVersion.create("a", "1").hashCode());
        assertNotEquals(a1, LibraryVersion.create("a", "2"));
        assertNotEquals(a1, LibraryVersion.create("b", "1"));

        // The registry is empty here, so only the set's entry appears, with no separator after it.
        VersionInfoComponent info = new VersionInfoComponent(Collections.singleton(a1), VersionRegistry.getInstance());
        assertEquals("a/1", info.describe());
    }

    private static void assertNpe(String message, String name, String version) {
        try {
            LibraryVersion.create(name, version);
            // Thrown outside the catch of NullPointerException, so a create that accepts null
            // fails the test.
            throw new AssertionError("no NullPointerException");
        } catch (NullPointerException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
