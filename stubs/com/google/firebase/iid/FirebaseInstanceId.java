// Stand-in for Firebase instance id, which is not served here: there is no push service, so the
// token task fails, unless a test handed a token through setToken.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public final class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private static String token;

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        // Needs no FirebaseApp, while the real getInstance throws when the default app is not
        // initialized.
        return INSTANCE;
    }

    /** For tests: the token the next token tasks succeed with; null makes them fail again. */
    public static void setToken(String value) {
        token = value;
    }

    public Task<InstanceIdResult> getInstanceId() {
        final String value = token;
        if (value == null) {
            return Tasks.forException(new IOException("no push service"));
        }
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getToken() {
                return value;
            }
        });
    }
}
