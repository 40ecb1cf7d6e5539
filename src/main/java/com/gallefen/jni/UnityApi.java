/*
 * Singleton ad and compliance helper for a host game activity. initGalleFenSDK stores the
 * activity, creates a rewarded video placement and two interstitial placements (video and image),
 * and starts a one-second tick that raises timecount. The three interstitial show methods treat
 * timecount as a cooldown and reset it to 0 after a show, so showing any interstitial delays the
 * others; when a placement is not ready they request a load instead. Rewards reach the game by
 * reflection on the stored activity. The rest builds a bottom banner, an exit dialog, the
 * agreement dialog and the screens that display user and privacy text read from assets.
 * initGalleFenSDK must run first, because the show methods and the agreement dialog use the
 * objects and the activity it sets.
 */
package com.gallefen.jni;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.agent.oppo.lib.R;
import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.game.realname.sdk.RealNameSDKManager;
import com.gallefen.jni.activity.PolicyActivity;
import com.jeremyliao.dataloader.DataLoader;
import com.jeremyliao.dataloader.interfaces.LoadTask;
import com.kwad.sdk.utils.bd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds per-process ad state. Its fields are reset by initGalleFenSDK rather than by a
 * constructor, and the timerTask and handler below are created when the single instance is built.
 */
public class UnityApi {
    private static final String TAG = "IVideoActivity";
    private static final int REQUEST_PERMISSIONS_CODE = 0x64;
    private static final String APP_TITLE = "HEYTAP广告联盟";
    private static final String APP_DESC = "让天下没有难做的广告";

    private static final String REWARD_SCENE_PLAY_COMPLETE_TIPS = "视频播放完成可以获取奖励";
    private static final String REWARD_SCENE_INSTALL_COMPLETE_TIPS = "应用安装完成可以获取奖励";
    private static final String REWARD_SCENE_LAUNCH_APP_TIPS = "应用安装完成点击打开可以获取奖励";
    private static final String REWARD_TOAST_TEXT = "完成任务、恭喜成功获取奖励";
    private static final int FETCH_TIME_OUT = 3000;
    /**
     * Shared preferences file named "preferences", opened in initGalleFenSDK; editor is the editor
     * taken from it there.
     */
    public SharedPreferences preferences;
    public RealNameSDKManager sdkmanager;
    SharedPreferences.Editor editor;
    SharedPreferences mShare;
    private String strads;
    /**
     * Cooldown threshold in timer ticks, about one per second, for showInterAds and
     * showImgInterAds. initGalleFenSDK sets it to 30, and it is public so the caller can change it
     * after init.
     */
    public int inter_timeveral;
    /**
     * These placements are created by the init methods and are null until initGalleFenSDK runs, so
     * calling a show method before that throws NullPointerException.
     */
    ATRewardVideoAd mRewardVideoAd;
    ATInterstitial mInterstitialAd;
    ATInterstitial mInterstitialAd2;
    private Context mContext;
    private RelativeLayout mRlBannerBottom;
    private RelativeLayout mAdContainer;
    private int rewardedIndex;
    private int districtAdsIndex;
    //是否初始化广告成功
    public boolean initAdsSDK;

    // 判断尚未登录游客模式
    private boolean isLoginedSDK;
    private int gamecount;
    private int adscountinit;
    private int videoInitAds;
    private int staticInitAds;
    /**
     * Static so the anonymous listeners and dialogs can reach the activity passed to
     * initGalleFenSDK; that activity receives the reward callback by reflection.
     */
    public static Activity mActivity;
    private int menucount;
    private int adsset;
    private Timer timer;
    /**
     * Ticks since the last interstitial was shown. handler raises it once per timer period, and
     * the show methods compare it against their thresholds.
     */
    private int timecount;

    /** 采用Holder的方式进行单例创建，使得缺省的volatile和synchronized都没有，减少了代码量 */
    private static class UnityApiIns {
        private static final UnityApi INSTANCE = new UnityApi();
    }

    public static UnityApi getInstance() {
        return UnityApiIns.INSTANCE;
    }

