package com.selteza.api.model;

/**
 * The same request as VniFeeInfo (vniNumber, feetype).
 */
public class VniFeeRequest extends VniFeeInfo {
}
