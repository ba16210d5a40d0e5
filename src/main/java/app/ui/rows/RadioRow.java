/*
 * Wraps a table row holding a radio button, a text input and a spinner at child indices 0, 1 and
 * 2; the children must be in that order because each one is cast to its expected type.
 */
package app.ui.rows;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TableRow;

public class RadioRow extends RowHolder {

    public final RadioButton radio;
    public final EditText input;
    public final Spinner spinner;

    public RadioRow(View row) {

        super((TableRow) row);

        radio = (RadioButton) super.row.getChildAt(0);
        input = (EditText) super.row.getChildAt(1);
        spinner = (Spinner) super.row.getChildAt(2);
    }
}
