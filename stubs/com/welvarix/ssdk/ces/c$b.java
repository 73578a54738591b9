// Stand-in for com.welvarix.ssdk.ces.c$b (unidentified obfuscated SDK, not served here; c.java
// names it `c$b`, so it is a top-level class of that name): a task that runs c's class check
// report, c.b().
package com.welvarix.ssdk.ces;

public class c$b implements Runnable {
    private final c owner;

    public c$b(c owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.b();
    }
}
