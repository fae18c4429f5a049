/*
 * Base activity whose setupBanner adds the ad network's banner view to bannerContainer of the
 * current layout, which must contain that id.
 */
package com.brivetec.home.company_37.components;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.brivetec.home.company_37.R;

import adnetwork.AdNetwork;

public class BaseActivity extends AppCompatActivity {

    /**
     * Puts a banner into bannerContainer, so the layout must be set first.
     */
    protected void setupBanner() {
        ViewGroup container = findViewById(R.id.bannerContainer);
        container.addView(AdNetwork.banner(this));
    }
}
