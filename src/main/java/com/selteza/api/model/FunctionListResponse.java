/*
 * An empty subclass of BaseResponse, so its replies parse only the inherited fields.
 */
package com.selteza.api.model;

public class FunctionListResponse extends BaseResponse {
}
