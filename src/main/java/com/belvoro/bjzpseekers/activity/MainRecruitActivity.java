/*
 * Recruiter home screen with four tabs that share one container. Each tab is a Fragment that is
 * added on first selection, with its index as the tag, and is only hidden and shown after that, so
 * it keeps its state. onCreate registers with EventBus, binds the views, builds the tabs and opens
 * the tab named in the "type" extra. It then prepares a one-shot location request, which starts
 * once all five permissions are held. The location result goes into PublicData and is announced by
 * a LocationEvent, and RefreshEvent messages can switch back to the home tab or close the screen.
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
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.bean.event.LocationEvent;
import com.belvoro.bjzpseekers.bean.event.MineEvent;
import com.belvoro.bjzpseekers.bean.event.RefreshEvent;
import com.belvoro.bjzpseekers.fragment.recruit.HomeFragment;
import com.belvoro.bjzpseekers.fragment.recruit.InvestmentFragment;
import com.belvoro.bjzpseekers.fragment.recruit.MineFragment;
import com.belvoro.bjzpseekers.fragment.recruit.ScriptFragment;
import com.belvoro.bjzpseekers.utils.PublicData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 招聘端主页面：主页（人才）、剧本、项目、我的 四个标签，对应求职端的 MainActivity。
 */
public class MainRecruitActivity extends BaseActivity {
    @BindView(R.id.main_layout)
    FrameLayout mainLayout;
    @BindView(R.id.activity_main_recruit)
    LinearLayout activityMainRecruit;

