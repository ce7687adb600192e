/*
 * Login screen. It fills the phone and password fields from the "loginfo" preferences, checks the
 * input and posts it to the login endpoint; the register and forgot-password links open their own
 * screens. On code "0" it opens the main screen, finishes itself and copies the fields of the
 * returned "record" into "loginfo" under the same keys, which the other screens read (for example
 * "id" as the user id). Code "-1" toasts the server's msg. A failed request or a parse error
 * toasts a fixed failure text.
 */
package com.fenlatec.courierrider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.fenlatec.courierrider.net.HttpRequest;
import com.fenlatec.courierrider.utils.Constant;
import com.fenlatec.courierrider.utils.PreferenceUtil;
import com.fenlatec.courierrider.utils.Utility;

import java.util.HashMap;
import java.util.Map;

/**
 * Extends plain Activity rather than BaseActivity, so it sets up the title views itself and has no
 * back-tap handler.
 */
public class Login_Activity extends Activity implements View.OnClickListener{
	private Context context;
	
	private EditText et_telnum,et_pwd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		context = this;
		initTitle();
		initView();
		
		findViewById(R.id.tv_register).setOnClickListener(this);
		findViewById(R.id.tv_forgetpwd).setOnClickListener(this);
		findViewById(R.id.login_button).setOnClickListener(this);
	}
	
	/**
	 * Hides both left-side back views, leaving only the centre title text.
	 */
	public void initTitle(){
		((TextView)findViewById(R.id.tv_public_title_center)).setText("登陆");
		findViewById(R.id.iv_public_title_left).setVisibility(View.GONE);
		findViewById(R.id.tv_public_title_left).setVisibility(View.GONE);
	}
	
	private void initView(){
		et_telnum = (EditText)findViewById(R.id.et_telnum);
		et_pwd = (EditText)findViewById(R.id.et_pwd);
		// The last saved credentials fill the fields; before any login both fall back to empty
		// text.
		et_telnum.setText(PreferenceUtil.getValue(this, "loginfo", "phone_num", ""));
		et_pwd.setText(PreferenceUtil.getValue(this, "loginfo", "pwd", ""));
	}
	
	/**
	 * 登录成功，跳转到主页面
	 */
	private void moveToHomePage(){
		Intent intent3 = new Intent(this, MainActivity.class);
		startActivity(intent3);
		finish();
	}
	
	/**
	 * Each key is copied with its name unchanged. A key missing from the record makes getString
	 * return null, and that null is passed to saveValue.
	 */
	private void setValue(JSONObject json_logininfo){
		PreferenceUtil.saveValue(context, "loginfo", "name", json_logininfo.getString("name"));
		PreferenceUtil.saveValue(context, "loginfo", "id", json_logininfo.getString("id"));
		PreferenceUtil.saveValue(context, "loginfo", "type", json_logininfo.getString("type"));
		PreferenceUtil.saveValue(context, "loginfo", "pwd", json_logininfo.getString("pwd"));
		PreferenceUtil.saveValue(context, "loginfo", "phone_num", json_logininfo.getString("phone_num"));
		PreferenceUtil.saveValue(context, "loginfo", "express_station_id", json_logininfo.getString("express_station_id"));
		PreferenceUtil.saveValue(context, "loginfo", "insert_user", json_logininfo.getString("insert_user"));
		PreferenceUtil.saveValue(context, "loginfo", "express_id", json_logininfo.getString("express_id"));	
		PreferenceUtil.saveValue(context, "loginfo", "express_name", json_logininfo.getString("express_name"));
		PreferenceUtil.saveValue(context, "loginfo", "insert_time", json_logininfo.getString("insert_time"));
		PreferenceUtil.saveValue(context, "loginfo", "del_flg", json_logininfo.getString("del_flg"));
		PreferenceUtil.saveValue(context, "loginfo", "school_id", json_logininfo.getString("school_id"));
		PreferenceUtil.saveValue(context, "loginfo", "express_station_name", json_logininfo.getString("express_station_name"));
		PreferenceUtil.saveValue(context, "loginfo", "update_user", json_logininfo.getString("update_user"));
		PreferenceUtil.saveValue(context, "loginfo", "head_url", json_logininfo.getString("head_url"));
		PreferenceUtil.saveValue(context, "loginfo", "credit_num", json_logininfo.getString("credit_num"));
		PreferenceUtil.saveValue(context, "loginfo", "student_num", json_logininfo.getString("student_num"));
		PreferenceUtil.saveValue(context, "loginfo", "bedroom_id", json_logininfo.getString("bedroom_id"));
		PreferenceUtil.saveValue(context, "loginfo", "bedroom_num", json_logininfo.getString("bedroom_num"));
		PreferenceUtil.saveValue(context, "loginfo", "school", json_logininfo.getString("school"));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_register:
			Intent intent = new Intent(this, Register_Activity.class);
			startActivity(intent);
			break;
		case R.id.tv_forgetpwd:
			Intent intent2 = new Intent(this, ForgetPwd_Activity.class);
			startActivity(intent2);
			break;
		case R.id.login_button:
			// The checks run in order and stop at the first failure: empty phone, a phone that
			// Utility.isPhoneNumberValid rejects, then an empty password. Each failure is shown as
			// an error on its own field.
			if(TextUtils.isEmpty(et_telnum.getText())){
				et_telnum.setError(getResources().getString(R.string.login_phone_is_empty));
				break;
			}
			if(!Utility.isPhoneNumberValid(et_telnum.getText().toString())){
				et_telnum.setError(getResources().getString(R.string.login_phone_is_error));
				break;
			}
			if(TextUtils.isEmpty(et_pwd.getText())){
				et_pwd.setError(getResources().getString(R.string.login_pwd_is_empty));
				break;
			}
			String phone = et_telnum.getText().toString();
			String password = et_pwd.getText().toString();
			
			HttpRequest httprequest = new HttpRequest(this);
			Map<String,String> map = new HashMap<String,String>();
			// The form sends the keys phoneNum and pwd.
			map.put("phoneNum", phone);
			map.put("pwd", password);
			httprequest.HttpPost(Constant.Http.LOGIN_METHOD, map, new HttpRequest.GetResultCallback() {
				
				@Override
				public void onFailure(String content) {
					Toast.makeText(Login_Activity.this, "登录失败!", Toast.LENGTH_SHORT).show();
				}
				
				@Override
				public void GetResult(String content) {
					try {
					JSONObject obj = JSONObject.parseObject(content);
					String code = obj.getString("code");
					String msg = obj.getString("msg");
					// A response with no code makes equals throw, and the catch turns that into
					// the failure toast.
					if(code.equals("0")){//登陆成功
						// finish() inside moveToHomePage does not stop this callback, so the
						// record is still parsed and saved after the main screen starts.
						moveToHomePage();
						String record = obj.getString("record");
						JSONObject json_logininfo = JSONObject.parseObject(record);
						setValue(json_logininfo);
					}
					else if(code.equals("-1")){
						Toast.makeText(Login_Activity.this, msg, Toast.LENGTH_SHORT).show();
					}
					} catch (Exception e) {
						// Reuses the failure callback, so parse errors show the same toast as a
						// failed request.
						onFailure(content);
					}
				}
			});

			break;
		}
		
	}
}
