// Stand-in for the AppCompat activity base, which can't be had here: a plain framework Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
