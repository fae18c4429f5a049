/*
 * Shows one HomeModel picture as a slide, reading the model, a position and a translation flag
 * from the argument Bundle that newInstance fills. When the model's url is empty the picture is a
 * drawable resource; otherwise it is decoded from the app's assets at that path. When the flag is
 * set, the whole view is shifted sideways after layout.
 */
package com.brivetec.home.company_37.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brivetec.home.company_37.R;
import com.brivetec.home.company_37.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class FragmentSlideShow extends Fragment {

    private HomeModel model;
    private int position;
    private boolean setTranslation;

    /**
     * The keys written here must match those read back in onViewCreated. The Bundle capacity of 2
     * is only a sizing hint, so the third entry still fits.
     */
    public static final FragmentSlideShow newInstance(HomeModel item, int position, boolean setTranslation) {
        FragmentSlideShow f = new FragmentSlideShow();
        Bundle bundle = new Bundle(2);
        bundle.putInt("position", position);
        bundle.putSerializable("data", item);
        bundle.putBoolean("setTranslation", setTranslation);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null && getArguments().getSerializable("data") != null) {
            model = (HomeModel) getArguments().getSerializable("data");
        }

        // A stored position of -1 is skipped, so the field keeps its default of 0 and no shift is
        // applied.
        if (getArguments().getInt("position") != -1) {
            position = getArguments().getInt("position");
        }

        setTranslation = getArguments().getBoolean("setTranslation");

        ImageView image = view.findViewById(R.id.ivImage);
        // Once the view is laid out, shifts it left by one view width per position. For example, a
        // width of 1080 at position 2 gives a translation of -2160.
        if (setTranslation) {
            view.post(() -> view.setTranslationX(view.getWidth() * -1 * position));
        }

        // An empty url selects the resource id from getImage. Any other value is taken as a path
        // relative to the assets folder.
        if (model.getUrl().equals("")) {
            image.setImageDrawable(ContextCompat.getDrawable(getContext(), model.getImage()));
        }else {

            try {
                // An IOException from opening or reading the asset is logged under the tag
                // errorImage, and the ImageView keeps whatever it showed before.
                InputStream istr = getContext().getAssets().open(model.getUrl());
                Drawable draw = Drawable.createFromStream(istr, null);

                image.setImageDrawable(draw);
                istr.close();
            } catch (IOException e) {
                Log.e("errorImage", "= " + e.getMessage());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
                R.layout.fragment_slideshow, container, false);
    }
}
