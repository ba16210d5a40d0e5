/*
 * Adapts a Task completion to a stored callback: when the task completes, it passes the callback
 * to c.b.d.u.z0.b without checking whether the task succeeded.
 */
package app.startup;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ReadyListener implements OnCompleteListener {
    public final c.b.d.u.c1.a_2 callback;

    public ReadyListener(c.b.d.u.c1.a_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete(@NonNull Task task) {
        c.b.d.u.z0.b(callback);
    }
}
