/*
 * Robolectric tests of the picture fragments FragmentSlideShow, Menu2PhotoFragment and
 * PhotoFragment: each is hosted in a bare activity and checked to show an asset, a drawable, or
 * nothing for a missing asset, and PhotoFragment's close button is checked to reach its delegate,
 * also after the activity is recreated.
 */
package com.brivetec.home.company_37.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.brivetec.home.company_37.PhotoDelegate;
import com.brivetec.home.company_37.R;
import com.brivetec.home.company_37.model.HomeModel;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FragmentsTest {

    /**
     * A real asset whose decoded pixel (80, 45) and source width 160 the checks compare against.
     */
    private static final String ASSET = "02_FRENCH_TWIST/screenshot02.jpg";

    /**
     * Activity that is itself a PhotoDelegate and counts close clicks, so the recreation test can
     * see a close reach it.
     */
    public static class Host extends FragmentActivity implements PhotoDelegate {
        int closed;

        @Override
        public void onClickClose() {
            closed++;
        }
    }

    private View host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its view exists when returned.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    private int colour(View view, int id) {
        return com.brivetec.home.company_37.DetailTest.colour(((ImageView) view.findViewById(id)).getDrawable());
    }

    private int assetColour(View view) throws Exception {
        try (InputStream in = view.getContext().getAssets().open(ASSET)) {
            return BitmapFactory.decodeStream(in).getPixel(80, 45);
        }
    }

    private int homeColour(View view) {
        return com.brivetec.home.company_37.DetailTest.colour(ContextCompat.getDrawable(view.getContext(), R.drawable.home));
    }

    /** Asset model, drawable model, and a missing asset that only logs. */
    private void showsPicture(Function<HomeModel, Fragment> fragment, int id) throws Exception {
        View view = host(fragment.apply(new HomeModel(ASSET)));
        assertEquals(assetColour(view), colour(view, id));
        view = host(fragment.apply(new HomeModel(R.drawable.home)));
        assertEquals(homeColour(view), colour(view, id));
        // A missing asset must not throw: the fragment is still created and its image view simply
        // has no drawable.
        view = host(fragment.apply(new HomeModel("missing.jpg")));
        assertNull(((ImageView) view.findViewById(id)).getDrawable());
    }

    /** The source width once the view has decoded its picture in the background. */
    private int loadedWidth(SubsamplingScaleImageView photo) throws InterruptedException {
        // The picture is decoded off the main thread; this polls up to 100 times at 20 ms, about
        // two seconds, idling the main looper so the loaded result is delivered, and returns 0 if
        // it never loads.
        for (int i = 0; i < 100 && photo.getSWidth() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return photo.getSWidth();
    }

    @Test
    public void slideShowShowsItsArgument() throws Exception {
        showsPicture(model -> FragmentSlideShow.newInstance(model, 1, false), R.id.ivImage);
    }

    @Test
    public void slideShowShiftsByItsWidthOnceLaidOut() {
        // With 2 and true the view must end shifted left by twice its width once laid out: a width
        // of 400 gives translationX -800.
        View view = host(FragmentSlideShow.newInstance(new HomeModel(ASSET), 2, true));
        // Idling lets posted layout work run before the width is read.
        ShadowLooper.idleMainLooper();
        assertTrue(view.getWidth() > 0);
        assertEquals(-2f * view.getWidth(), view.getTranslationX(), 0f);
    }

    @Test
    public void menu2PhotoShowsItsModel() throws Exception {
        showsPicture(Menu2PhotoFragment::new, R.id.photoView);
    }

    @Test
    public void photoFragmentShowsPictureAndCloseReachesDelegate() throws Exception {
        int[] closed = {0};
        View view = host(new PhotoFragment(new HomeModel(ASSET), () -> closed[0]++));
        SubsamplingScaleImageView photo = view.findViewById(R.id.photoView);
        // 160 is the asset's source width; the home drawable below decodes at 96.
        assertEquals(160, loadedWidth(photo));
        view.findViewById(R.id.closeBtn).performClick();
        assertEquals(1, closed[0]);

        photo = host(new PhotoFragment(new HomeModel(R.drawable.home), () -> { })).findViewById(R.id.photoView);
        assertEquals(96, loadedWidth(photo));
    }

    @Test
    public void photoFragmentsComeBackAfterRecreation() throws Exception {
        // Recreation makes the manager rebuild both fragments by tag without their constructor
        // arguments, so they must restore their models themselves, and PhotoFragment's close must
        // then reach the new Host as its delegate.
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new Menu2PhotoFragment(new HomeModel(ASSET)), "menu2")
                .add(android.R.id.content, new PhotoFragment(new HomeModel(ASSET), () -> { }), "photo")
                .commitNow();
        controller.recreate();
        FragmentManager manager = controller.get().getSupportFragmentManager();
        View view = manager.findFragmentByTag("menu2").getView();
        assertEquals(assetColour(view), colour(view, R.id.photoView));
        view = manager.findFragmentByTag("photo").getView();
        assertEquals(160, loadedWidth(view.findViewById(R.id.photoView)));
        view.findViewById(R.id.closeBtn).performClick();
        // The lambda delegate from before is gone, so the count lands on the recreated Host.
        assertEquals(1, controller.get().closed);
    }
}
