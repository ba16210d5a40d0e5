/*
 * Wraps a table row whose first child is a label and whose second is an editable text field;
 * subclasses take a third child at index 2.
 */
package app.ui.rows;

import android.view.View;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

public class InputRow extends RowHolder {

    public final TextView label;
    public final EditText input;

    public InputRow(View row) {

        super((TableRow) row);

        label = (TextView) super.row.getChildAt(0);
        input = (EditText) super.row.getChildAt(1);
    }

    public void clear() {
        input.clearFocus();
        input.setText("");
    }

}
