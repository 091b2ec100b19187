/*
 * A token request that adds no fields to TokenBaseRequest.
 */
package com.selteza.api.model;

public class TagsQueryRequest extends TokenBaseRequest {
}
