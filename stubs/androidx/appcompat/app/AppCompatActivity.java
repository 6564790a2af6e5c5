// Stand-in for androidx.appcompat (not served by our registries): a plain framework Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Extends Activity here, while AppCompat's class extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
