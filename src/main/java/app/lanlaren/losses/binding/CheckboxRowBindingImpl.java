/*
 * Binds a TableRow, a TextView and a CheckBox to the label and value strings. Each setter stores
 * its string and sets one dirty bit. a() then copies only the strings whose own bit, or the
 * full-rebind bit from e(), is set.
 */
package app.lanlaren.losses.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class CheckboxRowBindingImpl extends CheckboxRowBase {

    public static final ViewDataBinding.c_2 INCLUDES;
    public static final android.util.SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES = null;
        VIEW_ID_MAP = null;
    }

    // views
    public final TableRow mboundView0;
    public final CheckBox mboundView2;
    public final TextView mboundView1;
    // bit 1: label, bit 2: value, bit 4: full rebind
    public long mDirtyFlags = -1L;

    public CheckboxRowBindingImpl(b.l.d_2 _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.a(_bindingComponent, _root, 3, INCLUDES, VIEW_ID_MAP));
    }

    private CheckboxRowBindingImpl(b.l.d_2 _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0);
        this.mboundView0 = (TableRow) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        _root.setTag(b.l.g.a_2.dataBinding, this);
        e();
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
    public void setValue(String Value) {
        // The field is written before its bit is set, so an a() pass that sees the bit reads the
        // new string.
        this.value = Value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        a(1);
        super.f();
    }

    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        a(2);
        super.f();
    }

    @Override
    public void a() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs after this
        // point keeps its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Label = label;
        java.lang.String Value = value;
        long dirtyFlagsResult = dirtyFlags & 0x6L;

        // Mask 0x5 is label or full rebind. After setLabel alone the flags are 0x1, so 0x1 & 0x5 =
        // 1 and the TextView gets Label, while 0x1 & 0x6 = 0 skips the CheckBox. After e() the
        // flags are 0x4 and both pass.
        if ((dirtyFlags & 0x5L) != 0) {

            b.b.k.q.j.a(this.mboundView1, Label);
        }
        if ((dirtyFlagsResult & 0x6L) != 0) {

            b.b.k.q.j.a(this.mboundView2, Value);
        }
    }

    @Override
    public void e() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        f();
    }
}
