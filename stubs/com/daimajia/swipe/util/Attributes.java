// Stand-in for the swipe-layout library's Attributes, which no registry serves.
package com.daimajia.swipe.util;

public class Attributes {

    /** Single keeps at most one row open; Multiple lets rows stay open together. */
    public enum Mode {
        Single, Multiple
    }
}
