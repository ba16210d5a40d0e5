/*
 * Holds the views of a table-row layout with one TextView and tracks pending bindings in
 * mDirtyFlags. a() consumes the flags and, when either low bit is set, passes the inherited text
 * and the TextView to j.a. d() reports whether any flag is pending, and e() resets the flags to
 * 0x2 before calling f(); no setter exists here.
 */
package app.lanlaren.losses.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import b.b.k.q.j;
import b.l.d_2;
import b.l.g.a_2;

public class LabelRowBinding extends BaseLabelBinding {

    public static final ViewDataBinding.c_2 includes = null;

    public static final SparseIntArray viewsWithIds = null;

    @NonNull
    public final TableRow tableRow;
    @NonNull
    public final TextView textView;

    /**
     * Starts with every bit set, so the first a() handles the text; no setter here sets bit 0x1
     * afterwards.
     */
    public long mDirtyFlags = -1L;

    public LabelRowBinding(@NonNull d_2 bindingComponent, @NonNull View root) {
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
        // Taking and zeroing the flags under the lock means a bit set during this pass stays for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textTextRowBaseText = text;

        // After e(), only bit 0x2 is set, and that alone still passes the 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {
            j.a(this.textView, textTextRowBaseText);
        }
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
