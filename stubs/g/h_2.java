// Stand-in: AppCompat's AppCompatActivity under the obfuscated name that the player screens extend.
package g;

import androidx.appcompat.app.AppCompatActivity;

public class h_2 extends AppCompatActivity {
}
