/*
 * Wraps a table row whose third child, after label and input, is a spinner.
 */
package app.ui.rows;

import android.view.View;
import android.widget.Spinner;

public class SpinnerRow extends InputRow {

    public final Spinner spinner;

    public SpinnerRow(View row) {
        super(row);

        spinner = (Spinner) super.row.getChildAt(2);
    }

}
