/*
 * Hosts two tabbed fragments in one frame layout and switches by showing one and hiding the other,
 * so each keeps its state while out of sight. A thin indicator view under each tab header marks
 * the selected tab. The screen draws its own header with a back arrow instead of the base title
 * bar. The release button first runs an AuthenticationUtils check and, in its callback, opens one
 * of two release screens depending on which fragment is visible.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.BaseActivity;
import com.belvoro.bjzpseekers.fragment.recruit.CooperationOneFragment;
import com.belvoro.bjzpseekers.fragment.recruit.CreationOneFragment;
import com.belvoro.bjzpseekers.utils.AuthenticationUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ObjectActivity extends BaseActivity {
    @BindView(R.id.iv_object_back)
    ImageView ivObjectBack;
    @BindView(R.id.tv_object_cooperation)
    TextView tvObjectCooperation;
    @BindView(R.id.rlayout_object_cooperation)
    RelativeLayout rlayoutObjectCooperation;
    @BindView(R.id.tv_object_creation)
    TextView tvObjectCreation;
    @BindView(R.id.rlayout_object_creation)
    RelativeLayout rlayoutObjectCreation;
    @BindView(R.id.tv_object_release)
    TextView tvObjectRelease;
    @BindView(R.id.activity_object)
    LinearLayout activityObject;
    @BindView(R.id.view_object_cooperation)
    View viewObjectCooperation;
    @BindView(R.id.view_object_creation)
    View viewObjectCreation;
    @BindView(R.id.flayout_object)
    FrameLayout flayoutObject;
    @Override
    public int setBaseView() {
        return R.layout.activity_object;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    /**
     * Both fragments are set in initView and must exist before any tab or release tap, since
     * OnClick uses them without checks.
     */
    CooperationOneFragment cooperationOneFragment;
    CreationOneFragment creationOneFragment;
    String companyState="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // This registration is paired with the unregister in onDestroy, so the default bus does
        // not keep holding the finished activity.
        EventBus.getDefault().register(this);
        initView();

        // post queues the check on the UI thread to run after onCreate returns, not during
        // creation.
        flayoutObject.post(new Runnable() {
            @Override
            public void run() {
                        new AuthenticationUtils(0,mContext, new AuthenticationUtils.AuthenticationState() {



                            @Override
                            public void state(int state) {

                            }
                        });

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(String string) {


    }
    private void initView() {
        // Looking the fragments up by tag first lets a recreated activity reuse the ones the
        // fragment manager restored, instead of stacking new copies on top of them.
        cooperationOneFragment = (CooperationOneFragment) getSupportFragmentManager().findFragmentByTag("cooperation");
        creationOneFragment = (CreationOneFragment) getSupportFragmentManager().findFragmentByTag("creation");
        // Only the first tag is tested because both fragments are added in this same branch. Each
        // add is committed in its own transaction, with the second one hidden so the first tab
        // starts in front.
        if (cooperationOneFragment == null) {
            cooperationOneFragment = new CooperationOneFragment();
            creationOneFragment = new CreationOneFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.flayout_object, cooperationOneFragment, "cooperation").show(cooperationOneFragment).commit();
            getSupportFragmentManager().beginTransaction().add(R.id.flayout_object, creationOneFragment, "creation").hide(creationOneFragment).commit();
        } else {
            // A restored pair starts again on the first tab, where the tab indicator starts.
            getSupportFragmentManager().beginTransaction().show(cooperationOneFragment).hide(creationOneFragment).commit();
        }

    }

    @OnClick({R.id.iv_object_back, R.id.rlayout_object_cooperation, R.id.rlayout_object_creation, R.id.tv_object_release})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_object_back:
                finish();
                break;
            case R.id.rlayout_object_cooperation:
                getSupportFragmentManager().beginTransaction().show(cooperationOneFragment).hide(creationOneFragment).commit();
                // INVISIBLE rather than GONE keeps the hidden indicator's space, so the tab
                // headers do not shift when the selection changes.
                viewObjectCooperation.setVisibility(View.VISIBLE);
                viewObjectCreation.setVisibility(View.INVISIBLE);
                break;
            case R.id.rlayout_object_creation:
                getSupportFragmentManager().beginTransaction().show(creationOneFragment).hide(cooperationOneFragment).commit();
                viewObjectCooperation.setVisibility(View.INVISIBLE);
                viewObjectCreation.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_object_release:

             new AuthenticationUtils(0,mContext, new AuthenticationUtils.AuthenticationState() {



                        @Override
                        public void state(int state) {
                            // release screen depends on which tab is shown
                            if (cooperationOneFragment.isVisible()) {
                                startActivity(new Intent(mContext, ReleaseActivity.class));
                            } else {
                                startActivity(new Intent(mContext, CreationReleaseActivity.class));
                            }
                        }
                    });




                break;

        }
    }
}
