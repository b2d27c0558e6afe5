/*
 * Handles a banner tap. It builds a RashifalFragment whose period and screen title are both
 * "राशिफल", queues it with ContainerActivity, and starts that activity from the banner fragment's
 * host. No sign is set here.
 */
package app.lanvomex.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.minedor.iwebnapp.activities.ContainerActivity;

/**
 * Opens the rashifal of the stored sign.
 */
public final class RashifalClickListener implements View.OnClickListener {
    public final BannerFragment fragment;

    public RashifalClickListener(BannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws IllegalStateException if the banner fragment is no longer
        // attached.
        FragmentActivity activity = fragment.requireActivity();
        RashifalFragment rashifalFragment = new RashifalFragment();
        rashifalFragment.period = "राशिफल";
        ContainerActivity.setPendingFragment(rashifalFragment, "राशिफल");
        activity.startActivity(new Intent(activity, ContainerActivity.class));
    }
}
