// Stand-in for the ByteDance short-drama content SDK (DJX), written for this build.
package com.bytedance.sdk.djx;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;

import java.util.HashMap;
import java.util.Map;

/**
 * The player page of one drama. It asks the content service for the drama (onDJXRequestStart);
 * with no service reachable from this build the request fails at once (onDJXRequestFail) and the
 * page stays black, with the back button unless the config hides it.
 */
public class DramaDetailFragment extends Fragment {
    /** The content service could not be reached. */
    public static final int ERROR_NO_CONTENT_SERVICE = -3;

    DJXWidgetDramaDetailParams params;
    long positionMs;
    float speed = 1f;
    int episodeIndex = 1;
    DJXPlaySpeedScope speedScope = DJXPlaySpeedScope.DJX_VIDEO_SPEED_SCOPE_SINGLE;
    private boolean requested;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);
        DJXDramaDetailConfig config = params != null ? params.getDetailConfig() : null;
        if (config != null && !config.isHideBack()) {
            TextView back = new TextView(inflater.getContext());
            back.setText("\u2190");
            back.setTextColor(Color.WHITE);
            back.setTextSize(24);
            back.setPadding(32, 32, 32, 32);
            back.setOnClickListener(v -> {
                if (config.getBackListener() != null) {
                    config.getBackListener().onClick(v);
                } else if (getActivity() != null) {
                    getActivity().finish();
                }
            });
            root.addView(back, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        }
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (requested || params == null) {
            return;
        }
        requested = true;
        DJXDramaDetailConfig config = params.getDetailConfig();
        IDJXDramaListener listener = config != null ? config.getListener() : null;
        if (listener == null) {
            return;
        }
        Map<String, Object> request = new HashMap<>();
        request.put("drama_id", params.getId());
        request.put("index", params.getIndex());
        listener.onDJXRequestStart(request);
        listener.onDJXRequestFail(ERROR_NO_CONTENT_SERVICE, "content service unavailable", request);
    }
}
