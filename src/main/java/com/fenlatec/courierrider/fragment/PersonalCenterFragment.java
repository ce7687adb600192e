/*
 * Builds the personal center tab: it titles the page and shows the phone number kept in the
 * loginfo preferences. onClick opens a separate screen for each of the account, statistics,
 * feedback and help rows.
 */
package com.fenlatec.courierrider.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlatec.courierrider.AboutUsActivity;
import com.fenlatec.courierrider.FeedbackActivity;
import com.fenlatec.courierrider.MyInformation_Activity;
import com.fenlatec.courierrider.R;
import com.fenlatec.courierrider.StatisticalData_Activity;
import com.fenlatec.courierrider.utils.PreferenceUtil;

public class PersonalCenterFragment extends BaseFragment implements View.OnClickListener{
	
	private TextView phone, count;
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
			
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_personalcenter, null);
		initView(view);
		initListener(view);
		return view;
	}
	/**
	 * Registers this fragment as the click listener for each row; every id must exist in the
	 * inflated layout, or findViewById returns null and the call fails.
	 */
	public  void initListener(View v){
		v.findViewById(R.id.rl_personal_account).setOnClickListener(this);
		v.findViewById(R.id.rl_data_statisticsr).setOnClickListener(this);
		v.findViewById(R.id.rl_share).setOnClickListener(this);
		v.findViewById(R.id.rl_feedback).setOnClickListener(this);
		v.findViewById(R.id.rl_help).setOnClickListener(this);		
	}
	
	@Override
	public void initView(View v) 
	{
		super.initView(v);
		tv_title.setText("个人中心");
		phone = (TextView)v.findViewById(R.id.account_phone);
		count = (TextView)v.findViewById(R.id.account_balance);
		// Read from the loginfo preferences under phone_num, with an empty string as the default,
		// so a missing value leaves the field blank. It is read only when the view is built.
		phone.setText(PreferenceUtil.getValue(getActivity(), "loginfo", "phone_num",""));
	}
	@Override
	public void onClick(View v) {
		// Dispatches on the clicked row's id; ids with no case fall to default and no screen
		// opens.
		switch (v.getId()) {
		// 个人信息
		case R.id.rl_personal_account:
			Intent intent = new Intent();
			intent.setClass(getActivity(), MyInformation_Activity.class);
			startActivity(intent);
			break;
		// 数据统计
		case R.id.rl_data_statisticsr:
			Intent intent2=new Intent();
			intent2.setClass(getActivity(), StatisticalData_Activity.class);
			startActivity(intent2);
			break;
		// 反馈
		case R.id.rl_feedback:
			Intent i_feed=new Intent(getActivity(), FeedbackActivity.class);
			startActivity(i_feed);
			break;
		// 帮助中心
		case R.id.rl_help:
			Intent i_help=new Intent(getActivity(), AboutUsActivity.class);
			startActivity(i_help);
			break;
		default:
			break;
		}
		
	}
}
