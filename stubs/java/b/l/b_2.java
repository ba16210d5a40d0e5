// Stand-in for the data binding runtime: the mapper from layout ids to bindings.
package b.l;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class b_2 {

    public abstract ViewDataBinding a(d_2 component, View view, int layoutId);

    public abstract ViewDataBinding a(d_2 component, View[] views, int layoutId);

    /** Further mappers to ask. */
    public List<b_2> a() {
        return Collections.emptyList();
    }
}
