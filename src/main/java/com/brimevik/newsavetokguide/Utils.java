/*
 * Holds process-wide settings that SplashActivity fills from the remote JSON and every screen
 * reads.
 */
package com.brimevik.newsavetokguide;

public class Utils {
    /**
     * Read from the system property config.url, falling back to a built-in address when it isn't
     * set.
     */
    public static final String BASE_URL = System.getProperty("config.url", "https://config.example/guide/main/config.json");

    public static String step1="", step2="", step3="", step4="", step5="", step6="", step7="";
    public static String cpa_link="";
    public static int whichAds; // 0 - AMOB , 1 - FB
    public static String admob_inter1, admob_inter2, admob_inter3, admob_inter4;
    public static String admob_banner1, admob_banner2, admob_banner3, admob_banner4;
    public static String facebook_banner, facebook_inter;
    public static boolean isLastPageShow;

    public static boolean dataIsFulled = false;
}
