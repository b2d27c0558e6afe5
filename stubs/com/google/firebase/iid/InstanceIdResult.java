// Stand-in for Firebase instance id, which is not served here: the result of a token request.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
