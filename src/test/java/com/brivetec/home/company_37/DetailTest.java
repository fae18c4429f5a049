/*
 * Robolectric tests of MenuTextDetailActivity, launched with an index extra: they check which
 * pictures its list shows and in what order, its description text, and that the toolbar's up arrow
 * finishes it.
 */
package com.brivetec.home.company_37;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;

/**
 * Native graphics gives real decoded pixels to compare, and the very tall screen lays out every
 * row, so findViewHolderForAdapterPosition finds a holder for each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h4000dp")
public class DetailTest {

    private MenuTextDetailActivity launch(int index) {
        Intent intent = new Intent().putExtra("index", index);
        // setup takes the activity through create to resume and makes it visible, so the list is
        // laid out before the checks.
        return Robolectric.buildActivity(MenuTextDetailActivity.class, intent).setup().get();
    }

    /** The colour at the middle of the picture shown in a row. */
    public static int colour(Drawable drawable) {
        // Works only for drawables backed by a bitmap, and samples its centre pixel.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private int row(MenuTextDetailActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        return colour(((ImageView) list.findViewHolderForAdapterPosition(position).itemView).getDrawable());
    }

    private String desc(MenuTextDetailActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvDesc)).getText().toString();
    }

    @Test
    public void listsPicturesOfEntryInOrder() throws Exception {
        MenuTextDetailActivity activity = launch(13);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(12, list.getAdapter().getItemCount());
        for (int i = 0; i < 12; i++) {
            // Asset names are numbered from 01 with two digits, so row 0 expects screenshot01.jpg
            // and row 11 screenshot12.jpg.
            try (InputStream in = activity.getAssets().open(String.format("13_DUAL_DOUBLE_WAVES/screenshot%02d.jpg", i + 1))) {
                Bitmap asset = BitmapFactory.decodeStream(in);
                // Pixel (80, 45) of the decoded asset must match the centre pixel of the picture
                // the row shows.
                assertEquals(asset.getPixel(80, 45), row(activity, i));
            }
        }
        assertEquals("", desc(activity));
        // Index 2 lists three pictures instead of twelve.
        assertEquals(3, ((RecyclerView) launch(2).findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void indexOutsideEntriesShowsHome() {
        // Index 18 matches no entry, so the activity falls back to a single home picture and the
        // SSSS ROLL description.
        MenuTextDetailActivity activity = launch(18);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(colour(ContextCompat.getDrawable(activity, R.drawable.home)), row(activity, 0));
        assertEquals("SSSS ROLL", desc(activity));
    }

    @Test
    public void upArrowFinishes() {
        MenuTextDetailActivity activity = launch(1);
        ActionBar bar = activity.getSupportActionBar();
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertTrue(activity.toolbar.getNavigationIcon() != null);
        // Selecting android.R.id.home must be handled, returning true, and must leave the activity
        // finishing.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
