/*
 * Abstract binding for a checkbox row that holds a label and a value string; a subclass supplies
 * both setters and pushes the strings to its views.
 */
package app.lanlaren.losses.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CheckboxRowBase extends ViewDataBinding {

    public String label;
    public String value;
    public CheckboxRowBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setValue(String value);

    public abstract void setLabel(String label);
}
