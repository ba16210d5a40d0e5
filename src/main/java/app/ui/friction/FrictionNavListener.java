/*
 * Returns the calculated friction factor to the target fragment as an OK result, sending 0.0 when
 * there is none, and then pops the fragment off the back stack.
 */
package app.ui.friction;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public class FrictionNavListener implements View.OnClickListener {

    public final FrictionFragment fragment;
    public FrictionNavListener(FrictionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getContext(), FrictionFragment.class);

        Double frictionFactor = fragment.frictionCalc.frictionFactor;
        intent.putExtra("frictionFactor", frictionFactor != null ? frictionFactor : 0.0);
        // The result is delivered before the pop, while the fragment and its target request code
        // are still available.
        fragment.getTargetFragment().onActivityResult(fragment.getTargetRequestCode(), Activity.RESULT_OK, intent);

        fragment.getParentFragmentManager().popBackStack();
    }
}
