/*
 * Starts the app: sets up Hawk storage, then on a first start shows SecondFragment over the whole
 * content area.
 */
package com.brivetec.home.company_37;

import android.os.Bundle;

import com.brivetec.home.company_37.components.BaseActivity;
import com.orhanobut.hawk.Hawk;

/**
 * Launcher. Hawk must be ready before SecondFragment reads the saved menu.
 */
public class MainActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hawk.init(this).build();
        // On recreation the fragment manager restores the existing fragment, so adding another
        // would stack two.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SecondFragment()).commit();
        }
    }
}
