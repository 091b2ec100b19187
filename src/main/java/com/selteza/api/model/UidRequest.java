package com.selteza.api.model;

/**
 * The same request as UidRequest2 (uid).
 */
public class UidRequest extends UidRequest2 {
}
