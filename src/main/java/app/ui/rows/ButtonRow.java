/*
 * Wraps a table row whose third child, after label and input, is a button.
 */
package app.ui.rows;

import android.view.View;
import android.widget.Button;

public class ButtonRow extends InputRow {

    public final Button button;

    public ButtonRow(View row) {
        super(row);

        button = (Button) super.row.getChildAt(2);
    }

}
