// Stand-in for the push SDK's payload reader. The payload is a flat Bundle of strings: the keys
// "notification.title" and "notification.body" hold the notification; every other key is a data
// key (such as "tela" and "site").
package v6;

import android.os.Bundle;

public final class PayloadParser {

    public static final String PREFIX = "notification.";
    public static final String TITLE = PREFIX + "title";
    public static final String BODY = PREFIX + "body";

    private final Bundle bundle;

    public PayloadParser(Bundle bundle) {
        this.bundle = bundle;
    }

    /** True when the payload has a title or a body. */
    public static boolean hasNotification(Bundle bundle) {
        return bundle != null && (bundle.getString(TITLE) != null || bundle.getString(BODY) != null);
    }

    public String getString(String key) {
        return bundle.getString(key);
    }
}
