package b.b.k;

import android.text.TextUtils;
import android.widget.TextView;

// Stand-in for the support helpers: j.b(object, message) null check, j.a(view, text) text binding adapter.
public class q {

    public static class j {

        public static <T> T b(T object, Object message) {
            if (object == null) {
                throw new NullPointerException(String.valueOf(message));
            }
            return object;
        }

        public static void a(TextView view, CharSequence text) {
            CharSequence newText = text == null ? "" : text;
            if (TextUtils.equals(view.getText(), newText)) {
                return;
            }
            view.setText(text);
        }
    }
}
