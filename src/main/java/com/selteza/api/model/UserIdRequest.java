package com.selteza.api.model;

/**
 * The same request as BaseUidRequest (uid).
 */
public class UserIdRequest extends BaseUidRequest {
}
