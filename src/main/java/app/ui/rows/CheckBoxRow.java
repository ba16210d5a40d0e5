/*
 * Wraps a table row whose third child, after label and input, is a check box.
 */
package app.ui.rows;

import android.view.View;
import android.widget.CheckBox;

public class CheckBoxRow extends InputRow {

    public final CheckBox checkBox;

    public CheckBoxRow(View row) {
        super(row);

        checkBox = (CheckBox) super.row.getChildAt(2);
    }

}
