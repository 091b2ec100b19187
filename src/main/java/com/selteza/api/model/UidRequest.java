package com.selteza.api.model;

/**
 * The same request as BaseUidRequest (uid).
 */
public class UidRequest extends BaseUidRequest {
}
