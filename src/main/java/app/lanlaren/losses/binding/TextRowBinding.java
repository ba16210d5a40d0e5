/*
 * Holds the views of a table row with one TextView and keeps that TextView in step with the
 * inherited text field. setText stores the value and ORs in dirty bit 0x1, and e() resets the
 * flags to 0x2. d() reports whether any bit is pending, and a() consumes the flags and passes the
 * text and the TextView to j.a.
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

public class TextRowBinding extends BaseTextBinding {

    public static final ViewDataBinding.c_2 includes = null;

    public static final SparseIntArray viewsWithIds = null;

    @NonNull
    public final TableRow tableRow;
    @NonNull
    public final TextView textView;

    /**
     * Starts with every bit set, so the first a() always handles the text.
     */
    public long mDirtyFlags = -1L;

    public TextRowBinding(@NonNull d_2 bindingComponent, @NonNull View root) {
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
        // Zeroing under the lock keeps a bit set by a concurrent setText for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textTextRowBaseText = text;

        // Either the setter's bit 0x1 or e()'s bit 0x2 passes the 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {
            j.a(this.textView, textTextRowBaseText);
        }
    }

    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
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
