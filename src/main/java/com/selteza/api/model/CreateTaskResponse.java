/*
 * Adds no fields to BaseResponse, so a reply holds only its shared fields.
 */
package com.selteza.api.model;

public class CreateTaskResponse extends BaseResponse {
}
