/*
 * Hosts a chat input bar with a text field, send and emoji buttons, a gift label and a bottom
 * emoji panel that takes turns with the soft keyboard. Taps on the emoji button or the text field
 * switch between keyboard and panel. While they switch, the content view from setContentView is
 * pinned to its current pixel height and its weight is restored 200 ms later. The panel is sized
 * to the measured keyboard height, which is saved through SpUtils whenever a positive value is
 * measured and read back when no keyboard is open. Sends and gift taps go to the
 * OnMessageSendListener.
 */
package com.weltevik.common.widget.keyborad;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltevik.common.R;
import com.weltevik.common.bean.ChatMessage;
import com.weltevik.common.utils.LogUtils;
import com.weltevik.common.utils.SpUtils;
import com.weltevik.common.utils.StringUtils;
import com.weltevik.common.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class EmotionKeyboard extends FrameLayout implements View.OnClickListener, View.OnTouchListener {
    private static final String TAG = EmotionKeyboard.class.getSimpleName();

    /**
     * This is the window used to set the soft input mode and to measure the visible frame.
     * initView fills it by casting the context, so the view must be inflated with an Activity
     * context.
     */
    private Activity activity;

    private RelativeLayout emotionLayout;
    private NoScrollViewPager viewPager; // 不滑动的ViewPager
    private EditText editText;
    private InputMethodManager inputMethodManager;
    /**
     * This is optional. Its parent must be a LinearLayout, because lockContentHeight and
     * restoreContentWeight cast its params; while it is null, height pinning is skipped.
     */
    private View contentView;


    /**
     * EmotionKeyboard中所包含的EmotionView
     */
    private List<EmotionView> emotionViews = new ArrayList<>();
    /**
     * This may stay null; each callback checks it before use.
     */
    private OnMessageSendListener messageSendListener;

    /**
     * 设置消息发送的监听
     */
    public void setOnMessageSendListener(OnMessageSendListener listener) {
        this.messageSendListener = listener;
    }


    public EmotionKeyboard(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public EmotionKeyboard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EmotionKeyboard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public EmotionKeyboard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }


    private void initView(Context context) {
        activity = (Activity) getContext();
        // With ADJUST_RESIZE the window shrinks its visible frame when the keyboard opens, which
        // is the gap getSupportSoftInputHeight measures. ALWAYS_HIDDEN keeps the keyboard closed
        // when the window first appears.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        LayoutInflater.from(context).inflate(R.layout.view_keyborad, this);
        TextView tv_gift = (TextView) findViewById(R.id.tv_gift);
        emotionLayout = (RelativeLayout) findViewById(R.id.rl_emotion);
        editText = (EditText) findViewById(R.id.et_content);
        // This registers the field with the shared EmotionHelper, the same helper whose click
        // listener the emoji grids in EmotionView use.
        EmotionHelper.getInstance(context).bindEditText(editText);


        Button sendButton = (Button) findViewById(R.id.btn_send);
        Button emojiButton = (Button) findViewById(R.id.btn_emoji);


        // The emoji page must be added before setAdapter below, so the pager sees one page on its
        // first count.
        addEmotionView();

        viewPager = (NoScrollViewPager) findViewById(R.id.vp_viewpager);
        EmotionPagerAdapter adapter = new EmotionPagerAdapter();
        viewPager.setAdapter(adapter);

        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);


        emojiButton.setOnClickListener(this);
        editText.setOnTouchListener(this);
        sendButton.setOnClickListener(this);

        tv_gift.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                hideEmotionLayout();
                if (messageSendListener != null) {
                    messageSendListener.onGiftClick();
                }
            }
        });

        // 初始化时隐藏软键盘
        toggleSoftInput(false);
        setEmotionLayoutVisible(false);
    }

    /**
     * Only one EmotionView is added, so the outer pager has a single page; paging through the
     * emojis happens inside that EmotionView.
     */
    private void addEmotionView() {
        emotionViews.add(new EmotionView(getContext()));
    }


    public void setContentView(@NonNull View contentView) {
        this.contentView = contentView;
    }


    @Override
    public void onClick(View v) {
        // The gift label is not handled here; it has its own listener in initView.
        int viewId = v.getId();
        if (viewId == R.id.btn_emoji) {
            toggleEmotionLayout();
        } else if (viewId == R.id.btn_send) {
            sendMessage();
        }
    }

    /**
     * 隐藏 emotionLayout
     */
    public void hideEmotionLayout() {
        // 隐藏软键盘
        toggleSoftInput(false);
        // 隐藏表情布局
        emotionLayout.setVisibility(GONE);
    }

    /**
     * 发送消息
     */
    private void sendMessage() {
        // 隐藏软键盘
        hideEmotionLayout();
        // 生成消息
        ChatMessage chatMessage = new ChatMessage();
        // The keyboard and panel close even when the text is empty. Empty text, as judged by
        // StringUtils.isEmpty, sends nothing and keeps the field as it is.
        String content = editText.getText().toString();
        if (!StringUtils.isEmpty(content)) {
            chatMessage.setContent(content);
            if (messageSendListener != null) {
                messageSendListener.onMessageSend(chatMessage);
            }
            // The field is cleared after any non-empty send, even when no listener is set.
            editText.setText("");
        }
    }

    /**
     * 如果没有软键盘，则开启底部表情布局
     * 如果有软键盘，先锁定键盘高度，再开启底部表情布局
     * 如果处于底部表情布局打开状态，则切换成软键盘打开，然后重新恢复内容控件高度
     */
    private void toggleEmotionLayout() {
        // Panel shown: pin the content, open the keyboard and hide the panel, then release the
        // weight. Panel hidden but keyboard open: the same pinning around showEmotionLayout.
        // Neither shown: the panel opens directly with no pinning.
        if (emotionLayout.isShown()) {
            lockContentHeight();//显示软件盘时，锁定内容高度，防止跳闪。
            setEmotionLayoutVisible(true);//隐藏表情布局，显示软件盘。
            restoreContentWeight();//软件盘隐藏后，恢复内容区域高度。
        } else {
            if (isSoftInputVisible()) {
                //同上
                lockContentHeight();
                showEmotionLayout();
                restoreContentWeight();
            } else {
                showEmotionLayout();//两者都没显示，直接显示表情布局
            }
        }
    }

    private void showEmotionLayout() {
        // The height must be measured before the keyboard is hidden below, since the measurement
        // drops to 0 once it closes. Example: root height 2400, visible bottom 1500 and no nav bar
        // give a 900 px panel, and that value is saved.
        int softInputHeight = getSupportSoftInputHeight();
        // If the keyboard is not open (0, or below 0 when a navigation bar was subtracted), use the
        // last saved height, or 787 px if none was ever stored.
        if (softInputHeight <= 0) {
            softInputHeight = getKeyBoardHeight();
        }
        // 隐藏键盘
        toggleSoftInput(false);
        // 表情布局的高度设为软键盘的高度
        emotionLayout.getLayoutParams().height = softInputHeight;
        emotionLayout.setVisibility(VISIBLE);
    }

    /**
     * 锁定内容高度，防止跳闪
     * 关键在于这一句...........
     * ((LinearLayout.LayoutParams) contentView.getLayoutParams()).weight = 0.0F;
     */
    private void lockContentHeight() {
        // Setting the current measured height and a weight of 0 makes the LinearLayout stop
        // sharing spare space with the content. The content then keeps its size while the keyboard
        // or panel changes the space below it. The new params take effect on the next layout pass.
        if (contentView != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentView.getLayoutParams();
            params.height = contentView.getHeight();  //获取充满屏幕剩余空间的view高度
            params.weight = 0.0F;
        }
    }

    /**
     * 为 true 时显示软键盘，并关闭已打开的底部表情布局；为 false 时不做处理
     */
    private void setEmotionLayoutVisible(boolean visible) {
        // Only true does anything: it opens the keyboard and then hides the panel if it is on
        // screen. A false argument is ignored.
        if (visible) {
            //显示键盘
            toggleSoftInput(true);
            if (emotionLayout.isShown()) { //如果都开了，底部表情布局关掉
                emotionLayout.setVisibility(GONE);
            }
        }
    }

    /**
     * 延时200ms后将内容布局的weight恢复为1
     */
    private void restoreContentWeight() {
        // This is posted on the edit text's queue so it runs after the keyboard or panel switch
        // has begun laying out. Only the weight goes back to 1; the pixel height set by
        // lockContentHeight stays in the params. contentView is checked when the task runs, not
        // when it is posted.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (contentView != null) {
                    ((LinearLayout.LayoutParams) contentView.getLayoutParams()).weight = 1.0F;
                }
            }
        }, 200);
    }

    /**
     * 软键盘当前是否显示
     */
    private boolean isSoftInputVisible() {
        // Only a positive height counts as visible.
        return getSupportSoftInputHeight() > 0;
    }

    /**
     * 显示或隐藏软键盘
     */
    private void toggleSoftInput(boolean open) {
        // Opening takes two steps: the field gets focus first, and then showSoftInput is posted so
        // it runs after the focus change is processed. Closing only needs the field's window
        // token.
        if (inputMethodManager == null) {
            LogUtils.error(TAG, "mInputMethodManager is null!!!");
        } else {
            if (open) {
                editText.requestFocus();
                editText.post(new Runnable() {
                    @Override
                    public void run() {
                        inputMethodManager.showSoftInput(editText, 0);
                    }
                });
            } else {
                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // On finger lift while the panel is shown, the content is pinned, the keyboard opens and
        // the panel hides. The delayed call then schedules restoreContentWeight's own 200 ms post,
        // so the weight returns about 400 ms after the touch.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (emotionLayout.isShown()) {
                lockContentHeight();//显示软件盘时，锁定内容高度，防止跳闪。
                setEmotionLayoutVisible(true);//隐藏表情布局，显示软件盘。

                //软件盘显示后，释放内容高度
                editText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        restoreContentWeight();
                    }
                }, 200L);
            }
        }
        // Returning false lets the EditText still handle the touch itself, for example placing the
        // cursor and taking focus.
        return false;
    }


    public interface OnMessageSendListener {
        /**
         * 当点击发送按钮发送消息的回调
         */
        void onMessageSend(ChatMessage message);

        /**
         * 送礼物
         */
        void onGiftClick();
    }

    /**
     * Each page is the stored EmotionView at that position, added to the container as it is, so
     * the same instance is shown each time.
     */
    private class EmotionPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return emotionViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        //这个方法用来实例化页卡
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            EmotionView emotionView = emotionViews.get(position);
            container.addView(emotionView);
            return emotionView;
        }
    }


    /**
     * 粗略获取软键盘的高度，为切换界面（底部表情布局）做好准备
     */
    private int getSupportSoftInputHeight() {
        // Keyboard height = root view height - visible frame bottom - nav bar height. Example:
        // 2340 - 1400 - 126 = 814. Only positive results are saved under "softInputHeight", so the
        // stored value is the last height measured while the keyboard was open. A null activity
        // gives 0.
        if (activity == null) {
            LogUtils.debug(TAG, "mActivity is null!!!");
        } else {
            Rect r = new Rect();
            // 返回当前的应用程序的可视化的显示区域。i.e. 把像素移除（系统状态，按钮，软键盘）
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            // 根视图的总高度
            int screenHeight = activity.getWindow().getDecorView().getRootView().getHeight();
            //get the height of virtual buttons
            int virtualButtonsHeight = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH
                    ? getSoftButtonsBarHeight() : 0;
            // 软键盘的高度=总高度 - 当前可视化高度 - 底部的虚拟按钮高度
            int softInputHeight = screenHeight - r.bottom - virtualButtonsHeight;
            if (softInputHeight < 0) {
                LogUtils.warn(TAG, "value of softInputHeight is below zero!");
            }
            // 存一份到本地
            if (softInputHeight > 0) {
                SpUtils.put(activity, "softInputHeight", softInputHeight);
            }
            return softInputHeight;
        }
        return 0;
    }

    /**
     * 底部虚拟按键栏的高度（在手机设置了显示虚拟按键才使用）
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private int getSoftButtonsBarHeight() {
        // The bar height is the real display height (getRealMetrics, system bars included) minus
        // the usable height (getMetrics). Example: 2400 - 2274 = 126. If the two are equal it
        // returns 0. getRealMetrics needs API 17, and the caller only calls this on API 20 and up.
        if (activity == null) {
            LogUtils.debug(TAG, "mActivity is null!!!");
        } else {
            // 通过WindowManager获取
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // 当前可用屏幕的高度
            int usableHeight = metrics.heightPixels;

            activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            // 当前屏幕的真实高度
            int realHeight = metrics.heightPixels;
            if (realHeight > usableHeight) {
                return realHeight - usableHeight;
            } else {
                return 0;
            }
        }
        return 0;
    }

    /**
     * 获取保存的软键盘高度，默认为787
     */
    public int getKeyBoardHeight() {
        // The cast expects an Integer under this key, which matches the int stored by
        // getSupportSoftInputHeight.
        return (Integer) SpUtils.get(activity, "softInputHeight", 787);
    }
}
