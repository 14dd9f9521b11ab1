// Stand-in for the screens after loading (tests, flashcards, news), which are not in this source:
// it shows the configured search name and flashcard sets on the loading view.
package others;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import controlvariable.MyGlobal;

public class Starting {
    /**
     * Casts loading to ViewGroup, so it must be a container; each call appends one more TextView.
     */
    public void start(Context context, View loading, int chenhlech) {
        TextView text = new TextView(context);
        // Both globals must be set first; with Search "X" and labels {"A","B"} the text reads
        // "X\nA\nB".
        text.setText(MyGlobal.Search + "\n" + TextUtils.join("\n", MyGlobal.flashcard_keyword_show));
        ((ViewGroup) loading).addView(text);
    }
}
