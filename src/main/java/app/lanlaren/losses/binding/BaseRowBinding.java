/*
 * Abstract data-binding base for a row layout with no bound values; it only passes its constructor
 * arguments up.
 */
package app.lanlaren.losses.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRowBinding extends ViewDataBinding  {

    public BaseRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
