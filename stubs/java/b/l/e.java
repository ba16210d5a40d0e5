// Stand-in for the data binding runtime: binds a view through the app's mapper.
package b.l;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public class e {

    /** The default binding component. */
    public static d_2 b;

    private static final b_2 MAPPER = new app.binding.AppDataBinderMapper();
    private static final List<b_2> MORE_MAPPERS = MAPPER.a();

    public static ViewDataBinding a(d_2 component, View root, int layoutId) {
        ViewDataBinding binding = MAPPER.a(component, root, layoutId);
        if (binding != null) {
            return binding;
        }
        for (b_2 mapper : MORE_MAPPERS) {
            binding = mapper.a(component, root, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
