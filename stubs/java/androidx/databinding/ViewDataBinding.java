// Stand-in for the data binding runtime: the base class of generated bindings (rebind scheduling
// and the mapping of a layout's views into binding slots).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    /** The root view of this binding. */
    public final View d;

    /** The binding that contains this one as an included layout, or null. */
    public ViewDataBinding i;

    private boolean passPending;

    public ViewDataBinding(Object component, View root, int localFieldCount) {
        this.d = root;
    }

    /** Executes the bindings. */
    public abstract void a();

    /** Whether there are bindings not yet executed. */
    public abstract boolean d();

    /** Marks every binding dirty. */
    public abstract void e();

    /** Notifies that a property changed. Nothing observes it here. */
    public void a(int fieldId) {
    }

    /** Asks for a binding pass: an included binding asks its container. */
    public void f() {
        if (i != null) {
            i.f();
            return;
        }
        if (passPending) {
            return;
        }
        passPending = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            passPending = false;
            b();
        });
    }

    /** Runs this binding's pending pass now. */
    public void b() {
        if (d()) {
            a();
        }
    }

    /** Maps the views under root into an array of numBindings slots. */
    public static Object[] a(Object component, View root, int numBindings, c_2 includes,
                             SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapViews(component, root, true, bindings, includes, viewsWithIds);
        return bindings;
    }

    private static void mapViews(Object component, View view, boolean isRoot, Object[] bindings,
                                 c_2 includes, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && tagText != null && tagText.startsWith("layout/")) {
            index = 0;
        } else if (tagText != null && tagText.startsWith("binding_")) {
            index = Integer.parseInt(tagText.substring("binding_".length()));
        }
        if (index >= 0) {
            bindings[index] = view;
        } else if (viewsWithIds != null && view.getId() != View.NO_ID
                && viewsWithIds.indexOfKey(view.getId()) >= 0) {
            index = viewsWithIds.get(view.getId());
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedNames = null;
        if (index >= 0 && includes != null) {
            includedNames = includes.layouts[index];
        }
        for (int c = 0; c < group.getChildCount(); c++) {
            View child = group.getChildAt(c);
            Object childTag = child.getTag();
            if (includedNames != null && childTag instanceof String
                    && ((String) childTag).startsWith("layout/")) {
                String childTagText = (String) childTag;
                String name = childTagText.substring("layout/".length(), childTagText.lastIndexOf('_'));
                for (int k = 0; k < includedNames.length; k++) {
                    int slot = includes.indexes[index][k];
                    if (includedNames[k].equals(name) && bindings[slot] == null) {
                        bindings[slot] = b.l.e.a((b.l.d_2) component, child, includes.layoutIds[index][k]);
                        break;
                    }
                }
                // the included layout's own binding maps its views
                continue;
            }
            mapViews(component, child, false, bindings, includes, viewsWithIds);
        }
    }

    /** The layouts included in each container slot. */
    public static class c_2 {

        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public c_2(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void a(int containerIndex, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[containerIndex] = layouts;
            this.indexes[containerIndex] = indexes;
            this.layoutIds[containerIndex] = layoutIds;
        }
    }
}
