/*
 * Completion callback. The tasks shown invoke it on the main thread, always with true.
 */
package com.belvelia.bb.data;

public interface ResultCallback {
    void onResult(boolean success);
}
