/*
 * Single-method interface for types that supply a string through getKey.
 */
package com.belvelia.resources;

public interface StringSupplier {
    public String getKey();
}
