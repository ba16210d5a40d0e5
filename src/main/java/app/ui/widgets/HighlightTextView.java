/*
 * A text view that shows the given text, coloured with its own highlight colour.
 */
package app.ui.widgets;

import android.content.Context;
import android.widget.TextView;

public class HighlightTextView extends TextView {

    public HighlightTextView(Context context, String value) {
        super(context);
        setText(value);

        setTextColor(getHighlightColor());
    }
}
