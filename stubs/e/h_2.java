// Stand-in for the AppCompat activity base, which can't be had here: a plain framework Activity.
package e;

import android.app.Activity;

public class h_2 extends Activity {
}
