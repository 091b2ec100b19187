package com.selteza.api.model;

/**
 * A reply with only the return code and description.
 */
public class ApiResponse extends BaseResponse {
}
