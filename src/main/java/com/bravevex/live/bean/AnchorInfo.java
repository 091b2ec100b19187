package com.bravevex.live.bean;

import java.io.Serializable;

/**
 * One anchor (live host) in a live-hall list.
 */
public class AnchorInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