    /**
     * Must be called once with the game activity before any method that uses the placements. A
     * second call would reschedule the same timerTask, which java.util.Timer rejects with
     * IllegalStateException.
     */
    public void initGalleFenSDK(Activity ttActivity) {
        mActivity = ttActivity;
        mContext = mActivity.getApplicationContext();
        preferences = mActivity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        editor = preferences.edit();
        // isFirstUse is written as true on every init. commit writes synchronously, so the value
        // is stored before the ad setup starts.
        editor.putBoolean("isFirstUse", true);
        editor.commit();

        // Application-level ad SDK setup runs before the placements below are constructed.
        MyApplication.mApp.initOPPOAdsSDK();
        initAdsSDK = false;
        rewardedIndex = 16;
        districtAdsIndex = 0;
        isShowedysxy = false;
        gamecount = 0;
        adscount = 0;
        adscountinit=0;
        videoInitAds=0;
        staticInitAds=0;
        menucount=0;
        adsset=0;
        inter_timeveral=30;
        isLoginedSDK = false;
        // Example: timecount starts at 10, the first tick comes 2000 ms later, then one tick
        // follows every 1000 ms. With the default threshold of 30 a check needs 31, which is
        // reached on the 21st tick, about 22 s after init.
        timecount = 10;
        // Daemon timer, so its thread does not keep the process alive. It only posts messages; the
        // counter itself changes on handler's thread.
        timer = new Timer(true);
        timer.schedule(timerTask, 2000, 1000);
        //初始化视频广告
        loadRewardedVideo(mActivity);
        //初始化插屏视频广告
        InitInterstitialVideo(mActivity);
        //初始化插屏图片广告
        InitInterstitiaAd(mActivity);
    }

    public void showTip(String tip){
        return;
    }

    public void addFloatIcon(Activity ttActivity) {
    }

    /**
     * Creates the rewarded placement and requests the first ad. The listener requests a new ad
     * after each close, so the next showRewardedVideoAds can find one ready.
     */
    private void loadRewardedVideo(final Activity ttActivity) {
        mRewardVideoAd = new ATRewardVideoAd(ttActivity, SdkConfig.VIDEO_AD_ID);
        mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // 广告请求成功
            }

