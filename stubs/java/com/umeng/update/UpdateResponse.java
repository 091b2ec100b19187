/*
 * Stand-in for the Umeng update SDK's update description (see UmengUpdateAgent). The stand-in
 * never reports an update, so it carries nothing.
 */
package com.umeng.update;

public class UpdateResponse {
}
