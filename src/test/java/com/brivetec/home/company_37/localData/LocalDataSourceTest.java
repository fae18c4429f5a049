/*
 * Robolectric tests of LocalDataSource over Hawk: every stored value is written and read back
 * field by field, and an empty store gives its defaults, with the auto interstitial date fixed on
 * its first read.
 */
package com.brivetec.home.company_37.localData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brivetec.home.company_37.model.HomeModel;
import com.brivetec.home.company_37.model.MenuModel;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocalDataSourceTest {

    @Before
    public void initHawk() {
        // LocalDataSource reads and writes through Hawk, which needs init first; each test gets a
        // fresh application, so the store starts empty.
        Hawk.init(RuntimeEnvironment.getApplication()).build();
    }

    @Test
    public void valuesRoundTrip() {
        LocalDataSource.setStartappDevid("dev");
        LocalDataSource.setStartappId("app");
        LocalDataSource.setSplashAds(true);
        // Constructor arguments map to id, name, image, unlock and html, as the comparison below
        // reads them back.
        HomeModel home = new HomeModel(7, "name", 3, false, "<p>");
        home.setUrl("a/b.jpg");
        home.setText("text");
        home.setAds(true);
        LocalDataSource.setHome(Arrays.asList(home));
        LocalDataSource.setMenu(Arrays.asList(new MenuModel(4, "main", "sub", false, "html")));
        // The built-in second menu: 19 entries, index 4 an ad entry, the last one Diamonds In
        // Diamonds and locked.
        LocalDataSource.setMenu2(new MenuModel().getMenus2());
        // A fixed instant, so the read-back must equal it exactly.
        Date date = new Date(1234567000L);
        LocalDataSource.setAutoIntersDate(date);
        LocalDataSource.setAutoIntersLimit(5);
        LocalDataSource.setAutoIntersCount(2);

        assertEquals("dev", LocalDataSource.getStartappDevid());
        assertEquals("app", LocalDataSource.getStartappId());
        assertTrue(LocalDataSource.getSplashAds());
        HomeModel storedHome = LocalDataSource.getHome().get(0);
        assertEquals(Arrays.asList(7, "name", 3, false, "<p>", "a/b.jpg", "text", true),
                Arrays.asList(storedHome.getId(), storedHome.getName(), storedHome.getImage(), storedHome.isUnlock(),
                        storedHome.getHtml(), storedHome.getUrl(), storedHome.getText(), storedHome.isAds()));
        MenuModel menu = LocalDataSource.getMenu().get(0);
        assertEquals(Arrays.asList(4, "main", "sub", false, "html"),
                Arrays.asList(menu.getId(), menu.getMainText(), menu.getSubText(), menu.isUnlock(), menu.getHtml()));
        List<MenuModel> menu2 = LocalDataSource.getMenu2();
        assertEquals(19, menu2.size());
        assertTrue(menu2.get(4).isAds());
        assertEquals("Diamonds In Diamonds", menu2.get(18).getMainText());
        assertFalse(menu2.get(18).isUnlock());
        assertEquals(date, LocalDataSource.getAutoIntersDate());
        assertEquals(Integer.valueOf(5), LocalDataSource.getAutoIntersLimit());
        assertEquals(Integer.valueOf(2), LocalDataSource.getAutoIntersCount());
    }

    @Test
    public void defaultsAndFirstReadOfDate() throws Exception {
        // Unset lists and counts read as null, the flag as false and the two ids as empty text.
        assertNull(LocalDataSource.getHome());
        assertNull(LocalDataSource.getMenu());
        assertNull(LocalDataSource.getMenu2());
        assertFalse(LocalDataSource.getSplashAds());
        assertEquals("", LocalDataSource.getStartappDevid());
        assertEquals("", LocalDataSource.getStartappId());
        assertNull(LocalDataSource.getAutoIntersLimit());
        assertNull(LocalDataSource.getAutoIntersCount());

        // An unset date reads as a non-null Date, and a read 5 ms later returns the same one, so
        // the first read fixes the value instead of giving the current time on every call.
        Date first = LocalDataSource.getAutoIntersDate();
        assertNotNull(first);
        Thread.sleep(5);
        assertEquals(first, LocalDataSource.getAutoIntersDate());
    }
}