            @Override
            public void onRewardedVideoAdFailed(AdError errorCode) {
                // 广告请求失败
                Log.e(TAG, "onRewardedVideoAdFailed:" + errorCode.getFullErrorInfo());
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                // 视频开始播放
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                //视频播放结束
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError errorCode, ATAdInfo atAdInfo) {
                // 广告请求播放失败
                Log.e(TAG, "onRewardedVideoAdPlayFailed:" + errorCode.getFullErrorInfo());
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                // 广告关闭
                mRewardVideoAd.load();
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                //视频被点击
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                try {
                    //回调游戏，标识视频已经播放完成
                    Method method = mActivity.getClass().getMethod("videoCompleteSuccess");
                    method.invoke(mActivity);
                } catch (Exception ex) {
                    Log.e("djjd", "error", ex);
                }
            }
        });
        //请求广告
        mRewardVideoAd.load();
    }

    /**
     * Shows an ad only when one is already loaded. Otherwise it starts a load and returns without
     * showing anything or telling the caller, so the caller has to try again later.
     */
    public void showRewardedVideoAds(Activity ttActivity) {
        if (mRewardVideoAd.isAdReady()) {
            mRewardVideoAd.show(ttActivity);
        } else {
            mRewardVideoAd.load();
        }
    }

    /**
     * Same load and reload-on-close pattern as the rewarded placement, here for the video
     * interstitial that showMenuInterAds and showInterAds use.
     */
    public void InitInterstitialVideo(final Activity ttActivity) {
        mInterstitialAd = new ATInterstitial(ttActivity, SdkConfig.INSERT_VIDEO_AD_ID);
        mInterstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                //广告加载成功
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                //广告加载失败
                Log.e(TAG, "onInterstitialAdLoadFail:" + adError.getFullErrorInfo());
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                //广告被点击
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                //广告展示
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                // 广告被关闭
                mInterstitialAd.load();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
                //视频开始播放
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
                //视频播放结束
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                //视频播放失败
                Log.e(TAG, "onInterstitialAdVideoError:" + adError.getFullErrorInfo());
            }
        });
        //请求插屏广告
        mInterstitialAd.load();
    }
    /**
     * Image interstitial placement, shown only by showImgInterAds and reloaded after each close
     * like the others.
     */
    public void InitInterstitiaAd(final Activity ttActivity) {
        mInterstitialAd2 = new ATInterstitial(ttActivity, SdkConfig.INSERT_AD_ID);
        mInterstitialAd2.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                //广告加载成功
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                //广告加载失败
                Log.e(TAG, "onInterstitialAdLoadFail:" + adError.getFullErrorInfo());
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                //广告被点击
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                //广告展示
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                // 广告被关闭
                mInterstitialAd2.load();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
                //视频开始播放
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
                //视频播放结束
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                //视频播放失败
                Log.e(TAG, "onInterstitialAdVideoError:" + adError.getFullErrorInfo());
            }
        });
        //请求插屏广告
        mInterstitialAd2.load();
    }

    /**
     * Uses a fixed threshold of 30 instead of inter_timeveral. It shares timecount with the other
     * two show methods, so a show from any of them restarts this cooldown too.
     */
    public void showMenuInterAds(Activity ttActivity) {
        // Example: a timecount of 30 does nothing and 31 passes. If the ad is not ready only a
        // load is requested and timecount is not reset, so the next call retries at once.
        if (timecount > 30) {
            showTip("展示插屏广告 timecount : " + timecount);
            // 展示插屏广告
            if (mInterstitialAd.isAdReady()) {
                mInterstitialAd.show(ttActivity);
                timecount = 0;
                Log.e("timecount", "timecount初始化为0");
            } else {
                mInterstitialAd.load();
            }
        }
    }

    /**
     * Same gate as showMenuInterAds but checked against inter_timeveral, so raising
     * inter_timeveral at runtime lengthens the wait only for this method and showImgInterAds.
     */
    public void showInterAds(Activity ttActivity) {
        if(timecount>inter_timeveral) {
            showTip("展示插屏广告 timecount : " + timecount);
            if (mInterstitialAd.isAdReady()) {
                mInterstitialAd.show(ttActivity);
                timecount = 0;
                Log.e("timecount", "timecount初始化为0");
            } else {
                mInterstitialAd.load();
            }
        }
    }

    /**
     * Differs from showInterAds only in using the image placement mInterstitialAd2.
     */
    public void showImgInterAds(Activity ttActivity) {
        if(timecount>inter_timeveral) {
            showTip("展示插屏广告 timecount : " + timecount);
            if (mInterstitialAd2.isAdReady()) {
                mInterstitialAd2.show(ttActivity);
                timecount = 0;
                Log.e("timecount", "timecount初始化为0");
            } else {
                mInterstitialAd2.load();
            }
        }
    }

    /**
     * Each call adds a new container to the activity content at bottom centre with a new banner
     * inside it. mRlBannerBottom then refers to the latest container, and earlier containers stay
     * attached.
     */
    public void addBannerAds(final Activity ttActivity) {
        try {
            bd.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mRlBannerBottom = new RelativeLayout(ttActivity);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    params.bottomMargin = 0;
                    params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    // addContentView layers the container over the existing content instead of
                    // replacing it, so the game view keeps its layout.
                    ttActivity.addContentView(mRlBannerBottom, params);

                    final ATBannerView bannerView = new ATBannerView(ttActivity);
                    //设置广告位ID
                    bannerView.setPlacementId(SdkConfig.BANNER_AD_ID);
                    //宽度为屏幕一半，高度按6.4:1的比例计算
                    int width = ttActivity.getResources().getDisplayMetrics().widthPixels/2;
                    // Example: a screen 1080 px wide gives a width of 540 and a height of 84.375,
                    // which the cast below truncates to 84 px.
                    float height = width / 6.4f;
                    bannerView.setLayoutParams(new FrameLayout.LayoutParams(width, (int) (height)));

                    mRlBannerBottom.addView(bannerView);

                    bannerView.setBannerAdListener(new ATBannerListener() {
                        @Override
                        public void onBannerLoaded() {
                            //广告加载成功回调
                        }

                        @Override
                        public void onBannerFailed(AdError adError) {
                            //广告加载失败回调
                            Log.e("Banner", "onBannerFailed:" + adError.getFullErrorInfo());
                            Log.d("Banner", "加载失败");
                        }

                        @Override
                        public void onBannerClicked(ATAdInfo entity) {
                            //广告点击回调
                        }

                        @Override
                        public void onBannerShow(ATAdInfo entity) {
                            //广告曝光回调
                        }

                        @Override
                        public void onBannerClose(ATAdInfo entity) {
                            //广告关闭回调
                            if (bannerView != null && bannerView.getParent() != null) {
                                ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                            }
                        }

                        @Override
                        public void onBannerAutoRefreshed(ATAdInfo entity) {
                            //广告自动刷新回调
                        }

                        @Override
                        public void onBannerAutoRefreshFail(AdError adError) {
                            //广告自动刷新失败回调
                            Log.e("Banner", "onBannerAutoRefreshFail:" + adError.getFullErrorInfo());
                        }
                    });
                    bannerView.loadAd();
                }
            });
        } catch (Exception ex) {
            Log.e("djjd", "error", ex);
        }
    }

    /**
     * Starts SplashAdShowActivity 3000 ms after the runnable executes. Each call makes a new
     * non-daemon Timer, and startActivity is called from that timer's thread.
     */
    private void initSplashActivityUI(final Activity ttActivity) {
        try {
            bd.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TimerTask task = new TimerTask() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(ttActivity, SplashAdShowActivity.class);
                            ttActivity.startActivity(intent);
                        }
                    };
                    Timer timer = new Timer();
                    long delay = 3000;

                    timer.schedule(task, delay);
                }
            });
        } catch (Exception ex) {
            Log.e("djjd", "error", ex);
        }
    }

    /**
     * Only the positive button acts, finishing the given activity; the negative button just lets
     * the dialog dismiss.
     */
    public void showExitApp(Activity ttActivity) {
        new AlertDialog.Builder(ttActivity).setTitle("确认退出吗？")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        // 点击“确认”后的操作
                        ttActivity.finish();
                    }
                })
                .setNegativeButton("返回", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        // 点击“返回”后的操作,这里不设置没有任何操作

                    }
                }).show();
    }


    private boolean isShowedysxy;
    private int refreshInterval = 15;
    private int adscount = 0;
    private boolean initAdsFlag = false;
    private int errorAdsCount = 0;
    private List<String> mNeedRequestPMSList = new ArrayList<>();

    /**
     * The agreement text is built with generateSp, and the dialog uses the static mActivity rather
     * than ttActivity, so init must have run. Clicks on tv_user and tv_privacy open the user
     * agreement and privacy screens; other view ids are ignored.
     */
    public void showallyszcDialog(final Activity ttActivity) {
        AgreementDialog dialog = new AgreementDialog(mActivity,
                generateSp("欢迎您使用本游戏: "+ SdkConfig.APP_NAME +"。我们将严格遵守相关法律法规和隐私政策以保护您的个人信息。为提供本游戏的基本服务，我们需要联网以及调用权限，部分权限会收集游戏正常运行必要的个人信息。\n\n如果您不同意调用以上权限，或不同意我们收集并使用以上信息，将导致无法正常运行和使用我们的游戏，您可选择卸载本游戏/退出本游戏/前往\"设置\">\"权限管理\"关闭授权以终止对本游戏的授权。"),
                null, "温馨提示");

        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_user) {
                    clickyhxy(mActivity);
                } else if (v.getId() == R.id.tv_privacy) {
                    clickyszc(mActivity);
                }
            }
        }).showDialog();

    }

    /**
     * Attaches a clickable, coloured span to every occurrence of each of the two bracketed
     * markers, and the span click handlers do nothing. The message built in showallyszcDialog
     * contains neither marker, so that string comes back without spans.
     */
    private SpannableString generateSp(String content) {
        SpannableString sp = new SpannableString(content);
        {
            String str = "《用户协议》";
            int start = 0;
            // indexOf searches from start, then start moves past the match, so each occurrence is
            // found once. Example: in 《用户协议》和《用户协议》 the first match spans 0 to 6, the search
            // resumes at 6, and the second match is found at 7.
            while ((start = content.indexOf(str, start)) > -1) {
                int end = start + str.length();
                QMUITouchableSpan userSpan = new QMUITouchableSpan(
                        mActivity.getResources().getColor(R.color.green),
                        mActivity.getResources().getColor(R.color.green),
                        mActivity.getResources().getColor(R.color.white),
                        mActivity.getResources().getColor(R.color.white)
                ) {
                    @Override
                    public void onSpanClick(View view) {
                    }
                };
                // With INCLUSIVE_EXCLUSIVE, text inserted at the span start is covered by the
                // span, while text inserted at its end is not.
                sp.setSpan(userSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                start = end;
            }
        }

        {
            String str = "《隐私政策》";
            int start = 0;
            while ((start = content.indexOf(str, start)) > -1) {
                int end = start + str.length();
                QMUITouchableSpan privacySpan = new QMUITouchableSpan(
                        mActivity.getResources().getColor(R.color.green),
                        mActivity.getResources().getColor(R.color.green),
                        mActivity.getResources().getColor(R.color.white),
                        mActivity.getResources().getColor(R.color.white)
                ) {
                    @Override
                    public void onSpanClick(View view) {
                    }
                };
                sp.setSpan(privacySpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                start = end;
            }
        }

        return sp;
    }

    /**
     * Ignores ttActivity and starts UserActivity from the stored mActivity.
     */
    public void clickyhxy(final Activity ttActivity) {
        Intent intent = new Intent(mActivity, UserActivity.class);
        mActivity.startActivity(intent);
    }

    /**
     * Registers a DataLoader task that reads privacy.html, then starts PolicyActivity right away
     * and passes the task id as the preLoaderId extra. The task result is null if the asset cannot
     * be opened.
     */
    public void clickyszc(final Activity ttActivity) {
        int preLoaderId = DataLoader.load(new LoadTask<Object>() {
            @Override
            public Object loadData() {
                //建议在任务实现为耗时任务，避免在UI线程执行，例如本地读取
                try {
                    // An interrupted sleep is swallowed, and the asset is still read.
                    Thread.sleep(1000);
                    Log.d("DataLoader", "延迟1s执行");
                } catch (InterruptedException e) {
                }
                Log.d("DataLoader", "预加载开始");
                return initAssets("privacy.html");
            }
        });
        Intent intent = new Intent(mActivity, PolicyActivity.class);
        intent.putExtra("preLoaderId", preLoaderId);
        mActivity.startActivity(intent);
    }

    /**
     * Returns null when the asset cannot be opened. Otherwise it returns the full text from
     * getString and closes the stream afterwards.
     */
    public String initAssets(String fileName) {//读取assets中的文本内容
        String text = null;
        try {
            InputStream is = mActivity.getAssets().open(fileName);
            text = getString(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return text;
    }

    /**
     * Reads the stream as UTF-8 line by line and appends \n after each line. Line endings
     * therefore become \n, and the result ends with one even when the input does not: "a\r\nb"
     * becomes "a\nb\n". A read error keeps the text read so far, and closing the stream is left to
     * the caller.
     */
    public static String getString(InputStream inputStream) {
        InputStreamReader inputStreamReader = null;
        try {
            // UTF-8 is a charset every Java platform must support, so this catch is not expected
            // to run.
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Runs on the Timer thread and only posts a message, so timecount changes on handler's thread.
     * A TimerTask can be scheduled only once, which is why initGalleFenSDK can run only once.
     */
    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    };
    /**
     * Created with no Looper argument, so it binds to the Looper of the thread that first calls
     * getInstance. That thread needs a Looper, such as the main thread's, or construction throws.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // Only message what 1 is handled; each one adds a single tick.
                    timecount++;
                    Log.d("timecount", String.valueOf(timecount));
                    break;
                }
            }
        }
    };
}
