// Small replacement for the android-networking library, which is not served here: a failed request.
package com.androidnetworking.error;

public class ANError extends Exception {
    public String errorDetail;

    public ANError(String errorDetail, Throwable cause) {
        super(errorDetail, cause);
        this.errorDetail = errorDetail;
    }

    public String getErrorDetail() {
        return errorDetail;
    }
}
