package binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * Binding adapter of the Quran rows: shows the text, and hides the view while there is none.
 */
public final class TextBindingAdapters {

    private TextBindingAdapters() {
    }

    public static void setTextOrHide(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
