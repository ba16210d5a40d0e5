/*
 * Binds a single TableRow that has no variables. The constructor takes slot 0 from
 * ViewDataBinding.a, clears the row's tag, stores itself on the root and calls e(). d() then
 * reports the 0x1 flag that e() set, and a() only clears it.
 */
package app.lanlaren.losses.binding;

import android.view.View;
import android.widget.TableRow;

import androidx.databinding.ViewDataBinding;

public class AltRowBindingImpl extends AltRowBase {

    public static final ViewDataBinding.c_2 INCLUDES;
    public static final android.util.SparseIntArray VIEW_ID_MAP;

    static {
        // Both stay null here; PumpLossesBindingImpl shows the filled form passed to the same
        // ViewDataBinding.a call.
        INCLUDES = null;
        VIEW_ID_MAP = null;
    }

    // views
    public final TableRow mboundView0;
    /**
     * Starts with every bit set; the e() call at the end of construction narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public AltRowBindingImpl(b.l.d_2 _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.a(_bindingComponent, _root, 1, INCLUDES, VIEW_ID_MAP));
    }

    private AltRowBindingImpl(b.l.d_2 _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0);
        this.mboundView0 = (TableRow) bindings[0];
        this.mboundView0.setTag(null);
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
    public void a() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void e() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        f();
    }
}
