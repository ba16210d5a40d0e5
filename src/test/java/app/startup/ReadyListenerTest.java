/*
 * ReadyListener wraps a callback and runs it once for each task it is attached to, as soon as that
 * task completes, whether it succeeds, fails or is cancelled. Task listeners are posted to the
 * main thread, so the test idles the main looper before each count.
 */
package app.startup;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ReadyListenerTest {

    @Test
    public void handsOnTheCallbackOnceTheTaskCompletesWhateverItsOutcome() {
        AtomicInteger calls = new AtomicInteger();
        ReadyListener listener = new ReadyListener(calls::incrementAndGet);

        TaskCompletionSource<String> pending = new TaskCompletionSource<>();
        pending.getTask().addOnCompleteListener(listener);
        ShadowLooper.idleMainLooper();
        // The task is still pending, so the callback must not have run.
        assertEquals(0, calls.get());

        pending.setException(new IllegalStateException("failed"));
        ShadowLooper.idleMainLooper();
        // A failed task still counts as completion.
        assertEquals(1, calls.get());

        Tasks.forResult("done").addOnCompleteListener(listener);
        Tasks.forCanceled().addOnCompleteListener(listener);
        ShadowLooper.idleMainLooper();
        // Listeners added to tasks that are already complete fire too, one call each, so the total
        // goes from 1 to 3.
        assertEquals(3, calls.get());
    }
}
