package com.selteza.api.model;

/**
 * The same reply as MediaUrlResponse (source, thumbnail).
 */
public class MediaUrlResult extends MediaUrlResponse {
}
