/*
 * Gathers the children of the fragment_my layout into one object, so callers reach each one
 * through a typed final field instead of repeated id lookups. Both inflate methods build the view
 * tree and then pass its root to bind, and callers holding an already inflated root can call bind
 * directly. bind looks up each id in a fixed order and calls the private constructor only when
 * every lookup succeeded, so a binding never holds a null child. The main field is not looked up:
 * it is the root itself, the same object getRoot returns.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.view.MyViewPager;
import com.drarario.xingyaorensheng.view.RecyclerViewAtViewPager2H;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMyBinding implements ViewBinding {
    /**
     * Holds the root that bind received. It is returned by getRoot and is also exposed publicly as
     * main.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivFl;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivHeadEdt;

    @NonNull
    public final ImageView ivSet;

    @NonNull
    public final FrameLayout laySlip;

    @NonNull
    public final LinearLayout llTabColl;

    /**
     * Filled by casting the root rather than by an id lookup, so main and getRoot() always return
     * the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RadioButton rbCollect;

    @NonNull
    public final RadioButton rbHistory;

    @NonNull
    public final RadioButton rbLike;

    @NonNull
    public final RadioGroup rgGroup;

    @NonNull
    public final RecyclerViewAtViewPager2H rvHTab;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvEat;

    @NonNull
    public final TextView tvGz;

    @NonNull
    public final TextView tvMoneyNum;

    /**
     * Declared as an ImageView although its neighbours with the same prefix are TextViews, so
     * callers must treat it as an image view.
     */
    @NonNull
    public final ImageView tvSmDo;

    @NonNull
    public final TextView tvSmUndo;

    @NonNull
    public final TextView userName;

    @NonNull
    public final View vLine;

    @NonNull
    public final MyViewPager viewPagerList;

    @NonNull
    public final View viewSlipFront;

    @NonNull
    public final ImageView vip;

    private FragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFl,
            @NonNull ImageView ivHead, @NonNull ImageView ivHeadEdt, @NonNull ImageView ivSet,
            @NonNull FrameLayout laySlip, @NonNull LinearLayout llTabColl,
            @NonNull ConstraintLayout main, @NonNull RadioButton rbCollect,
            @NonNull RadioButton rbHistory, @NonNull RadioButton rbLike, @NonNull RadioGroup rgGroup,
            @NonNull RecyclerViewAtViewPager2H rvHTab, @NonNull TabLayout tabLayout,
            @NonNull TextView tvEat, @NonNull TextView tvGz, @NonNull TextView tvMoneyNum,
            @NonNull ImageView tvSmDo, @NonNull TextView tvSmUndo, @NonNull TextView userName,
            @NonNull View vLine, @NonNull MyViewPager viewPagerList,
            @NonNull View viewSlipFront, @NonNull ImageView vip) {
        this.rootView = rootView;
        this.ivFl = ivFl;
        this.ivHead = ivHead;
        this.ivHeadEdt = ivHeadEdt;
        this.ivSet = ivSet;
        this.laySlip = laySlip;
        this.llTabColl = llTabColl;
        this.main = main;
        this.rbCollect = rbCollect;
        this.rbHistory = rbHistory;
        this.rbLike = rbLike;
        this.rgGroup = rgGroup;
        this.rvHTab = rvHTab;
        this.tabLayout = tabLayout;
        this.tvEat = tvEat;
        this.tvGz = tvGz;
        this.tvMoneyNum = tvMoneyNum;
        this.tvSmDo = tvSmDo;
        this.tvSmUndo = tvSmUndo;
        this.userName = userName;
        this.vLine = vLine;
        this.viewPagerList = viewPagerList;
        this.viewSlipFront = viewSlipFront;
        this.vip = vip;
    }

    /**
     * Meets the ViewBinding contract with a narrower return type, so callers get the
     * ConstraintLayout without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout_ attributes are not applied and the view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the inflater can create layout params for the root, but attaching is
        // always false here. That makes the call return the layout's own root rather than parent,
        // which bind needs; attaching, when asked for, happens on the next lines.
        View root = inflater.inflate(R.layout.fragment_my, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root already inflated from fragment_my. Every required child must be found beneath
     * it, or the method throws instead of returning.
     */
    @NonNull
    public static FragmentMyBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // id is set just before each lookup, so after a break it holds exactly the first id that
        // was not found. For example, if iv_head is absent, id is R.id.iv_head and none of the
        // later lookups run.
        missingId: {
            id = R.id.iv_fl;
            // findChildViewById searches the views under rootView and returns null when none has
            // the id. The result is assigned to the declared type, so a child of another class
            // fails with ClassCastException rather than a null.
            ImageView ivFl = ViewBindings.findChildViewById(rootView, id);
            if (ivFl == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_head_edt;
            ImageView ivHeadEdt = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadEdt == null) {
                break missingId;
            }

            id = R.id.iv_set;
            ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
            if (ivSet == null) {
                break missingId;
            }

            id = R.id.lay_slip;
            FrameLayout laySlip = ViewBindings.findChildViewById(rootView, id);
            if (laySlip == null) {
                break missingId;
            }

            id = R.id.ll_tab_coll;
            LinearLayout llTabColl = ViewBindings.findChildViewById(rootView, id);
            if (llTabColl == null) {
                break missingId;
            }

            // No lookup and no break here: a root that is not a ConstraintLayout fails at this
            // cast with ClassCastException, not with the missing-view message.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.rb_collect;
            RadioButton rbCollect = ViewBindings.findChildViewById(rootView, id);
            if (rbCollect == null) {
                break missingId;
            }

            id = R.id.rb_history;
            RadioButton rbHistory = ViewBindings.findChildViewById(rootView, id);
            if (rbHistory == null) {
                break missingId;
            }

            id = R.id.rb_like;
            RadioButton rbLike = ViewBindings.findChildViewById(rootView, id);
            if (rbLike == null) {
                break missingId;
            }

            id = R.id.rg_group;
            RadioGroup rgGroup = ViewBindings.findChildViewById(rootView, id);
            if (rgGroup == null) {
                break missingId;
            }

            id = R.id.rv_h_tab;
            RecyclerViewAtViewPager2H rvHTab = ViewBindings.findChildViewById(rootView, id);
            if (rvHTab == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_eat;
            TextView tvEat = ViewBindings.findChildViewById(rootView, id);
            if (tvEat == null) {
                break missingId;
            }

            id = R.id.tv_gz;
            TextView tvGz = ViewBindings.findChildViewById(rootView, id);
            if (tvGz == null) {
                break missingId;
            }

            id = R.id.tvMoneyNum;
            TextView tvMoneyNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyNum == null) {
                break missingId;
            }

            id = R.id.tv_sm_do;
            ImageView tvSmDo = ViewBindings.findChildViewById(rootView, id);
            if (tvSmDo == null) {
                break missingId;
            }

            id = R.id.tv_sm_undo;
            TextView tvSmUndo = ViewBindings.findChildViewById(rootView, id);
            if (tvSmUndo == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.viewPagerList;
            MyViewPager viewPagerList = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerList == null) {
                break missingId;
            }

            id = R.id.view_slip_front;
            View viewSlipFront = ViewBindings.findChildViewById(rootView, id);
            if (viewSlipFront == null) {
                break missingId;
            }

            id = R.id.vip;
            ImageView vip = ViewBindings.findChildViewById(rootView, id);
            if (vip == null) {
                break missingId;
            }

            // Reached only when all twenty-two id lookups found a view; the root is cast again for
            // the rootView argument and is the same object as main.
            return new FragmentMyBinding((ConstraintLayout) rootView, ivFl, ivHead, ivHeadEdt,
                    ivSet, laySlip, llTabColl, main, rbCollect, rbHistory, rbLike, rgGroup, rvHTab,
                    tabLayout, tvEat, tvGz, tvMoneyNum, tvSmDo, tvSmUndo, userName, vLine,
                    viewPagerList, viewSlipFront, vip);
        }
        // getResourceName turns the numeric id into its full resource name, such as
        // package:id/iv_head, so the message names the absent child rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the failure as a NullPointerException carrying that name; no partial binding is
        // ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
