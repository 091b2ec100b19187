package com.selteza.api.model;

/**
 * The same request as PagedRequest (pagesize, currentpage).
 */
public class PageRequest extends PagedRequest {
}
