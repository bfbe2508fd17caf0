// Stand-in for the push SDK's message: the raw payload, its data keys, and the notification
// content once it has been read from the payload.
package v6;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class PushMessage {

    /** Null until built from the payload. */
    public Content notification;
    public final Bundle bundle;

    public PushMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The payload's data keys with their string values; the notification keys are left out. */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (!key.startsWith(PayloadParser.PREFIX) && value instanceof String) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public static final class Content {
        public final String title;
        public final String body;

        /** The second argument is not used; the caller passes null. */
        public Content(PayloadParser parser, Object unused) {
            title = parser.getString(PayloadParser.TITLE);
            body = parser.getString(PayloadParser.BODY);
        }
    }
}
