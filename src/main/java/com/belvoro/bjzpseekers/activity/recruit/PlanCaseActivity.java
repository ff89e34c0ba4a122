/*
 * Shows a project plan file's name, lets the user open it through DownLoad, pick a replacement
 * with the system file chooser, upload it, and return the current name and URL to the caller. The
 * launching intent sets the start state: type "0" hides the view link, and any other type seeds
 * pathUrl and pathName from the fileUrl and fileName extras. A picked file flows from OnClick
 * through onActivityResult, which turns the Uri into a local path, into uploadfile. A successful
 * upload replaces pathUrl, pathName and the title. backListener and onKeyDown both end the screen
 * with the launching intent as a RESULT_OK result.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.BaseActivity;
import com.belvoro.bjzpseekers.bean.UploadFileBean;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.utils.DownLoad;
import com.belvoro.bjzpseekers.utils.GetPath;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;

public class PlanCaseActivity extends BaseActivity {

    @BindView(R.id.tv_planCase_title)
    TextView tvPlanCaseTitle;
    @BindView(R.id.tv_planCase_look)
    TextView tvPlanCaseLook;
    @BindView(R.id.tv_planCase_confirm)
    TextView tvPlanCaseConfirm;
    @BindView(R.id.activity_plan_case)
    RelativeLayout activityPlanCase;
    /**
     * Name shown in the title and returned as the "pathName" extra. It starts empty and changes
     * only from the intent extras or a successful upload.
     */
    String pathName = "";
    /**
     * Server URL of the file, returned as "pathUrl". It and pathName must both be non-empty before
     * the view link does anything.
     */
    String pathUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView, which writes to tvPlanCaseTitle and tvPlanCaseLook.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Type "0" starts with no file, so the view link is hidden, both paths stay empty and the
        // title keeps its layout text. Any other value, including a missing type extra, reads the
        // file extras.
        if ("0".equals(getIntent().getStringExtra("type"))) {
            tvPlanCaseLook.setVisibility(View.GONE);
        } else {
            // getStringExtra gives null for an absent extra, so these fields can become null. The
            // TextUtils.isEmpty checks in OnClick treat null like empty.
            pathUrl = getIntent().getStringExtra("fileUrl");
            pathName = getIntent().getStringExtra("fileName");
            tvPlanCaseTitle.setText(pathName);
            tvPlanCaseLook.setVisibility(View.VISIBLE);
        }

        // This runs on both branches, so the link is underlined whenever it is visible. setFlags
        // replaces the paint's other flags with underline alone.
        tvPlanCaseLook.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_plan_case;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "项目策划案";
    }

    /**
     * The binding class wires both clickable views to this single handler.
     */
    @OnClick({R.id.tv_planCase_look, R.id.tv_planCase_confirm})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_planCase_look:
                // The saved file name is pathName followed by whatever UtilBox.getLaseName returns
                // for the URL.
                if (!TextUtils.isEmpty(pathUrl) && !TextUtils.isEmpty(pathName)) {
                    new DownLoad(mContext, pathUrl, pathName + UtilBox.getLaseName(pathUrl)).openDailog();
                }
                break;
            case R.id.tv_planCase_confirm:
                Intent target = new Intent(Intent.ACTION_GET_CONTENT);
                target.setType("*/*");
                target.addCategory(Intent.CATEGORY_OPENABLE);
                try {
                    startActivityForResult(Intent.createChooser(target, "Select a File to Upload"), 1);
                } catch (ActivityNotFoundException e) {
                    // Shown when no installed app can handle the chooser intent.
                    Toast.makeText(this, "Please install a File Manager.", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void backListener() {
        // The result is RESULT_OK. The extras go on the launching intent, so the caller reads
        // "pathName" and "pathUrl" from it. onKeyDown repeats this and must stay in step.
        Intent intent = getIntent();
        intent.putExtra("pathName",pathName);
        intent.putExtra("pathUrl",pathUrl);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Intent intent = getIntent();
                intent.putExtra("pathName",pathName);
                intent.putExtra("pathUrl",pathUrl);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }

        // Keys other than back get default handling. For back, finish() has already been requested
        // by this point.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {

            // Request code 1 is the file chooser started from OnClick. Other codes only reach the
            // super call.
            case 1:
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    if ("file".equalsIgnoreCase(uri.getScheme())) {
                        uploadfile(uri.getPath());
                        return;
                    } else {
                        String path = "";
                        // Content Uris must be resolved to a path. GetPath.getPath handles
                        // versions above KITKAT, and getRealPathFromURI handles KITKAT itself and
                        // below.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                            path = GetPath.getPath(this, uri);
                        } else {
                            path = GetPath.getRealPathFromURI(this, uri);
                        }

                        // The title, pathName and pathUrl change together, only when the upload
                        // succeeds. Leaving before the response arrives returns the previous name
                        // with the previous URL.
                        uploadfile(path);
                    }


                }


                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Sends the file at path as the multipart part "file". On success it adopts the returned URL
     * and the file's base name.
     */
    private void uploadfile(String path) {
        String n = new File(path).getName();
        int dot = n.lastIndexOf(".");
        // Strips the last extension. "plan.v2.pdf" has its last dot at 7, giving "plan.v2".
        // "notes" has no dot and stays whole, and ".bashrc" has its dot at 0 and becomes "".
        final String name = dot >= 0 ? n.substring(0, dot) : n;
        // The progress dialog shown here is dismissed in both callbacks.
        UtilBox.showDialog(mContext, "上传中...");
        OkHttpUtils
                .post()
                .url(MyUrl.uploadfile)
                .addFile("file", new File(path).getName(), new File(path))
                .tag(mContext)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.dismissDialog();
                        // Only an error notice is shown, so pathUrl, pathName and the title keep
                        // their previous values.
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String uploadfile) {
                        UtilBox.dismissDialog();
                        UtilBox.Log("上传文件" + uploadfile);
                        // The JSON body is parsed into UploadFileBean, and its message is toasted
                        // whether or not the upload succeeded.
                        UploadFileBean bean = new Gson().fromJson(uploadfile, UploadFileBean.class);
                        Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        // Only resultCode 0 replaces pathUrl and pathName. Otherwise the server
                        // message is shown and the old URL and name are kept.
                        if (bean.getResultCode() == 0) {
                            // getData becomes the URL that the back handlers return.
                            pathUrl = bean.getData();
                            pathName = name;
                            tvPlanCaseTitle.setText(pathName);
                        }
                    }
                });
    }
}
