/*
 * Base fragment that adds three services to AbstractFragment: a one-second periodic tick,
 * Gson-encoded arguments and a header set up by reflection. The tick is scheduled in onCreate and
 * re-posts itself each time it runs. It calls update() only between onResume and onPause, and its
 * pending posts are removed in onDestroy. Arguments are stored as JSON strings in the fragment's
 * Bundle, keyed either by an explicit key or by the class's simple name, and are read back into
 * the matching class. setHeader reaches the header views through named members of the view holder,
 * so subclasses' view holders must expose those names.
 */
package com.syradex.app.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.framework.fragment.AbstractFragment;
import com.syradex.app.framework.reflection.RefException;
import com.syradex.app.framework.reflection.RefObject;
import com.syradex.app.framework.viewholder.IViewHolder;

public class BasicFragment<T extends IViewHolder> extends AbstractFragment<T> implements Runnable {

    private android.widget.FrameLayout mContentLayout;

    //更新
    private final long updateDelayMillis = 1000;
    /**
     * Created in onCreate with the no-argument Handler constructor, which binds it to the calling
     * thread's Looper; for lifecycle callbacks that is the main thread, so update() runs there.
     */
    private Handler updateHandler;
    /**
     * True only between onResume and onPause; run() reads it to decide whether to call update().
     */
    private boolean updateStatus = false;

    public BasicFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check stops a repeated onCreate on the same instance from starting a second
        // tick chain.
        if(updateHandler  == null){
            updateHandler = new Handler();
            updateHandler.postDelayed(this,updateDelayMillis);
        }
    }

    /**
     * 添加参数
     */
    public void addArguments(Object obj){
        // The key is the class's simple name, so a MyBankInfo object is stored under "MyBankInfo",
        // the same key getArguments(Class) derives; two classes with the same simple name would
        // overwrite each other.
        String key = obj.getClass().getSimpleName();
        addArguments(key, obj);
    }
    /**
     * 添加参数
     */
    public void addArguments(String key , Object obj){
        try {
            // Reuses the existing Bundle so keys added earlier are kept.
            Bundle data = getArguments();
            if(data == null) {
                data = new Bundle();
            }
            Gson gson = new Gson();
            // Gson writes a null obj as the string "null", which parses back to null on read.
            String value = gson.toJson(obj);
            data.putString(key,value);
            // Android's setArguments throws IllegalStateException once the fragment's state is
            // saved; the catch only prints the stack trace, so the value is dropped.
            setArguments(data);
        } catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * 获取参数
     */
    public <K> K getArguments(String key, Class<K> tClass){
        // Returns null when there is no Bundle, no string under the key, or the JSON fails to
        // parse, because exceptions are only printed.
        K data = null;
        try {
            Bundle bundle = getArguments();
            if(bundle != null) {
                String value = bundle.getString(key);
                if(value != null){
                    Gson gson = new Gson();
                    data = gson.fromJson(value,tClass);
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return data;
    }

    public <K> K getArguments(Class<K> tClass){
        K data = null;
        try {
            Bundle bundle = getArguments();
            if(bundle != null) {
                // Uses the same simple-name key rule as addArguments(Object), so each pair
                // round-trips only when the same class is given to both.
                String key = tClass.getSimpleName();
                String value = bundle.getString(key);
                if(value != null){
                    Gson gson = new Gson();
                    data = gson.fromJson(value,tClass);
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public void onPause() {
        super.onPause();
        updateStatus = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateStatus = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(updateHandler != null){
            // Removes the pending tick so the handler stops re-posting this fragment after it is
            // destroyed.
            updateHandler.removeCallbacks(this);
        }
    }

    @Override
    public final void run() {
        if(updateStatus){
            update();
        }
        if(updateHandler != null){
            updateHandler.postDelayed(this,updateDelayMillis);
        }
    }
    /**
     * Empty hook that subclasses override for work every second while resumed; it runs on the
     * handler's thread.
     */
    public void update(){
    }

    /**
     * Passes "" rather than null, so any existing right-side text is cleared to empty and no icon
     * is set.
     */
    public void setHeader(boolean isBackEnabled, String title, View.OnClickListener onRightClickListener){
        setHeader(isBackEnabled, title, "", null, onRightClickListener);
    }
    /**
     * Passes null text, so the right-side text view keeps whatever it already shows.
     */
    public void setHeader(boolean isBackEnabled, String title,int rightIvResourceId, View.OnClickListener onRightClickListener){
        setHeader(isBackEnabled, title, null, rightIvResourceId, onRightClickListener);
    }
    public void setHeader(boolean isBackEnable,String title,String rightText,View.OnClickListener onRightClickListener){
        setHeader(isBackEnable, title, rightText, null, onRightClickListener);
    }
    public void setHeader(boolean isBackEnable,String title,String rightText,Integer rightIvResourceId,  View.OnClickListener onRightClickListener){
        T vh = getViewHolder();

        try {

            // Each header view is reached by name through RefObject. If a lookup or call fails,
            // control jumps to the catch blocks and every later header step is skipped.
            RefObject object = RefObject.wrap(vh);
            RefObject backIv = object.get("include_iv_left");
            RefObject titleTv = object.get("actionbar_tv_title");
            RefObject rightLl = object.get("actionbar_ll_right");
            RefObject rightTv = object.get("actionbar_tv_right");
            RefObject rightIv = object.get("include_iv_right");

            // Back always pops the activity; this listener is attached even when the back view is
            // hidden.
            backIv.call("setOnClickListener", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtils.pop(getActivity());
                }
            });
            if(isBackEnable){
                backIv.call("setVisibility", View.VISIBLE);
            } else {
                // INVISIBLE keeps the back view's layout space, unlike GONE.
                backIv.call("setVisibility", View.INVISIBLE);
            }
            titleTv.call("setText", title);

            if(rightText != null){
                rightTv.call("setText", rightText);
            }
            // The icon is shown only when an id is supplied; otherwise its visibility is left as
            // it was.
            if(rightIvResourceId != null){
                rightIv.call("setImageResource",rightIvResourceId);
                rightIv.call("setVisibility", View.VISIBLE);
            }

            // The right-side area is visible only with a listener; BaoZhangFrag and BindBankFrag
            // pass null, so it is hidden there.
            if(onRightClickListener != null){
                rightLl.call("setOnClickListener",onRightClickListener);
                rightLl.call("setVisibility", View.VISIBLE);
            } else {
                rightLl.call("setVisibility", View.INVISIBLE);
            }

        } catch (RefException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public ViewGroup getContentRoot(){
        return mContentLayout;
    }
}
