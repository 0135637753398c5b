/*
 * Base for the app's activities: onCreate lays the window out edge to edge behind a transparent
 * status bar, stores the activity in mContext, may switch the status bar to light mode, and
 * registers the activity with the default EventBus. onDestroy undoes that registration. Subclasses
 * supply initView and initEvent, and the start helpers wrap a target class, with optional extras,
 * in an explicit Intent.
 */
package com.drarario.xingyaorensheng.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.commonsdk.biz.proguard.utils.FileUtils;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.ui.demo.DemoActivity;

import org.simple.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity{

    /**
     * Set to this activity in onCreate, so it is null before then; LiveDataObserver reads it to
     * show toasts for an activity.
     */
    protected Context mContext;

    /** The context of activity, for callbacks outside this package. */
    public static Context contextOf(BaseActivity activity) { return activity.mContext; }

    /**
     * BaseActivity never calls these itself; BaseMVVMActivity runs initView and then initEvent
     * once the binding and view model exist.
     */
    abstract public void initView();
    abstract public void initEvent();

    public void hideInput(){
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // This hides the keyboard for this window, and does nothing if it is already hidden.
        inputManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void showInput(EditText editText){
        // Focus is requested first because the input method shows only for the focused view.
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 1);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // These layout flags let content draw under the status bar with stable insets, and the
        // transparent color set below lets that content show through.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        mContext = this;
        // Only when isStatusTextColor is true, which by default means only DemoActivity, is FileUtils.setStatusBarLightMode
        // applied to the window.
        if(isStatusTextColor()){
            FileUtils.setStatusBarLightMode(getWindow(),true);
        }
        // This pairs with unregister in onDestroy, so an override of either method must call super
        // to keep the EventBus from holding or missing this activity.
        EventBus.getDefault().register(this);
    }

    public boolean isStatusTextColor(){
        return this instanceof DemoActivity;
    }

    /**
     * onCreate never calls this; a subclass calls it when it also wants a white navigation bar.
     * FLAG_TRANSLUCENT_STATUS is added and then cleared, so the status bar ends in the same state
     * onCreate sets.
     */
    public void setImmersiveMode(){
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(getResources().getColor(R.color.colorWhite));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * The int is passed on as the request code that comes back to onActivityResult.
     */
    public void startActivityForResult(Class<?> cls, int resultCode) {
        startActivityForResult(new Intent(this, cls), resultCode);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        // The bundle's entries become extras on the explicit intent before it is launched.
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int resultCode, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivityForResult(intent, resultCode);
    }


}
