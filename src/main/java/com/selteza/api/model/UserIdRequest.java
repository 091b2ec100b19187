package com.selteza.api.model;

/**
 * The same request as UidRequest2 (uid).
 */
public class UserIdRequest extends UidRequest2 {
}
