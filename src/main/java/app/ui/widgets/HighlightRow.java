/*
 * Builds a table row from the given text cells, using the drawable as the background when one is
 * given.
 */
package app.ui.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TableRow;
import android.widget.TextView;

import app.ui.friction.InputFragment;

import java.util.List;

public class HighlightRow extends TableRow {

    public HighlightRow(Context context, Drawable drawable, List<TextView> cells) {
        super(context);

        if(drawable != null) {
            setBackground(drawable);
        }

        for (TextView c : cells) {
            // Cells are white on a drawn background and take the toolbar colour when there is no
            // drawable.
            c.setTextColor(drawable==null?InputFragment.toolbarColor:InputFragment.whiteColor);
            addView(c);
        }
    }

}
