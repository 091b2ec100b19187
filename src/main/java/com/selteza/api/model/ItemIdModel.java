package com.selteza.api.model;

/**
 * The same request as ResourceIdModel (id).
 */
public class ItemIdModel extends ResourceIdModel {
}
