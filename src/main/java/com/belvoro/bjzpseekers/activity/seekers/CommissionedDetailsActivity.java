/*
 * Shows the details of one commissioned-creation project whose id arrives in the "projectId"
 * intent extra. A logged-in user can download its attached plan, toggle a favourite, call the
 * listed phone number, open a chat or share the project's page. initData posts the id and the
 * stored user id, then fills the bound views and caches what the click handlers need later:
 * phoneNumber, tUserId, Enclosure, EnclosureName, isCollect and wtUrl. Until that response
 * succeeds these fields keep their defaults, so download, call and share do nothing and chat opens
 * with an empty id. Share results return through onActivityResult to the share SDK, which reports
 * them to shareListener.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.BaseActivity;
import com.belvoro.bjzpseekers.activity.ChatActivity;
import com.belvoro.bjzpseekers.activity.login.LoginActivity;
import com.belvoro.bjzpseekers.bean.EventMessage;
import com.belvoro.bjzpseekers.bean.RootBean;
import com.belvoro.bjzpseekers.bean.ThreeDetailsBean;
import com.belvoro.bjzpseekers.http.HttpCallBack;
import com.belvoro.bjzpseekers.http.HttpUtils;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.popupwindow.Dialog;
import com.belvoro.bjzpseekers.popupwindow.ShardDialog;
import com.belvoro.bjzpseekers.utils.AuthenticationUtils;
import com.belvoro.bjzpseekers.utils.DownLoad;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.belvoro.bjzpseekers.utils.ToastUtils;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CommissionedDetailsActivity extends BaseActivity
{
	@BindView(R.id.tv_title_commissioned_details)
	TextView tvTitleCommissionedDetails;
	@BindView(R.id.tv_style_commissioned_details)
	TextView tvStyleCommissionedDetails;
	@BindView(R.id.tv_type_commissioned_details)
	TextView tvTypeCommissionedDetails;
	@BindView(R.id.tv_statue_commissioned_details)
	TextView tvStatueCommissionedDetails;
	@BindView(R.id.tv_demand_commissioned_details)
	TextView tvDemandCommissionedDetails;
	@BindView(R.id.tv_money_commissioned_details)
	TextView tvMoneyCommissionedDetails;
	@BindView(R.id.tv_num_commissioned_details)
	TextView tvNumCommissionedDetails;
	@BindView(R.id.tv_look_num_commissioned_details)
	TextView tvLookNumCommissionedDetails;
	@BindView(R.id.tv_time_commissioned_details)
	TextView tvTimeCommissionedDetails;
	@BindView(R.id.tv_requirements_commissioned_details)
	TextView tvRequirementsCommissionedDetails;
	@BindView(R.id.tv_planning_commissioned_details)
	TextView tvPlanningCommissionedDetails;
	@BindView(R.id.lv_collection_commissioned_detsils)
	LinearLayout lvCollectionCommissionedDetsils;
	@BindView(R.id.lv_call_commissioned_detsils)
	LinearLayout lvCallCommissionedDetsils;
	@BindView(R.id.lv_chat_commissioned_detsils)
	LinearLayout lvChatCommissionedDetsils;
	@BindView(R.id.activity_commissioned_details)
	LinearLayout activityCommissionedDetails;
	@BindView(R.id.llayout_commissionedDetails_company)
	LinearLayout llayoutCommissionedDetailsCompany;
	@BindView(R.id.view_line)
	View viewLine;
	@BindView(R.id.tv_collection_commissioned_detsils)
	TextView tvCollectionCommissionedDetsils;

	/**
	 * Filled from the "projectId" extra in onCreate and sent with both the detail request and
	 * every favourite toggle.
	 */
	String projectId = "";
	String phoneNumber = "";
	/**
	 * Favourite flag as the server reports it: "0" means favourited and shows the collection label
	 * selected; any other value, including this default "1", means not favourited.
	 */
	String isCollect = "1";
	private String tUserId = "";
	private String Enclosure = "";
	private String EnclosureName = "";
	/**
	 * Relative page path for sharing, null until the detail response sets it; moreImgListener
	 * refuses to share while it is null or empty.
	 */
	private String wtUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Binding must come before initData, whose response callback writes straight into the
		// bound views.
		ButterKnife.bind(this);
		// Sets the title bar's extra icon; tapping it reaches moreImgListener.
		setMoreImg(R.mipmap.icon_share2);
		projectId = getIntent().getStringExtra("projectId");
		initData();
	}

	private void initData()
	{
		// The loading dialog is dismissed in both onError and onResponse, so every finished
		// request closes it.
		UtilBox.showDialog(mContext, "加载中");
		Map<String, String> map = new HashMap<>();
		map.put("projectId", projectId);
		map.put("userId",SharedPreferenceUtil.getStringData("userId"));
		// Tagging the request with this activity lets OkHttpUtils find it later by that tag.
		OkHttpUtils.post().url(MyUrl.QZprojectDetail).params(map).tag(this).build().execute(new StringCallback()
		{
			@Override
			public void onError(Request request, Exception e)
			{
				UtilBox.TER(CommissionedDetailsActivity.this);
				UtilBox.dismissDialog();
			}

			@Override
			public void onResponse(String response)
			{
				// Dismissed before parsing so the dialog closes even if the body fails to parse.
				UtilBox.dismissDialog();
				UtilBox.Log("委托创作详情" + response);
				ThreeDetailsBean bean = new Gson().fromJson(response, ThreeDetailsBean.class);
				// Any non-zero result code leaves every view and cached field untouched, with no
				// message shown.
				if (bean.getResultCode() == 0)
				{
					// Hidden flag "2" hides the company block and skips setting its name; any
					// other value shows the block with the corporate name.
					if ("2".equals(bean.getData().getIsHidden()))
					{
						llayoutCommissionedDetailsCompany.setVisibility(View.GONE);
					}else{
						llayoutCommissionedDetailsCompany.setVisibility(View.VISIBLE);
						tvTitleCommissionedDetails.setText(bean.getData().getCorporateName());
					}
					tUserId = bean.getData().getUserId();
					tvStyleCommissionedDetails.setText(bean.getData().getProjectTiLiang());
					tvTypeCommissionedDetails.setText(bean.getData().getProjectLeiXing());
					tvStatueCommissionedDetails.setText(bean.getData().getProjectType());
					tvDemandCommissionedDetails.setText(bean.getData().getProjectText());
					tvMoneyCommissionedDetails.setText(bean.getData().getProjectMoney());
					tvNumCommissionedDetails.setText(bean.getData().getProjectLaudNum());
					tvLookNumCommissionedDetails.setText(bean.getData().getProjectLookNum());
					tvTimeCommissionedDetails.setText(bean.getData().getProjectTime());
					tvRequirementsCommissionedDetails.setText(bean.getData().getProjectAskText());
					phoneNumber = bean.getData().getProjectPhone();
					tvPlanningCommissionedDetails.setText(bean.getData().getEnclosureName());
					EnclosureName = bean.getData().getEnclosureName();
					Enclosure = bean.getData().getEnclosureUrl();
					// The selected state set below must match this value. collect() sets the
					// selection from the value it records, so the two stay in step.
					isCollect = bean.getData().getProjectIsCollect();
					wtUrl = bean.getData().getWtUrl();
					// For example, a response flag of "0" selects the label, while "1" or any
					// other value clears it.
					if ("0".equals(isCollect))
					{
						tvCollectionCommissionedDetsils.setSelected(true);
					}else{
						tvCollectionCommissionedDetsils.setSelected(false);
					}
				}
			}
		});
	}

	/**
	 * One handler for the four clickable views bound in CommissionedDetailsActivity_ViewBinding.
	 */
	@OnClick({R.id.tv_planning_commissioned_details, R.id.lv_collection_commissioned_detsils, R.id.lv_call_commissioned_detsils, R.id.lv_chat_commissioned_detsils})
	public void OnClick(View view)
	{
		// No stored user id means not logged in. The user only gets a dialog whose confirm opens
		// LoginActivity, and the tapped action is dropped, not resumed after login.
		if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId")))
		{
			new Dialog(mContext, "登录", "请登录", new Dialog.setOnDialogClickListener()
			{
				@Override
				public void onClick(View v)
				{
					startActivity(new Intent(mContext,LoginActivity.class));
				}
			});
		}else{
			switch (view.getId())
			{
				case R.id.tv_planning_commissioned_details:
					//下载策划方案
					if (!TextUtils.isEmpty(Enclosure) && !TextUtils.isEmpty(EnclosureName))
					{
						// The saved file name is the attachment name followed by whatever
						// UtilBox.getLaseName derives from the URL.
						DownLoad downLoad = new DownLoad(this, Enclosure, EnclosureName + UtilBox.getLaseName(Enclosure));
						downLoad.openDailog();
					}
					break;
				case R.id.lv_collection_commissioned_detsils:
					// Favourite, call and chat each run only when the AuthenticationUtils callback
					// fires; the state value it passes is not read here.
					new AuthenticationUtils(1, mContext, new AuthenticationUtils.AuthenticationState()
					{
						@Override
						public void state(int state)
						{
							// Sends the opposite of the current flag: with isCollect "0" this
							// calls collect("1"), and on success isCollect becomes "1" and the
							// label is deselected.
							if ("0".equals(isCollect))
							{
								collect("1");
							}else{
								collect("0");
							}
						}
					});
					break;
				case R.id.lv_call_commissioned_detsils:
					new AuthenticationUtils(1, mContext, new AuthenticationUtils.AuthenticationState()
					{
						@Override
						public void state(int state)
						{
							// An empty number, as before the details load, makes the tap do
							// nothing; otherwise dialling happens only after the user confirms.
							if (!TextUtils.isEmpty(phoneNumber))
							{
								new Dialog(CommissionedDetailsActivity.this, "拨号", "确认拨打:  " + phoneNumber, new Dialog.setOnDialogClickListener()
								{
									@Override
									public void onClick(View v)
									{
										UtilBox.callPhone(CommissionedDetailsActivity.this, phoneNumber);
									}
								});
							}
						}
					});
					break;
				case R.id.lv_chat_commissioned_detsils:
					new AuthenticationUtils(1, mContext, new AuthenticationUtils.AuthenticationState()
					{
						@Override
						public void state(int state)
						{
							// The project owner's user id from the detail response is passed as
							// the chat id.
							startActivity(new Intent(mContext, ChatActivity.class).putExtra("huanxinId", tUserId));
						}
					});
					break;
			}
		}
	}

	/**
	 * @Description:项目 收藏/取消收藏
	 * @param IsCollect
	 */
	private void collect(final String IsCollect)
	{
		// Posts the toggle for this project; the server's message is toasted whether or not the
		// request succeeded.
		HttpUtils.collection(mContext, "4", projectId, IsCollect, new HttpCallBack()
		{
			@Override
			public void CallBack(String callBack)
			{
				RootBean bean = new Gson().fromJson(callBack, RootBean.class);
				Toast.makeText(mContext,bean.getMsg(),Toast.LENGTH_SHORT).show();
				// Only on success does the local flag change, so a failed request leaves isCollect
				// and the label as they were and the next tap retries the same toggle.
				if (bean.getResultCode() == 0)
				{
					isCollect = IsCollect;
					tvCollectionCommissionedDetsils.setSelected("0".equals(IsCollect));
					// Tells subscribers on the default EventBus that the favourites list changed.
					EventBus.getDefault().post(new EventMessage("updateCollectSeekerFragment"));
				}
			}
		});
	}

	@Override
	public int setBaseView()
	{
		return R.layout.activity_commissioned_details;
	}

	@Override
	public boolean showTitle()
	{
		return true;
	}

	@Override
	public String setTitleText()
	{
		return "委托创作详情";
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Releases the share SDK's hold on this activity.
		UMShareAPI.get(this).release();
	}


	@Override
	public void moreImgListener()
	{
		// Sharing stays silently unavailable until a detail response has supplied a non-empty
		// wtUrl.
		if (TextUtils.isEmpty(wtUrl))
		{
			return;
		}
		new ShardDialog(this, new ShardDialog.OnDialogClickListener()
		{
			@Override
			public void onDialogClick(View v)
			{
				// The shared link is MyUrl.baseUrl followed by wtUrl, with a fixed title,
				// description and thumbnail.
				UMImage thumb = new UMImage(CommissionedDetailsActivity.this, R.drawable.xiangmufenxiang);

				UMWeb web = new UMWeb(MyUrl.baseUrl + wtUrl);
				web.setTitle("项目详情");
				web.setThumb(thumb);
				web.setDescription("委托创作项目详情");

				// Each option first checks that the matching client is installed and otherwise
				// shows an install prompt; the QZONE option checks for SHARE_MEDIA.QQ and the
				// WEIXIN_CIRCLE option for SHARE_MEDIA.WEIXIN.
				switch (v.getId())
				{
					case R.id.pw_llayout_shard_qq:

						if (UMShareAPI.get(CommissionedDetailsActivity.this).isInstall(CommissionedDetailsActivity.this, SHARE_MEDIA.QQ))
						{
							new ShareAction(CommissionedDetailsActivity.this).setPlatform(SHARE_MEDIA.QQ).withMedia(web)
									.setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
									.setCallback(shareListener).share();
						}else{
							ToastUtils.showToast(CommissionedDetailsActivity.this, "请先安装QQ客户端");
						}
						break;

					case R.id.pw_llayout_shard_qqkj:
						if (UMShareAPI.get(CommissionedDetailsActivity.this).isInstall(CommissionedDetailsActivity.this, SHARE_MEDIA.QQ))
						{
							new ShareAction(CommissionedDetailsActivity.this).setPlatform(SHARE_MEDIA.QZONE).withMedia(web)
									.setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
									.setCallback(shareListener).share();
						}else{
							ToastUtils.showToast(CommissionedDetailsActivity.this, "请先安装QQ客户端");
						}
						break;

					case R.id.pw_llayout_shard_wenxin:
						if (UMShareAPI.get(CommissionedDetailsActivity.this).isInstall(CommissionedDetailsActivity.this, SHARE_MEDIA.WEIXIN))
						{
							new ShareAction(CommissionedDetailsActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
									.setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
									.setCallback(shareListener).share();
						}else{
							ToastUtils.showToast(CommissionedDetailsActivity.this, "请先安装微信客户端");
						}
						break;

					case R.id.pw_llayout_shard_circle:
						if (UMShareAPI.get(CommissionedDetailsActivity.this).isInstall(CommissionedDetailsActivity.this, SHARE_MEDIA.WEIXIN))
						{
							new ShareAction(CommissionedDetailsActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web)
									.setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
									.setCallback(shareListener).share();
						}else{
							ToastUtils.showToast(CommissionedDetailsActivity.this, "请先安装微信客户端");
						}
						break;
				}
			}
		});
	}

	/**
	 * Reports the share outcome in a long toast; onStart does nothing, and onError appends the
	 * throwable's message.
	 */
	private UMShareListener shareListener = new UMShareListener()
	{
		@Override
		public void onStart(SHARE_MEDIA share_media)
		{

		}

		@Override
		public void onResult(SHARE_MEDIA share_media)
		{
			Toast.makeText(CommissionedDetailsActivity.this, "分享成功了", Toast.LENGTH_LONG).show();
		}

		@Override
		public void onError(SHARE_MEDIA share_media, Throwable throwable)
		{
			Toast.makeText(CommissionedDetailsActivity.this, "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();

		}

		@Override
		public void onCancel(SHARE_MEDIA share_media)
		{
			Toast.makeText(CommissionedDetailsActivity.this, "分享取消了", Toast.LENGTH_LONG).show();
		}
	};
	//-------------------以下全部是将获得结果返还给分享平台-----------------------------
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarding the result lets the share SDK finish a share that returned from another app
		// and then call shareListener.
		UMShareAPI.get(this).onActivityResult( requestCode, resultCode, data);
	}
}
