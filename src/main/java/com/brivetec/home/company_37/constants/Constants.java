package com.brivetec.home.company_37.constants;

/**
 * App switches. Not final, so that a caller can change them.
 */
public class Constants {
    /**
     * 2 applies a reward when the menu resumes; any other value applies it at once.
     */
    public static int rewardType = 1;
    /**
     * Every third tap on an unlocked entry shows an interstitial first.
     */
    public static int numberOfClickForAds = 3;
    /**
     * 3 unlocks every entry, 2 shows only unlocked entries, any other value shows all.
     */
    public static int showLockedMenu = 1;
    /**
     * 0 means no native ads, so ad rows are dropped from the menu.
     */
    public static int nativeType = 0;
}
