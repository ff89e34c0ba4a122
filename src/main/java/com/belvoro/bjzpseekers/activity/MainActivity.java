/*
 * MainActivity is the home screen. It hosts four tab fragments in main_layout and swaps between
 * them with changeFgt, which hides and shows fragments so each keeps its state. Every tab switch
 * first resets the tab bar with setView and then highlights one icon and label. Tab 2 opens only
 * after a server request confirms the user's certification status. onCreate sets up a single
 * location fix and starts it once the permissions are granted, and the result is stored in
 * PublicData and announced over EventBus. EventBus events can also select the home tab or close
 * the activity, and pressing back twice within two seconds exits.
 */
package com.belvoro.bjzpseekers.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.login.LoginActivity;
import com.belvoro.bjzpseekers.activity.seekers.PersonalCertificateSeekersActivity2;
import com.belvoro.bjzpseekers.bean.SeekerUserInfoGetBean;
import com.belvoro.bjzpseekers.bean.event.LocationEvent;
import com.belvoro.bjzpseekers.bean.event.RefreshEvent;
import com.belvoro.bjzpseekers.bean.event.SeekersMineEvent;
import com.belvoro.bjzpseekers.fragment.FourFragment;
import com.belvoro.bjzpseekers.fragment.OneFragment;
import com.belvoro.bjzpseekers.fragment.ThreeFragment;
import com.belvoro.bjzpseekers.fragment.TwoFragment;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.popupwindow.Dialog;
import com.belvoro.bjzpseekers.utils.PublicData;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    @BindView(R.id.main_layout)
    FrameLayout mainLayout;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;

    /**
     * Holds the four tab fragments in the order indexed by changeFgt: 0 home, 1 script, 2 entrust,
     * 3 mine.
     */
    private Fragment[] fgtArr; // Fragment集合
    /**
     * The index of the tab currently shown. It starts at -1, so the first changeFgt call always
     * runs a transaction.
     */
    private int prePosition = -1;
    OneFragment fragment1;
    TwoFragment fragment2;
    ThreeFragment fragment3;
    FourFragment fragment4;
    private TextView tv1, tv2, tv3, tv4;
    private ImageView img1, img2, img3, img4;
    private Context context;
    private AMapLocationListener mMLocationListener;
    public AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    private static final int MY_PERMISSIONS_REQUEST = 1;
    private String[] permissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    @Override
    protected void onRestart() {
        super.onRestart();
        // Posted on every return from the stopped state. This activity's own subscriber ignores
        // the "threeRefresh" type, so only other subscribers to RefreshEvent can act on it.
        EventBus.getDefault().post(new RefreshEvent("threeRefresh"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field for the color lookups in callbacks; it is reassigned on every
        // create.
        context = this;
        // Registration here is balanced by unregister in onDestroy. Without it, refreshEventBus
        // would never receive events.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initView();
        // initLocation must run before checkPermissions, which starts mLocationClient immediately
        // when the permissions are already granted.
        initLocation();
        checkPermissions();
    }

    /**
     * MAIN thread mode delivers events on the UI thread, so the view updates below are allowed
     * whatever thread posted the event. "checkOneFragment" does the same as tapping ly1,
     * "MainFinish" closes the activity, and any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(RefreshEvent callBack) {
        if (callBack.getType().equals("checkOneFragment")) {
            setView();
            img1.setImageResource(R.mipmap.tab_home_pre2);
            tv1.setTextColor(ContextCompat.getColor(context, R.color.textColorRed));
            changeFgt(0);
        } else if (callBack.getType().equals("MainFinish")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // mLocationClient is never null here, because initLocation creates it in onCreate before
        // anything can destroy the activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops any fix still in progress and releases the client created in initLocation.
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
    }

    private void initView() {
        fgtArr = new Fragment[4];
        // After the activity is recreated, the FragmentManager restores the fragments it had added
        // under tags "0" to "3". Reusing them keeps new copies from being stacked on top of the
        // restored ones. The tags match those given in changeFgt.
        fragment1 = (OneFragment) getSupportFragmentManager().findFragmentByTag("0");
        if (fragment1 == null) fragment1 = new OneFragment();
        fragment2 = (TwoFragment) getSupportFragmentManager().findFragmentByTag("1");
        if (fragment2 == null) fragment2 = new TwoFragment();
        fragment3 = (ThreeFragment) getSupportFragmentManager().findFragmentByTag("2");
        if (fragment3 == null) fragment3 = new ThreeFragment();
        fragment4 = (FourFragment) getSupportFragmentManager().findFragmentByTag("3");
        if (fragment4 == null) fragment4 = new FourFragment();
        fgtArr[0] = fragment1;
        fgtArr[1] = fragment2;
        fgtArr[2] = fragment3;
        fgtArr[3] = fragment4;
        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        img3 = findViewById(R.id.img3);
        img4 = findViewById(R.id.img4);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);
        // Defaults to 0, the home tab. The value indexes fgtArr and the arrays below, so it must
        // be between 0 and 3.
        int type = getIntent().getIntExtra("type", 0);
        changeFgt(type);
        // Comparing with "1".equals also works when the extra is absent and getStringExtra returns
        // null. The dialog's button opens PersonalCertificateSeekersActivity2.
        if ("1".equals(getIntent().getStringExtra("isRegist"))) {
            new Dialog(mContext, "确定", "请进行个人认证", new Dialog.setOnDialogClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(mContext, PersonalCertificateSeekersActivity2.class));
                }
            });
        }
        ImageView[] imgs = {img1, img2, img3, img4};
        TextView[] tvs = {tv1, tv2, tv3, tv4};
        int[] selectedIcons = {R.mipmap.tab_home_pre2, R.mipmap.tab_juben_pre2, R.mipmap.tab_weituo_pre2, R.mipmap.tab_mine_pre2};
        // Clears every tab's highlight before the tab chosen by type gets its selected icon and
        // red label. For example, type 3 sets tab_mine_pre2 on img4 and colors tv4 red.
        setView();
        imgs[type].setImageResource(selectedIcons[type]);
        tvs[type].setTextColor(ContextCompat.getColor(context, R.color.textColorRed));
    }

    /**
     * Tabs 0, 1 and 3 switch at once. Tab 2 (ly3) is highlighted and shown only from the network
     * callback in initUserInfo, and only when the check passes.
     */
    @OnClick({R.id.ly1, R.id.ly2, R.id.ly3, R.id.ly4})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ly1://主页
                setView();
                img1.setImageResource(R.mipmap.tab_home_pre2);
                tv1.setTextColor(ContextCompat.getColor(context, R.color.textColorRed));
                changeFgt(0);
                break;
            case R.id.ly2://剧本
                setView();
                img2.setImageResource(R.mipmap.tab_juben_pre2);
                tv2.setTextColor(ContextCompat.getColor(context, R.color.textColorRed));
                changeFgt(1);
                break;
            case R.id.ly3://委托
                initUserInfo();
                break;
            case R.id.ly4://我的
                setView();
                img4.setImageResource(R.mipmap.tab_mine_pre2);
                tv4.setTextColor(ContextCompat.getColor(context, R.color.textColorRed));
                changeFgt(3);
                // Posted on every tap of ly4, even when tab 3 is already shown and changeFgt does
                // nothing.
                EventBus.getDefault().post(new SeekersMineEvent());
                break;
        }
    }

    private void initData1() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().url(MyUrl.getJobApplicant).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                SeekerUserInfoGetBean userInfoGetBean = new Gson().fromJson(response, SeekerUserInfoGetBean.class);
                if (userInfoGetBean.getResultCode() == 0) {
                    switch (userInfoGetBean.getData().getPersonServer()) {
                        case 1:
                        case 2:
                            break;
                        default:
                            new Dialog(mContext, "确定", "请先进行个人认证", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(mContext, PersonalCertificateSeekersActivity2.class));
                                }
                            });
                            break;
                    }
                }
            }
        });
    }

    /**
     * 点击委托调用
     */
    private void initUserInfo() {
        // An empty or missing stored userId means no one is logged in. In that case no request is
        // sent, and a dialog offers LoginActivity instead.
        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
            new Dialog(mContext, "登录", "请登录", new Dialog.setOnDialogClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
            });
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("userId", SharedPreferenceUtil.getStringData("userId"));
            OkHttpUtils.post().url(MyUrl.getJobApplicant).params(map).tag(this).build().execute(new StringCallback() {
                @Override
                public void onError(Request request, Exception e) {

                }

                @Override
                public void onResponse(String response) {
                    UtilBox.Log("求职者个人信息" + response);
                    SeekerUserInfoGetBean userInfoGetBean = new Gson().fromJson(response, SeekerUserInfoGetBean.class);
                    // Only resultCode 0 is acted on. Any other code leaves the current tab and
                    // highlight unchanged, with no message.
                    if (userInfoGetBean.getResultCode() == 0) {
                        // Only personServer 2 opens tab 2. Any other value, 1 included, shows the
                        // certification dialog, so a personServer of 1 still shows the prompt.
                        switch (userInfoGetBean.getData().getPersonServer()) {
                            case 2:
                                // The highlight is reset here, inside the callback, rather than at
                                // click time, so the bar never highlights tab 2 unless tab 2 is
                                // actually shown.
                                setView();
                                img3.setImageResource(R.mipmap.tab_weituo_pre2);
                                tv3.setTextColor(ContextCompat.getColor(context, R.color.textColorRed));
                                changeFgt(2);
                                break;
                            default:
                                new Dialog(mContext, "确认", "请先进行个人认证", new Dialog.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mContext.startActivity(new Intent(mContext, PersonalCertificateSeekersActivity2.class));
                                    }
                                });
                                break;
                        }
                    }
                }
            });
        }


    }

    /**
     * Puts all four tabs in the unselected state: grey textColor99 labels and the plain icons.
     * Every caller then recolors exactly one tab.
     */
    private void setView() {
        tv1.setTextColor(ContextCompat.getColor(context, R.color.textColor99));
        tv2.setTextColor(ContextCompat.getColor(context, R.color.textColor99));
        tv3.setTextColor(ContextCompat.getColor(context, R.color.textColor99));
        tv4.setTextColor(ContextCompat.getColor(context, R.color.textColor99));
        img1.setImageResource(R.mipmap.tab_home2);
        img2.setImageResource(R.mipmap.tab_juben2);
        img3.setImageResource(R.mipmap.tab_weituo);
        img4.setImageResource(R.mipmap.tab_mine2);
    }

    /**
     * Switches tabs by hiding the other fragments and showing the requested one, adding it to
     * main_layout only on first use, so each fragment keeps its state across switches. Asking for
     * the current tab again does nothing; curPosition must be 0 to 3, the indexes of fgtArr.
     */
    private void changeFgt(int curPosition) {
        if (curPosition != prePosition) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Every other added tab is hidden, also those restored with the activity.
            for (int i = 0; i < fgtArr.length; i++) {
                if (i != curPosition && fgtArr[i].isAdded()) {
                    ft.hide(fgtArr[i]);
                }
            }
            if (fgtArr[curPosition].isAdded()) {
                ft.show(fgtArr[curPosition]);
            } else {
                // The tag String.valueOf(curPosition) is what initView searches for after
                // recreation, so the two must stay in step.
                ft.add(R.id.main_layout, fgtArr[curPosition], String.valueOf(curPosition)).show(fgtArr[curPosition]);
            }
            // commitAllowingStateLoss does not throw when the activity's state has already been
            // saved, as can happen when this is called from a network callback. In that case the
            // tab change may be lost if the activity is later restored.
            ft.commitAllowingStateLoss();
            // Recorded only after the commit, so a repeat request for the same tab is skipped by
            // the check above.
            prePosition = curPosition;
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_main;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public String setTitleText() {
        return "主页";
    }

    /**
     * 检查权限后的回调
     *
     * @param requestCode  请求码
     * @param permissions  权限
     * @param grantResults 结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST:
                // The five results follow the order of the array requested in checkPermissions, and
                // location starts only if all five are granted. An empty result array, as when the
                // request is interrupted, shows the toast.
                if (grantResults.length > 4
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED
                        && grantResults[2] == PackageManager.PERMISSION_GRANTED
                        && grantResults[3] == PackageManager.PERMISSION_GRANTED
                        && grantResults[4] == PackageManager.PERMISSION_GRANTED) {
                    mLocationClient.startLocation();
                } else {
                    Toast.makeText(this, "请手动开启权限,否则某些功能不可用", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // Request codes other than MY_PERMISSIONS_REQUEST are passed to the superclass
                // unchanged.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 检查权限
     */
    public void checkPermissions() {


        // All five permissions must already be granted for location to start here. Otherwise the
        // same five are requested together, and onRequestPermissionsResult decides whether to
        // start location once the user answers.
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        int permissionCheck1 = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        int permissionCheck2 = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionCheck3 = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionCheck4 = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE);

        if (permissionCheck == PackageManager.PERMISSION_GRANTED
                && permissionCheck1 == PackageManager.PERMISSION_GRANTED
                && permissionCheck2 == PackageManager.PERMISSION_GRANTED
                && permissionCheck3 == PackageManager.PERMISSION_GRANTED
                && permissionCheck4 == PackageManager.PERMISSION_GRANTED) {
            // Safe to call only because onCreate runs initLocation first, which creates
            // mLocationClient and gives it its options.
            mLocationClient.startLocation();

        } else {
            ActivityCompat.requestPermissions(
                    MainActivity.this,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CALL_PHONE
                    },
                    MY_PERMISSIONS_REQUEST

            );
        }
    }

    /**
     * 定位
     */

    private void initLocation() {
        // Handles each fix. A successful fix stores the city and coordinates in PublicData, and
        // both success and error post LocationEvent("全国"). A null location posts nothing, so
        // subscribers then get no event.
        mMLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                //发送经纬度
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        Log.e("定位信息", "经度: " + aMapLocation.getLatitude());
                        Log.e("定位信息", "维度: " + aMapLocation.getLongitude());
                        Log.e("定位信息", "onLocationChanged: " + aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict() + aMapLocation.getStreetNum());
                        // PublicData's fields are static, so other classes read this last fix from
                        // there. The coordinates are stored as strings; for example, a latitude of
                        // 39.9 is stored as "39.9".
                        PublicData.LOCATION_CITY = aMapLocation.getCity();
                        PublicData.LOCATION_LAITITUDE = aMapLocation.getLatitude() + "";
                        PublicData.LOCATION_LONGITUDE = aMapLocation.getLongitude() + "";
                        EventBus.getDefault().post(new LocationEvent("全国"));
                    } else {
                        EventBus.getDefault().post(new LocationEvent("全国"));
                        //错误时候处理
                        Log.e("AmapError", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                    }
                }
            }
        };
        //2.初始化mLocationClient
        mLocationClient = new AMapLocationClient(getApplicationContext());

        //3.设置监听
        mLocationClient.setLocationListener(mMLocationListener);
        //4.定位属性
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // 设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        // 设置是否强制刷新WIFI
        mLocationOption.setWifiActiveScan(false);
        // 设置是否只定位一次
        mLocationOption.setOnceLocation(true);
        // 设置是否允许模拟位置
        mLocationOption.setMockEnable(true);
        // 单位是毫秒
        mLocationOption.setHttpTimeOut(20000);
        // 关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);

    }

    /**
     * 捕获back键后要执行的操作
     *
     * @param keyCode 按键码
     * @param event   键事件
     */
    private long mExitTime = 0;

    /**
     * Back presses more than 2000 ms apart only show a toast; a second press within 2000 ms
     * finishes the activity. For example, a press at t=10000 with mExitTime 0 gives 10000 > 2000,
     * so the toast shows and mExitTime becomes 10000. A press at 11500 gives 1500, which finishes;
     * a press at 13000 instead gives 3000 and shows the toast again.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {//如果两次按键时间间隔大于2秒，则不退出
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();//更新mExitTime
            } else {
                finish();//否则退出程序
            }
            // Returning true consumes the back key, so the default back handling never runs for
            // it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so this method, and any later getIntent call, reads the new
        // extras rather than the ones the activity was created with.
        setIntent(intent);
        int type = getIntent().getIntExtra("type", 0);
        // Only a type of 0 (or no type at all) switches tabs here. Other values leave the current
        // tab as it is, unlike initView, which switches to any type.
        if (type == 0) {
            setView();
            img1.setImageResource(R.mipmap.tab_home_pre2);
            tv1.setTextColor(ContextCompat.getColor(context, R.color.textColorRed));
            changeFgt(0);
        }
        if ("1".equals(getIntent().getStringExtra("isRegist"))) {
            new Dialog(mContext, "确定", "请进行个人认证", new Dialog.setOnDialogClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(mContext, PersonalCertificateSeekersActivity2.class));
                }
            });
        }
    }

}
