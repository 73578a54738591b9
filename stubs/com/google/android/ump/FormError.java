// Stand-in for com.google.android.ump.FormError (Google's User Messaging Platform, not served
// here): an error of an update or a form, with its message.
package com.google.android.ump;

public class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
