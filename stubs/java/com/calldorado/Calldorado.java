// Stand-in for the caller-ID SDK's entry class (com.calldorado, not served by any registry).
// No caller ID and no ads: it only keeps what the app hands it, so the app's code runs.
package com.calldorado;

public final class Calldorado {
    /** The SDK's log tag. */
    public static final String a = "Calldorado";

    private Calldorado() {
    }
}
