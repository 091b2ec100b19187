package com.umeng.socialize.bean;

/**
 * Stand-in for the social-share SDK (not served by any registry): the shared thing a share
 * reports on.
 */
public class SocializeEntity {
}
