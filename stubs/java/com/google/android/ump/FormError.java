// Stand-in for the User Messaging Platform (com.google.android.ump, not served). No consent form is
// required here: consent updates succeed, ads may be requested and no form is shown.
package com.google.android.ump;

public final class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