    /**
     * Index i holds the Fragment for tab position i, and i written as a string is that Fragment's
     * tag.
     */
    private Fragment[] fgtArr; // Fragment集合
    /**
     * The tab currently shown. -1 means none yet, so the first checkTab always runs a transaction.
     */
    private int prePosition = -1;
    HomeFragment fragment1;
    ScriptFragment fragment2;
    InvestmentFragment fragment3;
    MineFragment fragment4;
    private TextView tv1, tv2, tv3, tv4;
    private ImageView img1, img2, img3, img4;
    /**
     * Same object as mContext; used for color lookups.
     */
    private Context context;
    /**
     * Kept so that onDestroy can unregister the same listener instance.
     */
    private AMapLocationListener mMLocationListener;
    public AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Request code that onRequestPermissionsResult matches.
     */
    private static final int MY_PERMISSIONS_REQUEST = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initView();
        // initLocation must run before checkPermissions, because checkPermissions may call
        // startLocation on the client that initLocation creates; in the reverse order the client
        // would still be null.
        initLocation();
        checkPermissions();
    }

    /**
     * "checkHomeFragment" 回到主页标签，"MainRecruitFinish" 关闭招聘端主页面（切换为求职者或退出登录时发出）。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(RefreshEvent callBack) {
        // Types other than these two are ignored, and getType() must not return null here.
        if (callBack.getType().equals("checkHomeFragment")) {
            checkTab(0);
        } else if (callBack.getType().equals("MainRecruitFinish")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The listener is removed and the client destroyed, then the field is nulled so that no
        // later code uses a destroyed client.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.unRegisterLocationListener(mMLocationListener);
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    private void initView() {
        fgtArr = new Fragment[4];
        // After the activity is recreated, the FragmentManager restores the added fragments under
        // tags "0" to "3". Reusing them keeps a second copy from being added on top of the
        // restored one.
        fragment1 = (HomeFragment) getSupportFragmentManager().findFragmentByTag("0");
        if (fragment1 == null) fragment1 = new HomeFragment();
        fragment2 = (ScriptFragment) getSupportFragmentManager().findFragmentByTag("1");
        if (fragment2 == null) fragment2 = new ScriptFragment();
        fragment3 = (InvestmentFragment) getSupportFragmentManager().findFragmentByTag("2");
        if (fragment3 == null) fragment3 = new InvestmentFragment();
        fragment4 = (MineFragment) getSupportFragmentManager().findFragmentByTag("3");
        if (fragment4 == null) fragment4 = new MineFragment();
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
        // "type" 为起始标签，缺省为 0（主页）
        checkTab(getIntent().getIntExtra("type", 0));
    }

    @OnClick({R.id.ly1, R.id.ly2, R.id.ly3, R.id.ly4})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ly1://主页
                checkTab(0);
                break;
            case R.id.ly2://剧本
                checkTab(1);
                break;
            case R.id.ly3://项目
                checkTab(2);
                break;
            case R.id.ly4://我的
                checkTab(3);
                // Only the mine tab also posts a MineEvent, and it does so on every tap, even when
                // the tab is already selected.
                EventBus.getDefault().post(new MineEvent());
                break;
        }
    }

    /**
     * 选中标签：先全部置灰，再点亮所选标签并切换 Fragment
     */
    private void checkTab(int position) {
        // Everything is greyed first so that exactly one tab is highlighted. position must be 0 to
        // 3, because changeFgt uses it as an index into fgtArr.
        setView();
        switch (position) {
            case 0:
                img1.setImageResource(R.mipmap.tab_home_pre2);
                tv1.setTextColor(ContextCompat.getColor(context, R.color.textColorRed));
                break;
            case 1:
                img2.setImageResource(R.mipmap.tab_juben_pre2);
                tv2.setTextColor(ContextCompat.getColor(context, R.color.textColorRed));
                break;
            case 2:
                img3.setImageResource(R.mipmap.tab_weituo_pre2);
                tv3.setTextColor(ContextCompat.getColor(context, R.color.textColorRed));
                break;
            case 3:
                img4.setImageResource(R.mipmap.tab_mine_pre2);
                tv4.setTextColor(ContextCompat.getColor(context, R.color.textColorRed));
                break;
        }
        changeFgt(position);
    }

    /**
     * Greys every label and switches each icon to its unselected image.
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
     * 隐藏上一个 Fragment、显示所选 Fragment，首次使用时才添加，切换时各标签保持状态
     */
    private void changeFgt(int curPosition) {
        // Reselecting the current tab does nothing, so repeated taps run no transaction.
        if (curPosition != prePosition) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fgtArr.length; i++) {
                // Only fragments that have been added are hidden; the others have never been
                // shown.
                if (i != curPosition && fgtArr[i].isAdded()) {
                    ft.hide(fgtArr[i]);
                }
            }
            if (fgtArr[curPosition].isAdded()) {
                ft.show(fgtArr[curPosition]);
            } else {
                // Added with its index as the tag, which initView uses to find it again after a
                // restore.
                ft.add(R.id.main_layout, fgtArr[curPosition], String.valueOf(curPosition)).show(fgtArr[curPosition]);
            }
            // commitAllowingStateLoss lets the switch go ahead even after state has been saved,
            // for example when onNewIntent arrives while the activity is stopped; such a switch
            // may not survive a restore.
            ft.commitAllowingStateLoss();
            // Example: going from tab 0 to tab 2 when only tab 0 has been added hides 0, adds 2
            // with tag "2" and sets prePosition to 2. Going back to 0 then hides 2 and shows 0.
            prePosition = curPosition;
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_main_recruit;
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
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST:
                // Five results are expected, one for each permission requested in
                // checkPermissions. Location starts only if all five are granted; otherwise a
                // toast asks the user to enable them by hand and location is never started.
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
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 检查权限
     */
    public void checkPermissions() {
        // If all five permissions are already held, location starts at once. If any is missing,
        // all five are requested together and onRequestPermissionsResult makes the decision.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            mLocationClient.startLocation();
        } else {
            ActivityCompat.requestPermissions(
                    MainRecruitActivity.this,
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
     * 定位：与 MainActivity 相同，成功时记下城市和经纬度，成功失败都发出 LocationEvent("全国")，主页据此加载人才
     */
    private void initLocation() {
        mMLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null result is ignored and no event is posted.
                if (aMapLocation != null) {
                    // Error code 0 means success. The coordinates are stored as strings, so a
                    // latitude of 39.9 becomes "39.9".
                    if (aMapLocation.getErrorCode() == 0) {
                        PublicData.LOCATION_CITY = aMapLocation.getCity();
                        PublicData.LOCATION_LAITITUDE = aMapLocation.getLatitude() + "";
                        PublicData.LOCATION_LONGITUDE = aMapLocation.getLongitude() + "";
                        EventBus.getDefault().post(new LocationEvent("全国"));
                    } else {
                        // The same event is posted on failure too, so subscribers waiting for it
                        // still load, and they get the same argument as on success.
                        EventBus.getDefault().post(new LocationEvent("全国"));
                        Log.e("AmapError", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                    }
                }
            }
        };
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mMLocationListener);
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setWifiActiveScan(false);
        // 只定位一次
        mLocationOption.setOnceLocation(true);
        // Mock locations are accepted.
        mLocationOption.setMockEnable(true);
        // The network timeout is 20000 ms, which is 20 seconds.
        mLocationOption.setHttpTimeOut(20000);
        // The cache is off, so the request gets a fresh fix instead of a cached position.
        mLocationOption.setLocationCacheEnable(false);
        mLocationClient.setLocationOption(mLocationOption);
    }

    /**
     * 两秒内连按两次返回键退出
     */
    private long mExitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: with mExitTime at 0, a press at t=10000 shows the toast and records 10000.
            // A second press at 11500, which is 1500 ms later, finishes the activity. A press at
            // 12500 instead would show the toast again and reset the time.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Back is consumed in both branches, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent so that getIntent reads the new "type"; without it
        // the tab from the first launch intent would be used again.
        setIntent(intent);
        // If the requested tab is already showing, only the highlight is reapplied and changeFgt
        // runs no transaction.
        checkTab(getIntent().getIntExtra("type", 0));
    }

}
