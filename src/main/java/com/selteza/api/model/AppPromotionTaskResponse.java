/*
 * Reply that adds no fields to the return code and description.
 */
package com.selteza.api.model;

public class AppPromotionTaskResponse extends BaseResponse {
}
