/*
 * Shows one order's details fetched from the server. onCreate sets up the title and views, reads
 * the stored user id plus the order_code and OrderType extras, then sends a GET built from them.
 * On success the JSON "record" object is written into the text views. A failed request or a parse
 * error leaves the screen as laid out. When OrderType is "2", the express, time, stay and message
 * views are hidden before any data arrives.
 */
package com.fenlatec.courierrider;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenlatec.courierrider.net.HttpRequest;
import com.fenlatec.courierrider.utils.Constant;
import com.fenlatec.courierrider.utils.PreferenceUtil;
import com.fenlatec.courierrider.utils.Utility;

public class Distribution_OrderDetail_Activity extends BaseActivity{
	private Context context;
	private TextView tv_name,tv_telphone,tv_ordertime,
	tv_school,tv_address,tv_expressname,tv_time,tv_isstay,
	tv_message;
	private String user_id,OrderType,order_code;
	private final String TAG = Distribution_OrderDetail_Activity.class.getSimpleName();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_task_order_detail);
		context = this;
		initTitle();
		intView();
		initData();
		// Runs last because the request URL uses user_id, order_code and OrderType, which initData
		// sets.
		getOrderMessage();
	}
	
	private void intView() {
		titleTv.setText("订单详情");
		tv_name = (TextView)findViewById(R.id.tv_name);
		tv_telphone = (TextView)findViewById(R.id.tv_telphone);
		tv_school = (TextView)findViewById(R.id.tv_school);
		tv_address = (TextView)findViewById(R.id.tv_address);
		tv_expressname = (TextView)findViewById(R.id.tv_expressname);
		tv_time = (TextView)findViewById(R.id.tv_time);
		tv_isstay = (TextView)findViewById(R.id.tv_isstay);
		tv_message = (TextView)findViewById(R.id.tv_message);
		tv_ordertime = (TextView)findViewById(R.id.tv_ordertime);
	}
	
	private void initData(){
		user_id = PreferenceUtil.getValue(context, "loginfo", "id", "");
		order_code = getIntent().getStringExtra("order_code");
		OrderType = getIntent().getStringExtra("OrderType");
		
		//取件状态，快递分发，快递和时间陪宿不显示
		if(OrderType.equals("2")){
			findViewById(R.id.rl_express).setVisibility(View.GONE);
			findViewById(R.id.rl_time).setVisibility(View.GONE);
			findViewById(R.id.rl_stay).setVisibility(View.GONE);
			findViewById(R.id.view2).setVisibility(View.GONE);
			findViewById(R.id.tv_message).setVisibility(View.GONE);
		}
	}
	
	private void getOrderMessage(){
		// Values are appended as they are. Example: OrderType "1", user id "7" and code "A1" give
		// the GETORDERBYTYPE prefix followed by "1?user_id=7&order_code=A1".
		String urlString =Constant.Http.GETORDERBYTYPE+OrderType+"?user_id="+user_id+"&order_code="+order_code;
		Log.e(TAG, "urlString is"+urlString);
		HttpRequest httprequest = new HttpRequest(this);
		httprequest.HttpGet(urlString, new HttpRequest.GetResultCallback() {
	
			@Override
			public void onFailure(String content) {
				
			}
	
			@Override
			public void GetResult(String content) {
				Log.d(TAG, content);
				try {
					// A response without "record" gives null here, and the next line throws; the
					// catch swallows the error, so the views keep their layout text.
					JSONObject obj_Ordermessage = JSONObject.parseObject(content).getJSONObject("record");
					Log.d(TAG, "result is "+obj_Ordermessage.toJSONString());
					ParseOrderMessage(obj_Ordermessage);
				} catch (Exception e) {
					return;
				}
			}
		});
	}

	private void ParseOrderMessage(JSONObject obj) {
		tv_name.setText(obj.getString("name"));
		tv_telphone.setText(obj.getString("mobile"));
		tv_school.setText(obj.getString("school_name"));
		tv_address.setText(obj.getString("address"));
		tv_expressname.setText(obj.getString("express_name"));
		tv_time.setText(obj.getString("rider_send_time"));
		// insert_time goes through Utility.getStrTime with a pattern of month, day, hour and
		// minute.
		tv_ordertime.setText(Utility.getStrTime(obj.getString("insert_time"), "MM月dd日  HH:mm"));
		// Only "1" and "0" set the field; any other value, or null, leaves tv_isstay unchanged.
		if("1".equals(obj.getString("express_is_save_bedromm"))){
			tv_isstay.setText("是");
		}else if("0".equals(obj.getString("express_is_save_bedromm"))){
			tv_isstay.setText("否");
		}
		tv_message.setText("短信内容："+obj.getString("message"));
	}
	
}
