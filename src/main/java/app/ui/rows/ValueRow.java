/*
 * Shows one labelled text value in a table row, where a null value means there is nothing to show.
 */
package app.ui.rows;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import app.ui.friction.InputFragment;

public class ValueRow extends RowHolder {

    public final TextView label;
    public final TextView value;

    public ValueRow(View row) {

        super((TableRow) row);

        label = (TextView) super.row.getChildAt(0);
        value = (TextView) super.row.getChildAt(1);
    }

    /**
     * Null blanks the value and greys both cells. Any other string, even an empty one, is shown in
     * the enabled colour.
     */
    public void setValue(String string) {
        if(string==null) {
            label.setTextColor(InputFragment.disabledTextColor);
            value.setTextColor(InputFragment.disabledTextColor);
            value.setText("");
        } else {
            label.setTextColor(InputFragment.enabledTextColor);
            value.setTextColor(InputFragment.enabledTextColor);
            value.setText(string);
        }
    }

}
