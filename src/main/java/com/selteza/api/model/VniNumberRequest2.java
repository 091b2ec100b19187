package com.selteza.api.model;

/**
 * The same request as VniRequest (vniNumber).
 */
public class VniNumberRequest2 extends VniRequest {
}
