/*
 * Hosts two fragments in one container and switches between them with two tab headers. A
 * RecruitmentSeekerFragment tagged "cooperation" is shown first, and a CollectSeekerFragment
 * tagged "creation" starts hidden. Both are added once and afterwards only shown or hidden, so
 * each keeps its views and state while the other is on screen. The indicator views under the
 * headers are toggled in step with the visible fragment.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.BaseActivity;
import com.belvoro.bjzpseekers.fragment.CollectSeekerFragment;
import com.belvoro.bjzpseekers.fragment.RecruitmentSeekerFragment;

public class MyCollectionSeekersActivity extends BaseActivity {
  @BindView(R.id.iv_object_back)
  ImageView ivObjectBack;
  @BindView(R.id.tv_object_creation)
  TextView tvObjectCreation;
  @BindView(R.id.rlayout_object_creation)
  RelativeLayout rlayoutObjectCreation;
  @BindView(R.id.view_object_creation)
  View viewObjectCreation;
  @BindView(R.id.tv_object_cooperation)
  TextView tvObjectCooperation;
  @BindView(R.id.rlayout_object_cooperation)
  RelativeLayout rlayoutObjectCooperation;
  @BindView(R.id.view_object_cooperation)
  View viewObjectCooperation;
  @BindView(R.id.flayout_object)
  FrameLayout flayoutObject;
  /**
   * initView fills both fields, either from the fragment manager or with new instances, and
   * OnClick uses both without a null check.
   */
  CollectSeekerFragment creationOneFragment;
  RecruitmentSeekerFragment cooperationOneFragment;

  /**
   * 基类中>>>加载当前布局样式
   * @return
   */
  @Override
  public int setBaseView() {
    return R.layout.activity_my_collection_seekers;
  }

  /**
   * 基类中>>>是否显示标题栏
   * @return
   */
  @Override
  public boolean showTitle() {
    return false;
  }

  /**
   * 基类中>>>标题内容
   * @return
   */
  @Override
  public String setTitleText() {
    return null;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);

    initView();
  }

  /**
   * 默认加载第一个页面
   */
  private void initView() {
    // After a configuration change the fragment manager re-creates the fragments it already held.
    // Looking them up by tag first keeps a second copy of each from being added to the container.
    cooperationOneFragment=(RecruitmentSeekerFragment) getSupportFragmentManager().findFragmentByTag("cooperation");
    creationOneFragment=(CollectSeekerFragment) getSupportFragmentManager().findFragmentByTag("creation");

    // Only the "cooperation" lookup decides; when it finds nothing, both fragments are created and
    // added.
    if (cooperationOneFragment == null) {
      cooperationOneFragment=new RecruitmentSeekerFragment();
      creationOneFragment=new CollectSeekerFragment();
      // These are two separate transactions, committed in order, which leave the first fragment
      // visible and the second hidden.
      getSupportFragmentManager().beginTransaction()
              .add(R.id.flayout_object,cooperationOneFragment,"cooperation").show(cooperationOneFragment)
              .commit();
      getSupportFragmentManager().beginTransaction()
              .add(R.id.flayout_object,creationOneFragment,"creation").hide(creationOneFragment)
              .commit();
    } else {
      // A restored pair starts again on the first tab, where the tab indicator starts.
      getSupportFragmentManager().beginTransaction()
              .show(cooperationOneFragment).hide(creationOneFragment)
              .commit();
    }
  }


  @OnClick({R.id.iv_object_back, R.id.rlayout_object_cooperation, R.id.rlayout_object_creation})
  public void OnClick(View view){
    switch (view.getId()){
      case R.id.iv_object_back:
        finish();
        break;
      // Shows the first fragment and moves the indicator under its header; the next case is the
      // mirror image.
      case R.id.rlayout_object_cooperation:
        getSupportFragmentManager().beginTransaction()
                .show(cooperationOneFragment).hide(creationOneFragment)
                .commit();

        viewObjectCooperation.setVisibility(View.VISIBLE);
        viewObjectCreation.setVisibility(View.INVISIBLE);
        break;
      case R.id.rlayout_object_creation:
        getSupportFragmentManager().beginTransaction()
                .show(creationOneFragment).hide(cooperationOneFragment)
                .commit();

        viewObjectCooperation.setVisibility(View.INVISIBLE);
        viewObjectCreation.setVisibility(View.VISIBLE);
        break;
    }
  }
}
