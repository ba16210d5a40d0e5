/*
 * Abstract text row binding holding one label string whose setter a subclass supplies;
 * PumpLossesBindingImpl calls it for both head-loss rows.
 */
package app.lanlaren.losses.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextRowBase extends ViewDataBinding {

    public String label;
    public TextRowBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLabel(String label);
}
