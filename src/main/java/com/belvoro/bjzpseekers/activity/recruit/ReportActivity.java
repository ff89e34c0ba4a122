/*
 * Lets a user report a project with a text description and up to six photos, then closes the
 * screen once the server accepts the report. Photo paths are held in list, whose last entry is the
 * literal "addPic" placeholder for the add tile while fewer than six photos are chosen.
 * AddPicAdapter draws from that same list, so each change to it is followed by
 * notifyDataSetChanged. Confirming checks the description and then either uploads the photos first
 * and sends the report from the upload's success callback, or, with no photos, sends the report
 * directly with imageUrl as it stands, which starts empty.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.google.gson.Gson;
import com.belvoro.bjzpseekers.MyApplication;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.BaseActivity;
import com.belvoro.bjzpseekers.adapter.recruit.AddPicAdapter;
import com.belvoro.bjzpseekers.bean.BaseBean;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.popupwindow.UploadPic;
import com.belvoro.bjzpseekers.utils.OnItemClickListener;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReportActivity extends BaseActivity {

    @BindView(R.id.et_report)
    EditText etReport;
    @BindView(R.id.rv_report)
    RecyclerView rvReport;
    @BindView(R.id.tv_report_confirm)
    TextView tvReportConfirm;

    @BindView(R.id.activity_report)
    LinearLayout activityReport;
    /**
     * Photo paths followed by the "addPic" placeholder, shared with the adapter; a size of 1 means
     * only the placeholder is present, so no photo has been chosen.
     */
    List<String> list;
    AddPicAdapter addPicAdapter;
    UploadPic uploadPic;
    /**
     * imageUrl is changed only by a successful upload; message is reread from the text box on each
     * confirm and sent by projectReport.
     */
    String imageUrl = "", message = "";

    @Override
    public int setBaseView() {
        return R.layout.activity_report;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "举报";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initClick();


    }


    private void initView() {
        // GalleryFinal is configured here, before any picker can be opened from the grid.
        MyApplication.getApp().configurationGallerFinal(false);
        // The list starts holding only the placeholder, so the three-column grid first shows just
        // the add tile.
        list = new ArrayList<>();
        list.add("addPic");
        addPicAdapter = new AddPicAdapter(mContext, list);
        rvReport.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvReport.setAdapter(addPicAdapter);

    }

    @OnClick(R.id.tv_report_confirm)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_report_confirm:
                // An empty description stops the submit with a prompt, and no upload or report
                // request is made.
                message = etReport.getText().toString();
                if (TextUtils.isEmpty(message)) {
                    Toast.makeText(mContext, "请输入对问题的描述", Toast.LENGTH_SHORT).show();
                } else {
                    // Example: ["a.jpg", "addPic"] has size 2, so the photo is uploaded first;
                    // ["addPic"] has size 1, so the report goes out at once.
                    if (list.size() > 1) {
                        uploadImages();
                    } else {
                        projectReport();
                    }
                }
                break;
        }
    }

    private void initClick() {
        // One listener serves both the add tile and each photo's delete icon, told apart by the
        // clicked view's id; the soft keyboard is hidden before either action.
        addPicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                UtilBox.hintKeyboard(ReportActivity.this);
                switch (view.getId()) {
                    case R.id.addPic:
                        // A new UploadPic is created on each tap of the add tile; its camera and
                        // gallery results dismiss it on both success and failure, and cancel
                        // dismisses it directly.
                        uploadPic = new UploadPic(mContext, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.tv_pw_uploadPic_cancel:
                                        uploadPic.dismiss();
                                        break;
                                    case R.id.tv_pw_uploadPic_camera:
                                        GalleryFinal.openCamera(0, new GalleryFinal.OnHanlderResultCallback() {
                                            @Override
                                            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                                // Only the first captured photo is used; it replaces
                                                // the last entry. Example: ["a", "addPic"] becomes
                                                // ["a"], then ["a", "b"], and since the size 2 is
                                                // below 6 the placeholder is added back. With five
                                                // photos the result is six photos and no
                                                // placeholder.
                                                list.remove(list.size() - 1);
                                                list.add(resultList.get(0).getPhotoPath());
                                                if (list.size() < 6)
                                                    list.add("addPic");
                                                addPicAdapter.notifyDataSetChanged();
                                                uploadPic.dismiss();
                                            }

                                            @Override
                                            public void onHanlderFailure(int requestCode, String errorMsg) {
                                                uploadPic.dismiss();
                                            }
                                        });
                                        break;
                                    case R.id.tv_pw_uploadPic_picture:
                                        // 7 - list.size() counts the placeholder, so it is the
                                        // number of photos still allowed; with one photo, the size
                                        // is 2 and up to 5 more may be picked.
                                        GalleryFinal.openGalleryMuti(1, 7 - list.size(), new GalleryFinal.OnHanlderResultCallback() {
                                            @Override
                                            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                                for (int i = 0; i < resultList.size(); i++) {
                                                    // Each picked path is inserted at index 0, so new
                                                    // photos come before the older ones in reverse pick
                                                    // order, and the placeholder stays last.
                                                    list.add(0, resultList.get(i).getPhotoPath());
                                                }
                                                // Example: one photo plus the placeholder, then five
                                                // picked, gives size 7; removing the last entry
                                                // drops the placeholder and leaves six photos.
                                                if (list.size() > 6) {
                                                    list.remove(list.size() - 1);
                                                }
                                                addPicAdapter.notifyDataSetChanged();
                                                uploadPic.dismiss();
                                            }

                                            @Override
                                            public void onHanlderFailure(int requestCode, String errorMsg) {
                                                uploadPic.dismiss();
                                            }
                                        });
                                        break;
                                }
                            }
                        });
                        break;
                    case R.id.deletePic:
                        // Removing a photo always leaves fewer than six, so the placeholder is
                        // added back if it is not already last. Example: six photos and no
                        // placeholder become five photos plus "addPic".
                        list.remove(position);
                        if (!list.get(list.size() - 1).equals("addPic")) {
                            list.add("addPic");
                        }
                        addPicAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    private void uploadImages() {
        PostFormBuilder builder = OkHttpUtils.post();
        int count = 0;
        // Every entry except the placeholder is attached under the form field "image", with a file
        // name built from its list index plus one, such as "image1".
        for (int i = 0; i < list.size(); i++) {
            if (!"addPic".equals(list.get(i))) {
                count++;
                builder.addFile("image", "image" + (i + 1), new File(list.get(i)));
            }
        }
        // The prompt appears only when the list holds nothing but the placeholder; confirm calls
        // this method only when the size is above 1.
        if (count == 0) {
            Toast.makeText(mContext, "请上传图片", Toast.LENGTH_SHORT).show();
        } else {
            // The progress dialog is dismissed in both the error and response callbacks before
            // anything else runs.
            UtilBox.showDialog(mContext, "请稍后...");
            builder.url(MyUrl.uploadImages).tag(mContext).build().execute(new StringCallback() {
                @Override
                public void onError(Request request, Exception e) {
                    UtilBox.dismissDialog();
                    UtilBox.TER(mContext);
                }

                @Override
                public void onResponse(String response) {
                    UtilBox.dismissDialog();
                    UtilBox.Log("上传图片" + response);
                    BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                    // The report is sent only after a successful upload, with the returned data as
                    // imageUrl. Any other result code shows the server message, with no report
                    // sent.
                    if (bean.getResultCode() == 0) {
                        // The data object is turned into text with toString and sent as imageUrl
                        // by the report request that follows.
                        imageUrl = bean.getData().toString();

                        projectReport();

                    } else {
                        Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Sends the report as form parameters: userId comes from shared preferences and projectId from
     * the "projectId" extra of the intent that started this screen.
     */
    private void projectReport() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("projectId", getIntent().getStringExtra("projectId"));
        map.put("message", message);
        map.put("imageUrl", imageUrl);

        UtilBox.Log("举报入参" + map);
        OkHttpUtils.post().url(MyUrl.projectReport).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // This request opens no dialog of its own, and when it follows an upload, that
                // upload's dialog was already dismissed in onResponse.
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("举报" + response);
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                // The server message is shown for every parsed response, but the screen closes
                // only on result code 0; otherwise the form stays filled for another attempt.
                Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                if (bean.getResultCode() == 0) {
                    finish();
                }
            }
        });
    }
}
