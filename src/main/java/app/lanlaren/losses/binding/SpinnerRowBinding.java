/*
 * Holds the views of a table row with a label TextView and a Spinner and keeps them in step with
 * the inherited text and items fields. Each setter stores its value and ORs in its own dirty bit:
 * 0x1 for text and 0x2 for items. e() resets the flags to 0x4, and d() reports whether any bit is
 * pending. a() consumes the flags, passes text and the label to j.a, and rebuilds the spinner
 * adapter from items.
 */
package app.lanlaren.losses.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import b.b.k.q.j;
import b.l.d_2;
import b.l.g.a_2;

public class SpinnerRowBinding extends BaseSpinnerBinding {

    public static final ViewDataBinding.c_2 includes = null;

    public static final SparseIntArray viewsWithIds = null;

    @NonNull
    public final TableRow tableRow;
    @NonNull
    public final TextView label;
    @NonNull
    public final Spinner spinner;

    /**
     * Starts with every bit set, so the first a() updates both the label and the spinner.
     */
    public long mDirtyFlags = -1L;

    public SpinnerRowBinding(@NonNull d_2 bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = a(bindingComponent, root, 3, includes,
                viewsWithIds);
        tableRow = (TableRow) bindings[0];
        tableRow.setTag(null);
        label = (TextView) bindings[1];
        label.setTag(null);
        spinner = (Spinner) bindings[2];
        spinner.setTag(null);
        root.setTag(a_2.dataBinding, this);
        e();
    }

    @Override
    public void a() {
        // Swapping the flags out under the lock means a setter running during this pass leaves its
        // bit for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textTextRowBaseLabel = text;
        java.lang.String[] itemsTextRowBaseSpinner = items;
        // 0x5 is the text bit plus the bit that e() sets; 0x6 below is the items bit plus that
        // same bit.
        if ((dirtyFlags & 0x5L) != 0) {
            j.a(this.label, textTextRowBaseLabel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ArrayAdapter<String> spinnerAdapterdynamic;
            if (itemsTextRowBaseSpinner != null) {
                // keep the current adapter when it already holds the same items
                SpinnerAdapter adapter = spinner.getAdapter();
                // The adapter is kept only if its count matches and every position holds an equal
                // string. For example, items {"m","ft"} against an adapter holding "m","ft" return
                // here, while "m","in" fails at index 1 and a new adapter is built.
                if (null != adapter && adapter.getCount() == itemsTextRowBaseSpinner.length) {
                    boolean checkItems = true;
                    for (int i = 0; i < itemsTextRowBaseSpinner.length && checkItems; i++) {
                        checkItems = itemsTextRowBaseSpinner[i].equals(adapter.getItem(i));
                    }
                    if (checkItems) {
                        // The spinner step is the last one, so returning here skips only the
                        // setAdapter call.
                        return;
                    }
                }
                spinnerAdapterdynamic = new ArrayAdapter<String>(
                        spinner.getContext(), android.R.layout.simple_spinner_item, itemsTextRowBaseSpinner);
                spinnerAdapterdynamic.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            } else {
                // Null items leave the spinner with no adapter.
                spinnerAdapterdynamic = null;
            }
            spinner.setAdapter(spinnerAdapterdynamic);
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
    public void setItems(@Nullable String[] Items) {
        this.items = Items;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        a(3);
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
            mDirtyFlags = 0x4L;
        }
        f();
    }
}
