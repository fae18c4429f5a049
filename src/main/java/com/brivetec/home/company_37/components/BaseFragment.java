/*
 * Base fragment holding the ad actions for its subclasses: callbacks are registered first with
 * initiateReward and initiateInters, then the show methods run them when an ad closes.
 */
package com.brivetec.home.company_37.components;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brivetec.home.company_37.R;
import com.brivetec.home.company_37.constants.Constants;

import adnetwork.AdNetwork;

public class BaseFragment extends Fragment {

    /**
     * Set when a reward is earned with rewardType 2. The fragment applies it in onResume.
     */
    protected boolean finishWatch = false;
    /**
     * Both stay null until the matching initiate call.
     */
    private Runnable onReward;
    private Runnable onIntersClosed;

    protected void initiateReward(Runnable onReward) {
        this.onReward = onReward;
    }

    protected void initiateInters(Runnable onIntersClosed) {
        this.onIntersClosed = onIntersClosed;
    }

    /**
     * Shows the interstitial, whose close runs the action from initiateInters. Without one,
     * whenNoAd runs instead.
     */
    protected void showIntersAds(Runnable whenNoAd) {
        if (onIntersClosed == null) whenNoAd.run();
        else AdNetwork.showInterstitial(getContext(), onIntersClosed);
    }

    protected void showRewardAds(Context context) {
        AdNetwork.showRewardedVideo(context, () -> {
            // Otherwise onReward runs at once without a null check, so initiateReward must come
            // first; with rewardType 2 it is not run here at all.
            if (Constants.rewardType == 2) finishWatch = true;
            else onReward.run();
        });
    }

    /**
     * Puts a banner into bannerContainer of the fragment's view.
     */
    protected void setupBanner() {
        // getView is null before the view is created or after it is destroyed, so call this
        // between onViewCreated and onDestroyView.
        ViewGroup container = getView().findViewById(R.id.bannerContainer);
        container.addView(AdNetwork.banner(getContext()));
    }
}
