/*
 * Holds the views of a table row with one TextView and keeps that TextView in step with the
 * inherited label field. setLabel stores the label and ORs in dirty bit 0x1, and e() resets the
 * flags to 0x2. d() reports whether any bit is pending, and a() consumes the flags and passes the
 * label and the TextView to j.a.
 */
package app.lanlaren.losses.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import b.b.k.q.j;
import b.l.d_2;
import b.l.g.a_2;

public class PlainRowBinding extends TextRowBase {

    public static final ViewDataBinding.c_2 includes = null;

    public static final SparseIntArray viewsWithIds = null;

    @NonNull
    public final TableRow tableRow;
    @NonNull
    public final TextView textView;

    /**
     * Starts with every bit set, so the first a() always handles the label.
     */
    public long mDirtyFlags = -1L;

    public PlainRowBinding(@NonNull d_2 bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = a(bindingComponent, root, 2, includes,
                viewsWithIds);
        tableRow = (TableRow) bindings[0];
        tableRow.setTag(null);
        textView = (TextView) bindings[1];
        textView.setTag(null);
        root.setTag(a_2.dataBinding, this);
        e();
    }

    @Override
    public void a() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock, so a setLabel call during the pass keeps its
        // bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textTextRowBaseLabel = label;

        // Either the setter's bit 0x1 or e()'s bit 0x2 passes this mask.
        if ((dirtyFlags & 0x3L) != 0) {
            j.a(this.textView, textTextRowBaseLabel);
        }
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.label = Label;
        // Set under the same lock that a() uses to read and clear the flags.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        a(2);
        super.f();
    }

    @Override
    public boolean d() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void e() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        f();
    }
}
