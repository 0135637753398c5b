/*
 * Centered popup that tells the viewer how many episodes a reward video unlocks. The count is read
 * from the owning activity when the popup is created, and both buttons use one listener class told
 * apart by index.
 */
package com.drarario.xingyaorensheng.ui.video;

import android.view.View;
import android.widget.TextView;

import com.drarario.xingyaorensheng.R;
import com.lxj.xpopup.core.CenterPopupView;

class LockEpisodeDialog extends CenterPopupView {
    public TextView tipText;
    public View watchButton;
    public View backButton;
    public final int lockEpisode;
    public final LocalShortVideoActivity owner;

    /**
     * The activity is given twice, once as the owner whose fields are read and once as the popup's
     * context.
     */
    public LockEpisodeDialog(LocalShortVideoActivity activity, LocalShortVideoActivity context, int lockEpisode) {
        super(context);
        this.owner = activity;
        this.lockEpisode = lockEpisode;
    }

    @Override
    public final int getImplLayoutId() {
        return R.layout.dialog_lock_short_video;
    }

    @Override
    public final void onCreate() {
        tipText = (TextView) findViewById(R.id.tip2);
        watchButton = findViewById(R.id.watch);
        backButton = findViewById(R.id.back);
        tipText.setText("看激励视频解锁" + owner.episodePageLimit + "集剧情");
        // Index 0 is wired to the back button and index 1 to the watch button.
        backButton.setOnClickListener(new ShortVideoPopupClickListener(this, 0));
        watchButton.setOnClickListener(new ShortVideoPopupClickListener(this, 1));
    }

}
