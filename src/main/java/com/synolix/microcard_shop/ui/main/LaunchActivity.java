/*
 * Plays a muted bundled splash video and, when it finishes, chooses the next screen; network work
 * runs alongside the video and never blocks it. initData starts two asynchronous requests: a
 * version check whose business or network failure advances UrlConstant to the next domain, and a
 * store version type lookup whose result is saved. On completion, redirectTo shows a consent
 * dialog on first run, and only agreement moves on. Otherwise it moves on straight away:
 * third-party libraries are initialised and a pad, login or main screen opens before this activity
 * finishes.
 */
package com.synolix.microcard_shop.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.VideoView;

import com.synolix.microcard_shop.MyApplication;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.API;
import com.synolix.microcard_shop.base.BaseCallback;
import com.synolix.microcard_shop.base.BaseResponse;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.bean.request.VersionRequest;
import com.synolix.microcard_shop.beans.StoreVersionTypeDto;
import com.synolix.microcard_shop.constant.UrlConstant;
import com.synolix.microcard_shop.ui.firstuseanimation.FirstUseActivity;
import com.synolix.microcard_shop.ui.login.LoginActivity;
import com.synolix.microcard_shop.ui.pad.PadActivity;
import com.synolix.microcard_shop.util.DeviceUtil;
import com.synolix.microcard_shop.util.TokenUtil;
import com.synolix.microcard_shop.widget.UserKnowDialog;

import retrofit2.Call;

public class LaunchActivity extends WicardBaseActivity {
    VideoView splashVideo;
    private UserKnowDialog userKnowDialog;
    @Override
    protected int getContentView() {
        // The pad check picks a landscape layout here, and the same check later decides whether
        // redirectTo opens PadActivity.
        if (DeviceUtil.isPad(this)){
            return R.layout.activity_horizontal_launch;
        }
        else {
            return R.layout.activity_launch;
        }
    }

    @Override
    protected void initView() {
       startAnimation();
    }

    private void checkWorkNet() {
        VersionRequest request = new VersionRequest();
        request.setStoreId(String.valueOf(sp.getShopId()));
        request.setAppVersion(MyApplication.getVersion(mContext));
        // Success does nothing here; only the two failure callbacks act, each by moving to the
        // next domain so later requests try another host.
        API.getInstance().getVersionCheck()
                .enqueue(new BaseCallback<AppVersionResponse>(this) {

                    @Override
                    public void onBizSuccess(Call<BaseResponse<AppVersionResponse>> call, AppVersionResponse response) {

                    }

                    @Override
                    public void onBizFailure(Call<BaseResponse<AppVersionResponse>> call, String msg) {
                        super.onBizFailure(call, msg);
                        UrlConstant.nextUrl();//切换到下一个域名
                    }

                    @Override
                    public void onFinally() {

                    }

                    @Override
                    public void onFailure(Call<BaseResponse<AppVersionResponse>> call, Throwable throwable) {
                        super.onFailure(call, throwable);
                        UrlConstant.nextUrl();//网络异常，切换到下一个域名
                    }
                });

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initData() {
        checkWorkNet();
        getStoreVersionType();
    }

    /**
     * 初始化第三方库
     */
    private void doNext() {
        // The cast is guarded, so initThird runs only when the application object really is
        // MyApplication.
        if (getApplication() instanceof MyApplication) {
            ((MyApplication) getApplication()).initThird();
        }
    }

    private void getStoreVersionType(){
        // A negative shop id skips the request, while zero or any positive id is sent as its
        // decimal string.
        if(sp.getShopId()<0){
            return;
        }
        API.getInstance().getStoreVersionType(String.valueOf(sp.getShopId())).enqueue(new BaseCallback<StoreVersionTypeDto>(this) {
            @Override
            public void onBizSuccess(Call<BaseResponse<StoreVersionTypeDto>> call, StoreVersionTypeDto response) {
                // Only this success path stores the version type; the other callbacks add nothing
                // beyond their superclass behaviour.
                sp.setNewVersion(response.getVersionType());
            }

            @Override
            public void onBizFailure(Call<BaseResponse<StoreVersionTypeDto>> call, String msg) {
                super.onBizFailure(call, msg);
            }

            @Override
            public void onFinally() {

            }

            @Override
            public void onFailure(Call<BaseResponse<StoreVersionTypeDto>> call, Throwable t) {
                super.onFailure(call, t);

            }
        });
    }

    private void redirectTo() {
        if (sp.getIsFirstRun()) {
            // Completion can fire again when the video replays after onResume, so an already
            // showing dialog is kept rather than stacked with a second one.
            if (userKnowDialog != null && userKnowDialog.isShowing()) {
                return;
            }
            userKnowDialog = new UserKnowDialog(mContext, R.style.SMSDialog, new UserKnowDialog.onClickListener() {
                @Override
                public void onAgreeListener() {
                    // The first-run flag is cleared only on agreement, so a launch that ends
                    // without agreeing still counts as a first run next time.
                    sp.setIsFirstRun(false);
                    userKnowDialog.dismiss();
                    doNext();
                    // On first run a phone goes to FirstUseActivity without the login check, while
                    // a pad goes to PadActivity either way.
                    if (DeviceUtil.isPad(LaunchActivity.this)){
                        startActivity(new Intent(mContext, PadActivity.class));
                    }
                    else {
                        startActivity(new Intent(mContext, FirstUseActivity.class));

                    }
                    finish();

                }
            });
            userKnowDialog.show();

        } else {
            doNext();
            if (DeviceUtil.isPad(this)){
                startActivity(new Intent(mContext, PadActivity.class));
            }
            else {
                // Phones that are not logged in go to LoginActivity; otherwise the inherited
                // loginToMainActivity picks the destination.
                if (!TokenUtil.isLogin(mContext)) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    loginToMainActivity();
                }
            }
            // Finishing removes the splash from the back stack, so Back from the next screen does
            // not return here.
            finish();

        }

    }
    @Override
    protected void onDestroy() {
        // Dismissing here keeps a showing dialog from outliving its activity's window.
        if(userKnowDialog != null) {
            userKnowDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarting on every resume replays the video from its start, and its completion runs
        // redirectTo again.
        startAnimation();
    }

    private void startAnimation() {
        splashVideo = (VideoView) findViewById(R.id.video_view);
        // The android.resource URI combines the package name with the raw resource id so VideoView
        // can load the bundled clip.
        String path = "android.resource://" + getPackageName() + "/" + R.raw.shuaika;
        String uriPath = Uri.parse(path).toString();
        splashVideo.setVideoPath(uriPath);
        splashVideo.start();
        splashVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Both channels are set to zero volume, so the splash plays silently.
                mp.setVolume(0, 0);
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {

                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        // The background is cleared only once the first frame renders, so the
                        // layout's background covers the view until video is visible.
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            splashVideo.setBackgroundColor(Color.TRANSPARENT);
                        }
                        // Returning true reports every info event as handled, not just rendering
                        // start.
                        return true;
                    }
                });
            }
        });
        // Navigation waits for the whole video, whatever the state of the network requests.
        splashVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                redirectTo();
            }
        });
    }
}
