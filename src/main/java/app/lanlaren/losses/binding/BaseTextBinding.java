/*
 * Abstract data-binding base for a text row. It holds the nullable text value and leaves its
 * setter to subclasses, which bind that value to a view.
 */
package app.lanlaren.losses.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {
    public @Nullable String text;
    public BaseTextBinding(Object _bindingComponent, View _root,
                           int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setText(@Nullable String Text);
}
