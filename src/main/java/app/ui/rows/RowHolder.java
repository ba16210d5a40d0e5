/*
 * Base for row wrappers: keeps the table row and its view id.
 */
package app.ui.rows;

import android.widget.TableRow;

public class RowHolder {

    public final int id;
    public final TableRow row;

    public RowHolder(TableRow row) {
        this.row = row;
        this.id = row.getId();
    }
}
