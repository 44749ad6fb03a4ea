/*
 * Dialog that shares a web link to WeChat, QZone or QQ through the Umeng share SDK. onCreate reads
 * the title, description and URL from the "title", "desc" and "url" arguments. A tap on a platform
 * builds a web share with the app icon as thumbnail and starts it. Progress and results go back
 * through ShareCallback on the host activity. A finished, failed or cancelled share hides loading,
 * shows a message and closes the dialog. attachToManager adds the dialog to a FragmentManager.
 */
package com.weltevik.finacetv.UI.activity.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.weltevik.common.utils.LogUtils;
import com.weltevik.common.utils.StringUtils;
import com.weltevik.finacetv.R;

public class ShareFragment extends DialogFragment {
    private static final String TAG = ShareFragment.class.getSimpleName();
    private ShareCallback callback;
    private String shareTitle;
    private String shareDesc;
    private String shareUrl;
    private Unbinder unbinder;


    @BindView(R.id.tv_wechat)
    TextView mTv_wechat;
    @BindView(R.id.tv_qzone)
    TextView mTv_qzone;
    @BindView(R.id.tv_qq)
    TextView mTv_qq;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // If the activity doesn't implement ShareCallback, the cast fails, the error is only
            // printed and callback stays null.
            callback = (ShareCallback) activity;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // With no arguments, title and URL stay null, which doShare reports as invalid share info.
        if (arguments != null) {
            shareTitle = arguments.getString("title");
            shareDesc = arguments.getString("desc");
            shareUrl = arguments.getString("url");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestFeature has to come before the dialog's content is set, so it runs here before
        // anything is inflated.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(getLayoutId(), container, false);
        // The unbinder is kept so onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is not shown as a dialog, and then the window
        // is left unchanged.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Full width, content height, lightly dimmed, centred.
            layoutParams.dimAmount = 0.2f;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
        }
    }


    @OnClick({R.id.tv_wechat, R.id.tv_qzone, R.id.tv_qq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wechat:
                doShare(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_qzone:
                doShare(SHARE_MEDIA.QZONE);
                break;
            case R.id.tv_qq:
                doShare(SHARE_MEDIA.QQ);
                break;
        }
    }


    private void doShare(SHARE_MEDIA shareMedia) {
        // Only title and URL are required. A null or empty description is passed on unchanged.
        if (!StringUtils.isEmpty(shareTitle) && !StringUtils.isEmpty(shareUrl)) {
            UMWeb urlImage = new UMWeb(shareUrl);
            UMImage shareImage = new UMImage(getContext(), R.mipmap.ic_app);
            urlImage.setThumb(shareImage);
            urlImage.setTitle(shareTitle);
            urlImage.setDescription(shareDesc);
            // The context is cast to Activity for ShareAction. The result arrives later through
            // shareListener.
            new ShareAction((Activity) getContext())
                    .setPlatform(shareMedia)
                    .withMedia(urlImage)
                    .setCallback(shareListener)
                    .share();
        } else {
            callback.showMessage("无效分享信息", 3);
        }
    }


    /**
     * Every outcome hides loading and reports a message type: 2 for success, 3 for error, 4 for
     * cancel. Finished, failed and cancelled shares also close the dialog.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtils.d(TAG, "onStart");
            callback.showLoading(true, "请稍后...");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            LogUtils.d(TAG, "onResult");
            callback.showLoading(false, null);
            callback.showMessage("分享成功！", 2);
            dismiss();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LogUtils.error(TAG, "onError:" + t.getMessage());
            callback.showLoading(false, null);
            callback.showMessage(t.getMessage(), 3);
            dismiss();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            LogUtils.d(TAG, "onCancel");
            callback.showLoading(false, null);
            callback.showMessage("取消分享", 4);
            dismiss();
        }
    };


    public int getLayoutId() {
        return R.layout.fragment_share;
    }


    @Override
    public void onDestroy() {
        // Releases the share SDK's resources for this context before the views are unbound.
        UMShareAPI.get(getContext()).release();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * The host shows feedback through this interface: showMessage takes a text and a type code,
     * and showLoading switches a loading indicator on or off with optional text.
     */
    public interface ShareCallback {
        void showMessage(String msg, int type);

        void showLoading(boolean flag, String msg);
    }

    /**
     * Adds the dialog under the tag "shareFragment". commitAllowingStateLoss doesn't throw after
     * the host has saved state, but a commit made then is not kept if that state is restored.
     */
    public void attachToManager(FragmentManager manager) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, "shareFragment");
        transaction.commitAllowingStateLoss();
    }


}
