/*
 * A gender picker that shows itself when built. Tapping either option passes the tapped view to
 * the listener and then dismisses.
 */
package com.belvoro.bjzpseekers.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.Window;

import com.belvoro.bjzpseekers.R;

/**
 * 选择性别，构造时即显示；点击男/女把被点的 view 交给监听，然后关闭。
 */
public class DialogSex extends android.app.Dialog {

    public DialogSex(Context context, final setOnHintDialogClickListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pw_dialog_sex);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dismiss();
            }
        };
        // Both options share one listener object, so the id of v is the only difference the
        // listener sees.
        findViewById(R.id.pw_dialogSex_boy).setOnClickListener(click);
        findViewById(R.id.pw_dialogSex_girl).setOnClickListener(click);
        show();
    }

    public interface setOnHintDialogClickListener {
        void onClick(View v);
    }
}
