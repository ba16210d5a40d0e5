/*
 * Abstract row binding that only forwards its three constructor arguments to ViewDataBinding.
 */
package app.lanlaren.losses.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AltRowBase extends ViewDataBinding {

    public AltRowBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
