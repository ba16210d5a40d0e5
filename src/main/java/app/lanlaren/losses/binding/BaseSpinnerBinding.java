/*
 * Abstract data-binding base for a row with a label and a spinner. It holds the nullable items and
 * text values and leaves both setters to subclasses.
 */
package app.lanlaren.losses.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSpinnerBinding extends ViewDataBinding {
    public @Nullable String[] items;
    public @Nullable String text;
    public BaseSpinnerBinding(Object _bindingComponent, View _root,
                              int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItems(@Nullable String[] items);
    public abstract void setText(@Nullable String Text);
}
