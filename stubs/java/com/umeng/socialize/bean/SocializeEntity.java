package com.umeng.socialize.bean;

/**
 * Stand-in for the Umeng social-share SDK (not served by any registry): the shared thing a share
 * reports on, named by the descriptor its service was taken with.
 */
public class SocializeEntity {
    private final String descriptor;

    public SocializeEntity(String descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public String toString() {
        return descriptor;
    }
}
