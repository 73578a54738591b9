// Stand-in for com.google.android.ump.ConsentRequestParameters (Google's User Messaging Platform,
// not served here): the default parameters, with no settings.
package com.google.android.ump;

public class ConsentRequestParameters {

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
