/*
 * A single-button dialog built from the weibo_one_button_dialog layout. Callers set its title
 * text, button text and click listener after construction.
 */
package com.fenlatec.courierrider.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fenlatec.courierrider.R;

public class OneButtonDialog extends Dialog {
    TextView mTitle;
    TextView mConfirmBtn;
    View rootView;
    Context mContext;

    public OneButtonDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public OneButtonDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
        initView();
    }

    /**
     * Both constructors call this, so the title and button views exist before any setter runs.
     * Calling it again inflates a new view and replaces the content.
     */
    public void initView() {
    	rootView = LayoutInflater.from(mContext).inflate(R.layout.weibo_one_button_dialog, null);
    	mTitle = (TextView) rootView.findViewById(R.id.one_button_dialog_title);
    	mConfirmBtn = (TextView) rootView.findViewById(R.id.one_button_dialog_corfirm);
    	setContentView(rootView);
    }
    
    /**
     * Overloads Dialog.setTitle for String arguments and sets the layout's title view, not the
     * window title. A null or empty string leaves the current text unchanged.
     */
    public void setTitle(String str) {
    	if (!TextUtils.isEmpty(str)) {
    		mTitle.setText(str);
    	}
    }
    
    public void setBtnText(String str) {
    	if (!TextUtils.isEmpty(str)) {
    		mConfirmBtn.setText(str);
    	}
    }
    
    /**
     * A null listener keeps any listener set earlier. Nothing here dismisses the dialog on click,
     * so the listener must do that itself.
     */
    public void setBtnListener(View.OnClickListener listener) {
    	if (null != listener) {
    		mConfirmBtn.setOnClickListener(listener);
    	}
    }
}
