/*
 * Declares nothing of its own; every field it carries comes from BaseResponse.
 */
package com.selteza.api.model;

public class ExistCountResponse extends BaseResponse {
}
