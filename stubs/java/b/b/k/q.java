/*
 * Sets TextView text only when it differs.
 */
package b.b.k;

import android.text.TextUtils;
import android.widget.TextView;

// Stand-in for the text binding adapter: j.a(view, text).
public class q {

    public static class j {

        public static void a(TextView view, CharSequence text) {
            CharSequence newText = text == null ? "" : text;
            if (TextUtils.equals(view.getText(), newText)) {
                return;
            }
            view.setText(text);
        }
    }
}
