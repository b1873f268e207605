// Stand-in: play-services' ApiException under its obfuscated name: an exception carrying a Status.
package o4;

import com.google.android.gms.common.api.Status;

public class a_2 extends Exception {
    public final Status status;

    public a_2(Status status) {
        this.status = status;
    }
}
