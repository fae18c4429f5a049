/*
 * Static accessors over the Hawk key-value store keep ad identifiers, a splash-ad flag, cached
 * home and menu lists, and a date, limit and count for automatic interstitials. Each setter and
 * getter pair shares one key constant. Hawk must be initialised before any of these calls.
 */
package com.brivetec.home.company_37.localData;

import com.brivetec.home.company_37.model.HomeModel;
import com.brivetec.home.company_37.model.MenuModel;
import com.orhanobut.hawk.Hawk;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LocalDataSource {

    private static final String STARTAPP_DEVID = "STARTAPP_DEVID";
    /**
     * Some keys carry a version suffix. Changing a suffix makes the getters ignore values already
     * stored under the old key.
     */
    private static final String STARTAPP_ID = "STARTAPP_ID_V2";
    private static final String SPLASH_ADS = "SPLASH_ADS";
    private static final String HOME = "HOME_v1";
    private static final String MENU = "MENU_V1";
    private static final String MENU2 = "MENU2_V1";
    private static final String AUTO_INTERS_DATE = "AUTO_INTERS_DATE";
    private static final String AUTO_INTERS_LIMIT = "AUTO_INTERS_LIMIT";
    private static final String AUTO_INTERS_COUNT = "AUTO_INTERS_COUNT";

    public static void setStartappDevid(String startappDevid) {
        Hawk.put(STARTAPP_DEVID, startappDevid);
    }

    public static String getStartappDevid() {
        // Returns an empty string when nothing has been stored.
        return Hawk.get(STARTAPP_DEVID,"");
    }

    public static void setStartappId(String startappId) {
        Hawk.put(STARTAPP_ID, startappId);
    }

    public static String getStartappId() {
        return Hawk.get(STARTAPP_ID,"");
    }

    public static void setSplashAds(boolean splashAds) {
        Hawk.put(SPLASH_ADS, splashAds);
    }

    public static boolean getSplashAds() {
        return Hawk.get(SPLASH_ADS, false);
    }

    public static void setHome(List<HomeModel> list) {
        Hawk.put(HOME,list);
    }

    public static List<HomeModel> getHome() {
        // Returns null when no home list has been stored.
        return Hawk.get(HOME,null);
    }


    public static void setMenu(List<MenuModel> list) {
        Hawk.put(MENU,list);
    }

    public static List<MenuModel> getMenu() {
        // Returns null when the key is absent; otherwise it returns the stored list.
        if (Hawk.get(MENU) == null) {
            return null;
        }else {
            return Hawk.get(MENU,null);
        }
    }

    public static void setMenu2(List<MenuModel> list) {
        Hawk.put(MENU2,list);
    }

    public static List<MenuModel> getMenu2() {
        if (Hawk.get(MENU2) == null) {
            return null;
        }else {
            return Hawk.get(MENU2,null);
        }
    }

    public static void setAutoIntersDate(Date date) {
        Hawk.put(AUTO_INTERS_DATE,date);
    }

    public static Date getAutoIntersDate() {
        // The first read stores the current time, so later reads return that same first-read
        // moment until setAutoIntersDate replaces it.
        if (Hawk.get(AUTO_INTERS_DATE) == null) {
            Hawk.put(AUTO_INTERS_DATE,Calendar.getInstance().getTime());
        }

        return Hawk.get(AUTO_INTERS_DATE);
    }

    public static void setAutoIntersLimit(Integer number) {
        Hawk.put(AUTO_INTERS_LIMIT,number);
    }

    /**
     * Integer rather than int, so the result is null until a limit has been set.
     */
    public static Integer getAutoIntersLimit() {
        return Hawk.get(AUTO_INTERS_LIMIT);
    }

    public static void setAutoIntersCount(Integer number) {
        Hawk.put(AUTO_INTERS_COUNT,number);
    }

    public static Integer getAutoIntersCount() {
        // Returns null until a count has been stored.
        return Hawk.get(AUTO_INTERS_COUNT);
    }
}
