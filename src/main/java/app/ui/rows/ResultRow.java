/*
 * Shows a head as metric and imperial text in a three-cell table row, and greys the row out when
 * there is nothing to show.
 */
package app.ui.rows;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import app.ui.friction.InputFragment;
import hydraulics.units.Measurement;
import app.sizing.pipe.PipeBase;
import app.common.util.NumberUtils;

public class ResultRow extends RowHolder {

    public final TextView label;
    public final TextView meters;
    public final TextView feet;

    public ResultRow(View row) {

        super((TableRow) row);

        label = (TextView) super.row.getChildAt(0);
        meters = (TextView) super.row.getChildAt(1);
        feet = (TextView) super.row.getChildAt(2);
    }

    /**
     * A metric value of exactly 0.0 counts as no result, so a zeroed head shows the grey
     * placeholder rather than figures. Any other value has both units formatted with two as the
     * precision argument, and all three cells take the enabled colour.
     */
    public void setMeasurement(Measurement measurement) {
        if(measurement.metricValue == 0.0) {
            showEmpty();
        } else {
            meters.setText(NumberUtils.format(measurement.metricValue,2) + " m");
            feet.setText(NumberUtils.format(measurement.imperialValue, 2) + " ft");

            label.setTextColor(InputFragment.enabledTextColor);
            meters.setTextColor(InputFragment.enabledTextColor);
            feet.setTextColor(InputFragment.enabledTextColor);
        }
    }

    /**
     * A null pipe is shown the same way as a zero head.
     */
    public void setHead(PipeBase pipe) {
        if(pipe == null) {
            showEmpty();
        } else {
            setMeasurement(pipe.head);
        }
    }

    /**
     * Puts back the 0.0 placeholders and greys all three cells; setMeasurement also calls it for
     * any zero value.
     */
    public final void showEmpty() {
        label.setTextColor(InputFragment.disabledTextColor);
        meters.setTextColor(InputFragment.disabledTextColor);
        feet.setTextColor(InputFragment.disabledTextColor);
        meters.setText("0.0 m");
        feet.setText("0.0 ft");
    }
}
