/*
 * Shared base for the app's screens: it hides the inherited title bar and wires a custom title bar
 * from the layout, and taps on the left back icon or back text call finish(). Subclasses call
 * initTitle() after setContentView so the lookups can find views. They then use titleTv and two
 * helpers: one reused progress dialog that the back key does not dismiss, and one reused short
 * toast. onDestroy dismisses the dialog and clears the view references.
 */
package com.fenlatec.courierrider;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.activity.AbActivity;

public class BaseActivity extends AbActivity implements View.OnClickListener{
	
	protected final static int	BASE_ID	= 0x1;
	protected ProgressDialog	mProgressDialog;
	protected TextView titleTv, backTv, actionTv;
    protected ImageView backIv,titleIv;
    protected RelativeLayout titleLayout;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mProgressDialog != null){
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        titleTv = null;
        backIv = null;
        backTv = null;
        actionTv = null;
        titleIv = null;
        titleLayout = null;
    }

    /**
     * Must run after setContentView. Each findViewById returns null when the layout lacks that id,
     * so listeners go only to the views that were found.
     */
    protected void initTitle(){
        getTitleBar().setVisibility(View.GONE);
        titleLayout = (RelativeLayout) findViewById(R.id.public_title_linearlyout);
        titleTv = (TextView) findViewById(R.id.tv_public_title_center);
        titleIv = (ImageView) findViewById(R.id.iv_public_title_right);
        backIv = (ImageView) findViewById(R.id.iv_public_title_left);
        backTv = (TextView)findViewById(R.id.tv_public_title_left);
        if (backIv != null){
            backIv.setOnClickListener(this);
        }
        if(backTv != null){
            backTv.setOnClickListener(this);
        }
        // actionTv gets this class as its listener, but onClick here has no case for its id, so a
        // tap on it does nothing unless a subclass overrides onClick.
        actionTv = (TextView)findViewById(R.id.tv_public_title_right);
        if (actionTv != null){
            actionTv.setOnClickListener(this);
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_public_title_left:
                finish();
                break;
            case R.id.tv_public_title_left:
                finish();
                break;
        }
    }

	/**
	 * Looks up the message text from a string resource id, then passes it to the String overload.
	 */
	protected void showProgressDialog(String strTitle, int nStringId) {
		String strMessage = getString(nStringId);
		showProgressDialog(strTitle, strMessage);
	}

	protected void showProgressDialog(String strTitle, String strMessage){
		// The dialog is created on first use and reused afterwards; setCancelable(false) keeps the
		// back key from closing it.
		if (mProgressDialog == null) {
			mProgressDialog = new ProgressDialog(this);
			mProgressDialog.setCancelable(false);
		}

		mProgressDialog.setTitle(strTitle);
		mProgressDialog.setMessage(strMessage);
		if (!mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
		mProgressDialog.show();
	}
    /**
     * 继承的acitivity用于展示toast的widget
     */
    private Toast mToast;

    /**
     * One Toast is reused, so calls in quick succession replace the shown text instead of queuing
     * a new toast each time.
     */
    protected void showMsg(String msg) {
        if (mToast == null) {
            mToast = Toast.makeText(this,msg, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(msg);
        }
        mToast.show();
    }
}
