/*
 * permission and permissions add names to one list, and each public request overload wraps its
 * callback in the internal Listener. The private request drops names that are already granted. It
 * finishes at once when none remain, and otherwise passes the rest to a RequestFragment that is
 * added without UI. The fragment keeps the listener in a plain field and asks in onCreate. In
 * onRequestPermissionsResult it clears the field and removes itself, and only then reports the
 * result.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.permission;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Asks for runtime permissions on behalf of an activity:
 * {@code new PermissionRequest(activity).permission(...).request(callback)}. When everything is
 * already granted the callback runs at once; otherwise a headless fragment asks the system and
 * reports whether every permission was granted.
 */
public final class PermissionRequest {
    private static final String FRAGMENT_TAG = "permission_request";

    public final FragmentActivity activity;
    public final List<String> permissions = new ArrayList<>();

    public PermissionRequest(FragmentActivity activity) {
        this.activity = activity;
    }

    public final PermissionRequest permission(String... names) {
        // Duplicates are kept, and each call appends to the list rather than replacing it.
        Collections.addAll(permissions, names);
        return this;
    }

    public final PermissionRequest permissions(String... names) {
        return permission(names);
    }

    public final void request(PermissionCallback callback) {
        request(new Listener() {
            @Override
            public void onDone(boolean granted) {
                callback.onResult(granted);
            }
        });
    }

    public final void request(ClickCallback callback) {
        request(new Listener() {
            @Override
            public void onDone(boolean granted) {
                callback.onPermissionResult(granted);
            }
        });
    }

    private void request(Listener listener) {
        // Only ungranted permissions are asked for. For example, with CAMERA granted and
        // RECORD_AUDIO not granted, the fragment receives just RECORD_AUDIO.
        ArrayList<String> missing = new ArrayList<>();
        for (String name : permissions) {
            if (ContextCompat.checkSelfPermission(activity, name) != PackageManager.PERMISSION_GRANTED) {
                missing.add(name);
            }
        }
        // An empty list reports true right away on the calling thread, without adding a fragment.
        // This also happens when no permission was added.
        if (missing.isEmpty()) {
            listener.onDone(true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("permissions", missing);
        fragment.setArguments(args);
        // The listener is set on the instance, not in the Bundle, so it lives only as long as this
        // fragment object.
        fragment.listener = listener;
        // commitAllowingStateLoss lets the request start even after the activity has saved its
        // state. The fragment is added by tag only, with no container view.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    interface Listener {
        void onDone(boolean granted);
    }

    /**
     * Asks once when attached, reports the answer and removes itself.
     */
    public static final class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x5051;
        Listener listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            ArrayList<String> names = getArguments() == null ? null : getArguments().getStringArrayList("permissions");
            if (listener == null || names == null) {
                // Recreated after a process restart: nobody is waiting for the answer.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // Asks only for the names passed in the arguments. The answer comes back through
            // onRequestPermissionsResult with REQUEST_CODE.
            requestPermissions(names.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // An empty results array, which the system gives when a request is interrupted, counts
            // as denied. Otherwise a single denied entry is enough to report false.
            boolean granted = results.length > 0;
            for (int result : results) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            // The listener is taken out and cleared first. A repeated result delivery then finds
            // null and reports nothing.
            Listener done = listener;
            listener = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (done != null) {
                done.onDone(granted);
            }
        }
    }
}
