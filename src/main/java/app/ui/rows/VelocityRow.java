/*
 * Shows a pipe's velocity in metres and feet per second, using two text fields of a table row.
 */
package app.ui.rows;

import android.view.View;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import app.ui.friction.InputFragment;
import app.sizing.pipe.PipeSizing;
import app.common.util.NumberUtils;

public class VelocityRow extends RowHolder {
    public final TextView label;
    public final EditText metricView ;
    public final EditText imperialView;

    public VelocityRow(View row) {
        super((TableRow) row);
         
        label = (TextView) super.row.getChildAt(0);
        metricView = (EditText) super.row.getChildAt(1);
        imperialView = (EditText) super.row.getChildAt(2);
    }

    /**
     * PipeSizing.calculateVelocity clears the velocity unless both flow and diameter are complete.
     * So a null pipe, or one still missing either input, shows only the unit names in grey instead
     * of numbers. Otherwise each value is formatted with two as the precision argument and its
     * unit is added after it, so a formatted string s appears as "s m/s" and "s ft/s". Label and
     * fields then take the enabled colour.
     */
    public void setVelocity(PipeSizing pipe) {
        if(pipe == null || !pipe.velocity.isComplete()) {

            label.setTextColor(InputFragment.disabledTextColor);
            metricView.setText("m/s");
            metricView.setTextColor(InputFragment.disabledTextColor);
            imperialView.setText("ft/s");
            imperialView.setTextColor(InputFragment.disabledTextColor);
        } else {
            String metricSpeed = NumberUtils.format(pipe.velocity.metricValue,2);
            String imperialSpeed = NumberUtils.format(pipe.velocity.imperialValue, 2);

            label.setTextColor(InputFragment.enabledTextColor);
            metricView.setText(String.format("%s m/s", metricSpeed));
            metricView.setTextColor(InputFragment.enabledTextColor);
            imperialView.setText(String.format("%s ft/s", imperialSpeed));
            imperialView.setTextColor(InputFragment.enabledTextColor);
        }
    }
}
