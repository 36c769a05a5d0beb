/*
 * Shows a modal dialog that the user cannot dismiss with back or outside taps, with
 * caller-supplied styled text and two buttons, and reports the choice through a callback. The
 * constructor sets the layout, finds the views, fills in the text and then attaches the click
 * handlers. setListener must be called before a button is tapped, because both click handlers call
 * the stored callback directly.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wszrccdd.zbw.R;

public class FXAlertDialog extends Dialog {

    private Button btn_ok, btn_cancel;
    private TextView tv_content,tv_title;
    private FXCallback fxCallback;
    private Context context;
    private SpannableString ss;
    private boolean isAgree;

    public FXAlertDialog(Context context, SpannableString ss, boolean isAgree) {
        super(context, R.style.Theme_CustomDialog);
        setCancelable(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // This must come before initView, since findViewById searches the content view set here.
        setContentView(R.layout.fx_dialog_content);

        this.context = context;
        this.ss = ss;
        this.isAgree = isAgree;
        initView();
        initData();
        initEvent();
    }

    public void setListener(FXCallback fxCallback) {
        this.fxCallback = fxCallback;
    }

    private void initView() {
        btn_ok = findViewById(R.id.fx_btn_realname_ok);
        btn_cancel = findViewById(R.id.fx_btn_realname_next);
        tv_content = findViewById(R.id.fx_tv_new_rule);
        tv_title = findViewById(R.id.fx_id_real_tip);
    }

    private void initData() {
        // Only when isAgree is false are the title and button labels replaced; otherwise the
        // layout's own text is kept.
        if(!isAgree){
            tv_title.setText("温馨提示");
            btn_cancel.setText("取消授权");
            btn_ok.setText("我再想想");
        }

        tv_content.setText(ss);
        // Without this movement method, clickable spans inside ss would not respond to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initEvent() {
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ok button reports true and the cancel button reports false, and each
                // dismisses the dialog after the callback returns.
                fxCallback.onResult(true);
                dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fxCallback.onResult(false);
                dismiss();
            }
        });
    }
}
