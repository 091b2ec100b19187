package com.bravevex.live.bean;

import java.io.Serializable;

/**
 * One advert of the live hall's main page.
 */
public class AdvertiseInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
