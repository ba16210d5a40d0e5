/*
 * Abstract data-binding base for a row layout that shows a label; subclasses read its nullable
 * text field when they bind.
 */
package app.lanlaren.losses.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLabelBinding extends ViewDataBinding {
    public @Nullable String text;
    public BaseLabelBinding(Object _bindingComponent, View _root,
                            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
