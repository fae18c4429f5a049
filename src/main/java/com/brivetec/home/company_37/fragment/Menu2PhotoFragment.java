/*
 * Shows one HomeModel picture in a plain ImageView. The picture is a drawable resource when the
 * model's url is empty, and otherwise is decoded from the asset file at that path.
 */
package com.brivetec.home.company_37.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

/**
 * Shows one HomeModel picture. The model arrives through the constructor, which keeps it in the
 * argument Bundle so that a recreated fragment shows it too.
 */
public class Menu2PhotoFragment extends Fragment {

    private HomeModel model;

    /**
     * The framework uses this empty constructor when it recreates the fragment, so in that case
     * the model comes only from the arguments.
     */
    public Menu2PhotoFragment() {
    }

    public Menu2PhotoFragment(HomeModel model) {
        this.model = model;
        Bundle bundle = new Bundle(1);
        bundle.putSerializable("data", model);
        setArguments(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The model is re-read from the arguments rather than taken from the field, because the
        // field is null after recreation through the empty constructor.
        model = (HomeModel) getArguments().getSerializable("data");

        ImageView image = view.findViewById(R.id.photoView);

        if (model.getUrl().equals("")) {
            image.setImageDrawable(ContextCompat.getDrawable(getContext(), model.getImage()));
        }else {
            try {
                // An IOException is only printed, which leaves the ImageView without a picture.
                InputStream istr = getContext().getAssets().open(model.getUrl());
                Drawable draw = Drawable.createFromStream(istr, null);
                image.setImageDrawable(draw);
                istr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.fragment_menu2_photo, container, false);
    }
}
