package com.selteza.api.model;

/**
 * The qiuliaopassive request: the same fields as CalledFlowerRequest.
 */
public class CalledFlowerResult extends CalledFlowerRequest {
}
