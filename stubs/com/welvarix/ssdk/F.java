// Stand-in for com.welvarix.ssdk.F (unidentified obfuscated SDK, not served here; only what
// ces/c.java calls): the flag given at start.
package com.welvarix.ssdk;

public class F {
    public static int a;
}
