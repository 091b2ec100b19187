package com.selteza.api.model;

/**
 * The same request as MediaUploadInfo (source, thumbnail).
 */
public class MediaUploadRequest extends MediaUploadInfo {
}
