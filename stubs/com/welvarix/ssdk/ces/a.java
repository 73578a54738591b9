// Stand-in for com.welvarix.ssdk.ces.a (unidentified obfuscated SDK, not served here; only what
// c.java calls): meta(code, arg, value) records the value reported under its code, in memory;
// nothing is sent.
package com.welvarix.ssdk.ces;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class a {
    private static final Map<Integer, Object> VALUES = new ConcurrentHashMap<>();

    public static void meta(int code, Object arg, Object value) {
        if (value == null) {
            VALUES.remove(code);
        } else {
            VALUES.put(code, value);
        }
    }
}
