/*
 * Profile screen that fills its text views with values saved to the "loginfo" preferences at
 * login: name, phone_num, student_num, credit_num, school and bedroom_num. Any missing key shows
 * as empty text. The image view is looked up but not filled here.
 */
package com.fenlatec.courierrider;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlatec.courierrider.utils.PreferenceUtil;

public class MyInformation_Activity extends BaseActivity {
	private ImageView img;
	private TextView tv_name,tv_phone,tv_student_id,tv_identify_id,tv_school,tv_dormitory;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myinformation);
		initTitle();
		intView();
		// Runs after intView because it writes into the views that intView looks up.
		setData();
	}
	
	private void intView() {
		titleTv.setText(getResources().getString(R.string.my_information));
		img = (ImageView)findViewById(R.id.user_img);
		tv_name = (TextView)findViewById(R.id.user_name);
		tv_phone = (TextView)findViewById(R.id.user_phone);
		tv_student_id = (TextView)findViewById(R.id.user_student_id);
		tv_identify_id = (TextView)findViewById(R.id.user_indentify_id);
		tv_school = (TextView)findViewById(R.id.user_school);
		tv_dormitory = (TextView)findViewById(R.id.user_dormitory);
	}
	
	private void setData() {
		tv_name.setText(PreferenceUtil.getValue(this, "loginfo", "name", ""));
		tv_phone.setText(PreferenceUtil.getValue(this, "loginfo", "phone_num", ""));
		tv_student_id.setText(PreferenceUtil.getValue(this, "loginfo", "student_num", ""));;
		tv_identify_id.setText(PreferenceUtil.getValue(this, "loginfo", "credit_num", ""));
		tv_school.setText(PreferenceUtil.getValue(this, "loginfo", "school", ""));
		tv_dormitory.setText(PreferenceUtil.getValue(this, "loginfo", "bedroom_num", ""));
	}
}
