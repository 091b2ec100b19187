/*
 * Adds no fields to BaseResponse. It only gives this reply a type of its own.
 */
package com.selteza.api.model;

public class UserTagsResponse extends BaseResponse {
}
