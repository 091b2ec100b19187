package com.selteza.api.model;

/**
 * The same reply as InsertDynamicResponse (data).
 */
public class InsertDynamicPhotoResponse extends InsertDynamicResponse {
}
