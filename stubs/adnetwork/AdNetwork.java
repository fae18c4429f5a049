package adnetwork;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the ad network, which is a service and is not rebuilt here. An ad is a plain dialog:
 * closing the interstitial reports that it was closed, closing the rewarded video reports that it
 * was watched to the end. The banner is a plain view with the word "Ad".
 */
public final class AdNetwork {

    private AdNetwork() {
    }

    public static void showInterstitial(Context context, Runnable onClosed) {
        show(context, "Ad", onClosed);
    }

    public static void showRewardedVideo(Context context, Runnable onRewarded) {
        show(context, "Video ad", onRewarded);
    }

    private static void show(Context context, String text, Runnable onClosed) {
        new AlertDialog.Builder(context).setMessage(text).setCancelable(false)
                .setPositiveButton("Close", (dialog, which) -> onClosed.run()).show();
    }

    public static View banner(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 24, 0, 24);
        view.setBackgroundColor(Color.LTGRAY);
        view.setTextColor(Color.BLACK);
        return view;
    }
}
