/*
 * Abstract row binding with no fields or methods beyond a constructor that forwards to
 * ViewDataBinding.
 */
package app.lanlaren.losses.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleRowBase extends ViewDataBinding {

    public SingleRowBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
