/*
 * Holds the single TableRow of a row layout that has no bound values. The flags only track whether
 * a pass is pending: the constructor's e() sets 0x1, d() reports true until a() runs, and a() just
 * clears the flags.
 */
package app.lanlaren.losses.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import b.l.d_2;
import b.l.g.a_2;

public class TableRowBinding extends BaseRowBinding {

    public static final ViewDataBinding.c_2 includes = null;

    public static final SparseIntArray viewsWithIds = null;

    @NonNull
    public final TableRow tableRow;

    public long mDirtyFlags = -1L;

    public TableRowBinding(@NonNull d_2 bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 1 matches the one view read back from the array.
        final Object[] bindings = a(bindingComponent, root, 1, includes,
                viewsWithIds);
        tableRow = (TableRow) bindings[0];
        tableRow.setTag(null);
        root.setTag(a_2.dataBinding, this);
        e();
    }

    @Override
    public void a() {
        synchronized (this) {
            // No view depends on data, so a pass only clears the flags.
            mDirtyFlags = 0;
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
            mDirtyFlags = 0x1L;
        }
        f();
    }
}
