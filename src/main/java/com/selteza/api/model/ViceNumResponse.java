/*
 * Adds no fields to BaseResponse, so parsing one reads only what BaseResponse declares.
 */
package com.selteza.api.model;

public class ViceNumResponse extends BaseResponse {
}
