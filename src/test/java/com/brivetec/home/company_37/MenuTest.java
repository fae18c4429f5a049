/*
 * Robolectric tests of the menu MainActivity shows: which entries appear and are locked under each
 * Constants switch, that the list saved through LocalDataSource drives the rows, and how taps lead
 * to the detail activity, interstitials and rewarded unlocks, with the AdNetwork dialogs closed by
 * clicking their buttons.
 */
package com.brivetec.home.company_37;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_37.constants.Constants;
import com.brivetec.home.company_37.localData.LocalDataSource;
import com.brivetec.home.company_37.model.MenuModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The tall screen lays out every row, so each position has a holder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MenuTest {

    /**
     * Replaced by each launch, so rows and started() refer to the latest activity.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void defaults() {
        // These switches are static and tests change them, so resetting before each test stops
        // values leaking into the next.
        Constants.rewardType = 1;
        Constants.numberOfClickForAds = 3;
        Constants.showLockedMenu = 1;
        Constants.nativeType = 0;
    }

    private RecyclerView launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller.get().findViewById(R.id.recyclerView);
    }

    private View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private boolean locked(RecyclerView list, int position) {
        return row(list, position).findViewById(R.id.tvLock).getVisibility() == View.VISIBLE;
    }

    private void tap(RecyclerView list, int position) {
        row(list, position).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    private Intent started() {
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    private MenuModel saved(int id) {
        // Finds the saved entry by id; get throws if none has it.
        return LocalDataSource.getMenu2().stream().filter(m -> m.getId() == id).findFirst().get();
    }

    @Test
    public void startShowsMenuList() {
        RecyclerView list = launch();
        assertTrue(controller.get().getSupportFragmentManager().getFragments().get(0) instanceof SecondFragment);
        // Of the 19 saved entries the two ad entries are dropped under nativeType 0, leaving 17
        // rows.
        assertEquals(17, list.getAdapter().getItemCount());
    }

    @Test
    public void listsEntriesInOrderAndReadsSavedListBack() {
        RecyclerView list = launch();
        List<MenuModel> entries = new MenuModel().getMenus2().stream().filter(m -> !m.isAds()).collect(Collectors.toList());
        for (int i = 0; i < 17; i++) {
            assertEquals(entries.get(i).getMainText(), ((TextView) row(list, i).findViewById(R.id.tvTitle)).getText().toString());
            // Rows 0 to 8 start unlocked, rows 9 to 16 locked.
            assertEquals(i >= 9, locked(list, i));
        }
        assertEquals(19, LocalDataSource.getMenu2().size());

        List<MenuModel> stored = LocalDataSource.getMenu2();
        // Stored index 11 counts the ad entries and is shown as row 9; only that row unlocks,
        // which also shows the saved list is read back rather than rebuilt.
        stored.get(11).setUnlock(true);
        LocalDataSource.setMenu2(stored);
        list = launch();
        assertEquals(false, locked(list, 9));
        assertEquals(true, locked(list, 10));
    }

    @Test
    public void openEntryOpensDetailAndThirdTapShowsInterstitialFirst() {
        RecyclerView list = launch();
        tap(list, 0);
        assertEquals(MenuTextDetailActivity.class.getName(), started().getComponent().getClassName());
        // The index extra is the entry's id: row 4 sends 5, row 8 sends 9.
        tap(list, 4);
        assertEquals(5, started().getIntExtra("index", -1));
        // The third tap opens nothing yet but shows the interstitial; closing it starts the
        // detail, once.
        tap(list, 8);
        assertNull(started());
        assertEquals("Ad", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(9, started().getIntExtra("index", -1));
        assertNull(started());
    }

    @Test
    public void lockedEntryUnlocksAfterRewardedVideo() {
        RecyclerView list = launch();
        // A locked entry asks first, and declining starts nothing and keeps it locked.
        tap(list, 9);
        assertEquals(controller.get().getString(R.string.reward_video_dialog),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        click(AlertDialog.BUTTON_NEGATIVE);
        assertNull(started());
        assertTrue(locked(list, 9));

        tap(list, 9);
        // Accepting opens the video ad; closing it counts as watched, so the entry is saved
        // unlocked, redrawn and opened.
        click(AlertDialog.BUTTON_POSITIVE);
        assertNull(started());
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(saved(10).isUnlock());
        assertEquals(false, locked(list, 9));
        assertEquals(10, started().getIntExtra("index", -1));
    }

    @Test
    public void rewardTypeTwoUnlocksOnResume() {
        Constants.rewardType = 2;
        RecyclerView list = launch();
        tap(list, 16);
        click(AlertDialog.BUTTON_POSITIVE);
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(false, saved(17).isUnlock());
        assertNull(started());
        // With rewardType 2 the watched video only sets a flag; the next resume unlocks, redraws
        // and opens the entry, and a later resume repeats none of it.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertTrue(saved(17).isUnlock());
        assertEquals(false, locked(list, 16));
        assertEquals(17, started().getIntExtra("index", -1));
        controller.pause().resume();
        assertNull(started());
    }

    @Test
    public void filterModes() {
        // Mode 3 shows every entry unlocked, even the last.
        Constants.showLockedMenu = 3;
        RecyclerView list = launch();
        assertEquals(17, list.getAdapter().getItemCount());
        assertEquals(false, locked(list, 16));

        // nativeType 1 keeps the two ad entries, so 19 rows.
        Constants.nativeType = 1;
        list = launch();
        assertEquals(19, list.getAdapter().getItemCount());
        assertEquals(false, locked(list, 18));

        // Mode 2 keeps only the nine unlocked entries.
        Constants.showLockedMenu = 2;
        Constants.nativeType = 0;
        list = launch();
        assertEquals(9, list.getAdapter().getItemCount());
    }
}
