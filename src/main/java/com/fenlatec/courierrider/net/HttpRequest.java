/*
 * Sends GET and form-POST requests for an Activity through AbHttpUtil and hands only the response
 * text to a GetResultCallback, dropping the status code and Throwable. HttpGet and HttpPost build
 * a loading dialog with createLoadingDialog before the request, show it in onStart unless the
 * activity is finishing, and dismiss it in onFinish. HttpPostNoDialog sends the same kind of POST
 * with no dialog. Both POST methods copy every map entry into AbRequestParams before sending.
 */
package com.fenlatec.courierrider.net;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.http.AbStringHttpResponseListener;
import com.fenlatec.courierrider.R;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class HttpRequest {
	private static final String TAG = HttpRequest.class.getSimpleName();
	private AbHttpUtil mAbHttpUtil = null;
	private Activity context;
	/**
	 * Private, so every instance has an Activity, which both the HTTP client and the loading
	 * dialogs need.
	 */
	private HttpRequest() { }
	
	public HttpRequest(Activity context) {
		this.context = context;
		if(mAbHttpUtil == null) {
			// The client comes from AbHttpUtil.getInstance with the activity, and debug logging is
			// switched on for every request it sends.
			mAbHttpUtil = AbHttpUtil.getInstance(context);
			mAbHttpUtil.setDebug(true);
		}
	}
	
	public void HttpGet(final String url, final GetResultCallback callback) {
		// Created before the request starts so that onStart and onFinish both refer to this one
		// dialog instance.
		final Dialog progressdialog = createLoadingDialog("数据加载中");
		mAbHttpUtil.get(url, new AbStringHttpResponseListener() {
			   @Override
	            public void onSuccess(int statusCode, String content) {
	                callback.GetResult(content);
	            }
			   
			 //失败，调用
	            @Override
	            public void onFailure(int statusCode, String content, Throwable error) {
	                callback.onFailure(content);
	            }
	          //开始执行前
	            @Override
	            public void onStart() {
	            	// Skips showing the dialog when the activity is being torn down.
	            	if (!context.isFinishing()) {
	            	if (!progressdialog.isShowing()) {
	            		progressdialog.show();
	            	}
	            		
	            	}
	            }
	          //完成后调用，失败，成功，都要调用
	            @Override
	            public void onFinish() {
	                if (progressdialog != null) {
	                	progressdialog.dismiss();
	                }
	            }
		});
	}
	
	public void HttpPostNoDialog(final String url, final Map<String, String> map, final GetResultCallback callback) {
		
		AbRequestParams params = new AbRequestParams();  
		// Each entry becomes one form field, so a map with keys "phone" and "pwd" posts two
		// fields. A null map throws NullPointerException here, before anything is sent.
		Set<Map.Entry<String, String>> set  =  map.entrySet();
		Iterator<Map.Entry<String, String>> iter = set.iterator();
		while(iter.hasNext()) {
			Map.Entry<String, String> entry = iter.next();
			params.put(entry.getKey(), entry.getValue());
		}
		mAbHttpUtil.post(url, params, new AbStringHttpResponseListener() {
			   @Override
	            public void onSuccess(int statusCode, String content) {
	                callback.GetResult(content);
	            }
			   
			 //失败，调用
	            @Override
	            public void onFailure(int statusCode, String content, Throwable error) {
	                callback.onFailure(content);
	            }
		});
	}
	
	public void HttpPost(final String url, final Map<String, String> map, final GetResultCallback callback) {
		final Dialog progressdialog = createLoadingDialog("数据加载中");
		AbRequestParams params = new AbRequestParams();  
		Set<Map.Entry<String, String>> set  =  map.entrySet();
		Iterator<Map.Entry<String, String>> iter = set.iterator();
		while(iter.hasNext()) {
			Map.Entry<String, String> entry = iter.next();
			params.put(entry.getKey(), entry.getValue());
		}
		// Logs the target URL before posting.
		Log.d(TAG, "url is" + url);
		mAbHttpUtil.post(url, params, new AbStringHttpResponseListener() {
			   @Override
	            public void onSuccess(int statusCode, String content) {
	                callback.GetResult(content);
	            }
			 //开始执行前
	            @Override
	            public void onStart() {
	            	if (!context.isFinishing()) {
	            	if (!progressdialog.isShowing()) {
	            		progressdialog.show();
	            	}
	            		
	            	}
	            }
			   
			 //失败，调用
	            @Override
	            public void onFailure(int statusCode, String content, Throwable error) {
	                callback.onFailure(content);
	            }
			   
	          //完成后调用，失败，成功，都要调用
	            @Override
	            public void onFinish() {
	                // If onStart did not show the dialog because the activity was finishing, this
	                // check skips the dismiss.
	                if (progressdialog.isShowing()) {
	                	progressdialog.dismiss();
	                }
	            }
		});
	}
	
	/**
	 * Inflates dialog_loading, puts msg in its tip text, and places the dialog_view layout in a
	 * plain Dialog sized to wrap its content. Because the dialog is not cancelable, it stays up
	 * until onFinish dismisses it.
	 */
	public Dialog createLoadingDialog(String msg) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_loading, null);// 得到加载view
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);// 加载布局
        TextView tipTextView = (TextView)v.findViewById(R.id.tipTextView);
        tipTextView.setText(msg);// 设置加载信息
        Dialog loadingDialog = new Dialog(context);// 创建dialog
        loadingDialog.setCancelable(false);// 不可以用“返回键”取消
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));// 设置布局

        return loadingDialog;
	}
	
	/**
	 * On success, GetResult receives the response body. On failure, onFailure receives the failure
	 * content string, and the status code and error are not passed on.
	 */
	public interface GetResultCallback {
		public void GetResult(String result);
		public void onFailure(String content);
	}
}
