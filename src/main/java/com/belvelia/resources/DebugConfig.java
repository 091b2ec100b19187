/*
 * Holds a compile-time constant DEBUG flag, set to false.
 */
package com.belvelia.resources;

public final class DebugConfig {
    public static final boolean DEBUG = false;
}
