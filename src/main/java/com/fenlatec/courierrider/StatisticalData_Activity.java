/*
 * Shows a rider's order statistics for either yesterday or today, using a pair of tab-like text
 * views to switch between the two. onCreate builds the title and views, then loads yesterday's
 * figures. Each tab click restyles both tabs and posts the user id with a start and end time to
 * the statistics endpoint. The response's "record" object fills the order-count and price totals.
 * Its "records" array replaces the contents of the shared list the adapter displays, and the
 * adapter is then notified.
 */
package com.fenlatec.courierrider;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenlatec.courierrider.adapter.StatiscalDtaaAdapter;
import com.fenlatec.courierrider.bean.StatisticalDataInfo;
import com.fenlatec.courierrider.net.HttpRequest;
import com.fenlatec.courierrider.utils.Constant;
import com.fenlatec.courierrider.utils.PreferenceUtil;
import com.fenlatec.courierrider.view.CustomListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatisticalData_Activity extends BaseActivity{
	private final String TAG = StatisticalData_Activity.class.getSimpleName();
	private CustomListView listview;
	private StatiscalDtaaAdapter adapter;
	private TextView tv_order_num,tv_price ,tv_yesterday ,tv_today;
	private List<StatisticalDataInfo> list = new ArrayList<StatisticalDataInfo>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.statisticaldata_activity);
		initTitle();
		// intView must run before the first load, because getYesterdayData restyles tv_yesterday
		// and tv_today, which stay null until intView looks them up.
		intView();
		getYesterdayData();
	}
	
	
	/**
	 * Clears and refills the list in place instead of assigning a new one, because this exact
	 * instance was handed to the adapter in intView. Callers call notifyDataSetChanged afterwards.
	 * An empty array leaves the list empty.
	 */
	private void parseStatisticalData(JSONArray array) {
		list.clear();
		for (int i=0; i<array.size(); i++) {
			JSONObject obj = array.getJSONObject(i);
			StatisticalDataInfo info = new StatisticalDataInfo(obj.getString("id"), obj.getString("rider_name"),
					obj.getInteger("ordernum"));
			list.add(info);
		}
	}
	
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_yesterday:
			getYesterdayData();
			break;

		case R.id.tv_today:
			getTodayData();
	    default:
	    	break;
		}
		// Every click is passed on to BaseActivity after the tab switch, so the base class also
		// sees clicks on views this switch does not match.
		super.onClick(v);
	}

	private void intView() {
		titleTv.setText(getResources().getString(R.string.statisticaldata));
		listview= (CustomListView) findViewById(R.id.listview);
		adapter = new StatiscalDtaaAdapter(list,StatisticalData_Activity.this);
		listview.setAdapter(adapter);
        tv_order_num = (TextView) findViewById(R.id.tv_order_num);
        tv_price =(TextView) findViewById(R.id.tv_price);
		tv_yesterday =(TextView) findViewById(R.id.tv_yesterday);
		tv_today =(TextView) findViewById(R.id.tv_today);
		tv_yesterday.setOnClickListener(this);
		tv_today.setOnClickListener(this);
	}
	
	
	
	private void getYesterdayData() {
		// Highlights the yesterday tab and dims the today tab. getTodayData applies the mirror
		// image, so exactly one tab looks selected at a time.
		tv_yesterday.setBackgroundColor(getResources().getColor(R.color.public_button_normal));
		tv_yesterday.setTextColor(getResources().getColor(R.color.white));
		tv_today.setBackgroundColor(getResources().getColor(R.color.statistical_back_nomal));
		tv_today.setTextColor(getResources().getColor(R.color.black));
		HttpRequest httprequest = new HttpRequest(StatisticalData_Activity.this);
		Map<String,String> map = new HashMap<String,String>();
		// The pattern ends with a space, so appending "00:00:00" yields "yyyy-MM-dd 00:00:00". The
		// range runs from yesterday's midnight to today's midnight. Calendar.add moves across
		// month and year boundaries, so on the first of a month the start falls on the last day of
		// the previous month.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
		Calendar yesterday = Calendar.getInstance();
		yesterday.add(Calendar.DATE, -1);
		String starttime = sdf.format(yesterday.getTime())+ "00:00:00";
		Calendar today = Calendar.getInstance();
		String endtime = sdf.format(today.getTime())+ "00:00:00";
		// The user id is read from the "loginfo" preferences, and an empty string is sent when
		// none is stored.
		map.put("user_id", PreferenceUtil.getValue(StatisticalData_Activity.this, "loginfo", "id", ""));
		map.put("starttime", starttime);
		map.put("endtime", endtime);
		httprequest.HttpPost(Constant.Http.STATISTICALDATA, map, new HttpRequest.GetResultCallback() {
			
			@Override
			public void onFailure(String content) {
				showMsg("数据加载失败");
			}
			
			@Override
			public void GetResult(String content) {
				try {
					Log.d(TAG, "content is " +content);
					JSONObject obj = JSONObject.parseObject(content);
					JSONArray array = obj.getJSONArray("records");
					// If "record" is missing, jsonRecord is null and the next line throws; the
					// catch turns that into the load-failure message. getIntValue yields 0 for an
					// absent field.
					JSONObject jsonRecord = obj.getJSONObject("record");
					tv_order_num.setText(jsonRecord.getIntValue("ordernum") + "单");
					tv_price.setText( jsonRecord.getIntValue("price") + "元");
					// A missing "records" array leaves the previous list on screen, while an empty
					// one clears it and tells the user there is no data.
					if (array != null) {
						parseStatisticalData(array);
						adapter.notifyDataSetChanged();
						if(array.size()== 0){
							showMsg("暂无统计数据");
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					showMsg("数据加载失败");
				}
			}
		});	
		
	}
	
	
	private void getTodayData() {
		tv_yesterday.setBackgroundColor(getResources().getColor(R.color.statistical_back_nomal));
		tv_yesterday.setTextColor(getResources().getColor(R.color.black));
		tv_today.setBackgroundColor(getResources().getColor(R.color.public_button_normal));
		tv_today.setTextColor(getResources().getColor(R.color.white));
		HttpRequest httprequest = new HttpRequest(StatisticalData_Activity.this);
		Map<String,String> map = new HashMap<String,String>();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
		// The range here runs from today's midnight to tomorrow's midnight, the same shape as the
		// yesterday query shifted forward by one day.
		Calendar tomorrow = Calendar.getInstance();
		tomorrow.add(Calendar.DATE, 1);
		String endtime = sdf.format(tomorrow.getTime())+ "00:00:00";
		Calendar today = Calendar.getInstance();
		String starttime = sdf.format(today.getTime())+ "00:00:00";
		map.put("user_id", PreferenceUtil.getValue(StatisticalData_Activity.this, "loginfo", "id", ""));
		map.put("starttime", starttime);
		map.put("endtime", endtime);
		httprequest.HttpPost(Constant.Http.STATISTICALDATA, map, new HttpRequest.GetResultCallback() {
			
			@Override
			public void onFailure(String content) {
				showMsg("数据加载失败");
			}
			
			@Override
			public void GetResult(String content) {
				Log.d(TAG, "content is " +content);
				try {
					JSONObject obj = JSONObject.parseObject(content);
					JSONArray array = obj.getJSONArray("records");
					JSONObject jsonRecord = obj.getJSONObject("record");
					tv_order_num.setText(jsonRecord.getIntValue("ordernum") + "单");
					tv_price.setText(jsonRecord.getIntValue("price") + "元");
					// Unlike the yesterday query, an empty array clears the list without a "no
					// data" message.
					if (array != null) {
						parseStatisticalData(array);
						adapter.notifyDataSetChanged();
					}
				} catch (Exception e) {
					e.printStackTrace();
					showMsg("数据加载失败");
				}
			}
		});	
		
	}

}
