/*
 * Classifies the device's current connection. getNetworkType returns "Wifi" or the current APN
 * name. getNetworkCode maps the connection to a NETWORK_ code, and getNetworkName turns that code
 * into a label through NETWORK_NAMES. The is* checks compare an APN name against the carrier lists
 * at the top through matchesAny, ignoring case. Connection state comes from ConnectivityHelper,
 * the APN from ApnManager and the radio type from SimInfoManager.
 */
package com.selteza.common.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public class NetworkUtils
{
    public static final String[] UNICOM_NET_APNS = { "3gnet",	"uninet" };
    public static final String[] UNICOM_WAP_APNS = { "3gwap",	"uniwap" };
    public static final String[] CMNET_APNS      = { "cmnet" };
    public static final String[] CMWAP_APNS      = { "cmwap" };
    public static final String[] CTNET_APNS      = { "ctnet" };
    public static final String[] CTWAP_APNS      = { "ctwap" };

    
    /**
     * These codes are also indices into NETWORK_NAMES, so 0, 1 and 2 must stay in step with that
     * array's order.
     */
    public static final int NETWORK_WIFI = 0;
    
    
    public static final int NETWORK_2G 	 = 1;
    
    
    public static final int NETWORK_3G	 = 2;
    
    
	public static final String getNetworkType(Context context)
	{ 
		// Also the fallback when no APN or APN name is available, so a mobile connection without
		// APN info is reported as "Wifi".
		String netType = "Wifi";
        // connection type 1 means Wi-Fi
        if (ConnectivityHelper.getInstance(context).getConnectionType() == 1) {
            return "Wifi";
        } else {
            ApnManager.ApnInfo hostInfo
                    = ApnManager.getInstance(context).getCurrentApn();
            if (hostInfo != null && hostInfo.getName() != null) {
                netType = hostInfo.getName();
            }
        }

        return netType;
	} 
	
	
	public static final  boolean isUnicomNet( String apn )
	{
		return matchesAny( apn, UNICOM_NET_APNS );
	}
	
	
	public static final  boolean isUnicomWap( String apn )
	{
		return matchesAny( apn, UNICOM_WAP_APNS );
	}
	
	
	public static final  boolean isCmnet( String apn )
	{
		return matchesAny( apn, CMNET_APNS );
	}
	
	
	public static final  boolean isCmwap( String apn )
	{
		return matchesAny( apn, CMWAP_APNS );
	}
	
	
	public static final  boolean isCtnet( String apn )
	{
		return matchesAny( apn, CTNET_APNS );
	}
	
	
	public static final  boolean isCtwap( String apn )
	{
		return matchesAny( apn, CTWAP_APNS );
	}
	
	
	public static final  boolean isWifi( String apn )
	{
		// Because case is ignored, the "Wifi" returned by getNetworkType also matches here.
		return "wifi".equalsIgnoreCase( apn );
	}
	
	
	/**
	 * Returns true at the first entry equal to apn, ignoring case. A null apn never matches, since
	 * equalsIgnoreCase(null) is false.
	 */
	private static final  boolean matchesAny( String apn, String[] apnArray )
	{
		boolean res = false;
		
		for ( int i = 0; i < apnArray.length; i++ )
			if ( apnArray[i].equalsIgnoreCase( apn ) )
			{
				res = true;
				
				break;
			}
		
		return res;	
	}	
	
	
    private static final String[] NETWORK_NAMES = new String[] {"wifi", "2G",	"3G" };
    
    
    public static String getNetworkName( Context context )
    {
    	// For example, a Wi-Fi connection gives code 0 and "wifi", and a null context gives code 1
    	// and "2G".
    	return NETWORK_NAMES[ getNetworkCode( context ) ];
    }
    
    
    public static int getNetworkCode(Context context)
    {
        // The default when context is null or the radio type is not among the cases below, so any
        // unlisted type counts as 2G.
        int out = NETWORK_2G;

        if (context != null)
        {
            ConnectivityHelper connectivityHelper = ConnectivityHelper.getInstance(context);
            SimInfoManager simInfoManager = SimInfoManager.getInstance(context);

            int connectivityState = connectivityHelper.getConnectionType();
            // The radio type is read even when the connection turns out to be Wi-Fi.
            int networkType = simInfoManager.getNetworkType();

            // connection type 1 means Wi-Fi
            if (connectivityState == 1)
            {
            	System.out.println("CONNECTED VIA WIFI");
                out = NETWORK_WIFI;
            }

            else {
                // these mobile network types are reported as 3G
            	switch ( networkType )
                {
	            	case TelephonyManager.NETWORK_TYPE_LTE:
	            		
	            	case TelephonyManager.NETWORK_TYPE_UMTS:
	                	
	            	case TelephonyManager.NETWORK_TYPE_HSDPA:
	                	
	            	case TelephonyManager.NETWORK_TYPE_HSUPA:
	                	
	            	case TelephonyManager.NETWORK_TYPE_HSPA:
	                	
	            	case TelephonyManager.NETWORK_TYPE_EVDO_0:
	                	
	            	case TelephonyManager.NETWORK_TYPE_EVDO_A:
	                	
	            	case TelephonyManager.NETWORK_TYPE_EVDO_B:
	                	
	            	case TelephonyManager.NETWORK_TYPE_EHRPD:
	                	
	            	case TelephonyManager.NETWORK_TYPE_HSPAP:	
	            		// The ten cases above have no break, so control falls through to this
	            		// assignment for each of them.
	            		out = NETWORK_3G;
	                    break;
	                    	
	                default:
	                    break;
                }
            }            
        }
        return out;
    }
}
