package com.umeng.socialize.controller;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the social-share SDK (not served by any registry): one share service per
 * descriptor.
 */
public class UMServiceFactory {
    /** The services of this process (made on first use). */
    private static Map<String, UMSocialService> services;

    public static synchronized UMSocialService getUMSocialService(String descriptor) {
        if (services == null) {
            services = new HashMap<String, UMSocialService>();
        }
        UMSocialService service = services.get(descriptor);
        if (service == null) {
            service = new UMSocialService();
            services.put(descriptor, service);
        }
        return service;
    }
}
