/*
 * Shows a HomeModel picture in a SubsamplingScaleImageView, which provides the zooming. The source
 * is a drawable resource when the url is empty and an asset path otherwise. The close button calls
 * the PhotoDelegate, which comes from the constructor or, failing that, from the context passed to
 * onAttach.
 */
package com.brivetec.home.company_37.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.brivetec.home.company_37.PhotoDelegate;
import com.brivetec.home.company_37.R;
import com.brivetec.home.company_37.model.HomeModel;

/**
 * Zoomable viewer for one HomeModel picture. Closing is left to the PhotoDelegate supplied by the
 * caller, or by the host activity when the fragment is recreated. The model is kept in the argument
 * Bundle.
 */
public class PhotoFragment extends Fragment {

    private HomeModel model;
    /**
     * A delegate given to the constructor wins, because onAttach only fills this field while it is
     * still null.
     */
    PhotoDelegate delegate;

    public PhotoFragment() {
    }

    public PhotoFragment(HomeModel model, PhotoDelegate delegate) {
        this.model = model;
        this.delegate = delegate;
        Bundle bundle = new Bundle(1);
        bundle.putSerializable("data", model);
        setArguments(bundle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If neither the constructor nor the attaching context supplies a PhotoDelegate, the field
        // stays null.
        if (delegate == null && context instanceof PhotoDelegate) {
            delegate = (PhotoDelegate) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The model is read back from the arguments so that a fragment recreated through the empty
        // constructor still has it.
        model = (HomeModel) getArguments().getSerializable("data");

        SubsamplingScaleImageView photoView = view.findViewById(R.id.photoView);
        ImageView closeBtn = view.findViewById(R.id.closeBtn);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // What closing means, such as popping the fragment, is decided entirely by the
                // delegate.
                delegate.onClickClose();
            }
        });

        if (model.getUrl().equals("")) {
            // ImageSource.resource loads a drawable id, while ImageSource.asset loads a path
            // inside the assets folder, matching the empty-url rule of the other fragments.
            photoView.setImage(ImageSource.resource(model.getImage()));
        }else {
            photoView.setImage(ImageSource.asset(model.getUrl()));
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.fragment_image_photo_layout, container, false);
    }
}
