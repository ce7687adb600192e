/*
 * Shows an order passed in as a serialized OrderMessage extra and lets the rider post a price for
 * a pickup order that is waiting for one. A non-empty message marks a delivery order: it shows
 * send time, the stay flag and the message text. An empty message marks a pickup order: it
 * relabels the time row and hides the delivery-only views. The complete button posts price,
 * order_id and user_id. Code "0" opens a one-button dialog whose button closes the screen, other
 * codes toast the server's msg, and parse errors toast a fixed text.
 */
package com.fenlatec.courierrider;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenlatec.courierrider.bean.OrderMessage;
import com.fenlatec.courierrider.net.HttpRequest;
import com.fenlatec.courierrider.utils.Constant;
import com.fenlatec.courierrider.utils.PreferenceUtil;
import com.fenlatec.courierrider.view.OneButtonDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 分发订单处理
 * 包括派件和取件
 *
 */
public class Distribution_Take_DetailMessage_Activity extends BaseActivity{
	private TextView name,phone,school,address,send_time,express_name,message,
	save_bedromm,tv_ordertime,title_time;
	private final String TAG = Distribution_Take_DetailMessage_Activity.class.getSimpleName();

	private HttpRequest httprequest;
	private String user_id,order_id;
	private EditText et_order_cost;
	private RelativeLayout rl_save;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_distribution_take_detailmessage);
		// Created once here and reused by every post from the complete button.
		httprequest = new HttpRequest(this);
		initTitle();
		intView();
		initData();
	}
	
	private void intView(){
		titleTv.setText("订单详情");
		name = (TextView)findViewById(R.id.deal_name);
		phone = (TextView)findViewById(R.id.deal_phone);
		school = (TextView)findViewById(R.id.deal_school);
		address = (TextView)findViewById(R.id.deal_address);
		express_name = (TextView)findViewById(R.id.deal_express_name);
		send_time = (TextView)findViewById(R.id.deal_rider_send_time);
		save_bedromm = (TextView)findViewById(R.id.deal_express_is_save_bedromm);
		message = (TextView)findViewById(R.id.deal_message);
		et_order_cost = (EditText)findViewById(R.id.et_order_cost);
		title_time = (TextView)findViewById(R.id.title_time);
		rl_save = (RelativeLayout)findViewById(R.id.rl_save);
		tv_ordertime = (TextView)findViewById(R.id.tv_ordertime);
	}
	
	private void initData(){
		// The extra must hold a non-null OrderMessage, because every branch below reads from it.
		OrderMessage order = (OrderMessage)getIntent().getSerializableExtra("order");
		//如果短信内容存在，为派件，反之为取件
		if(!TextUtils.isEmpty(order.getmessage())){
			Log.d(TAG, "message is "+order.getmessage());
		}
		
		if(!TextUtils.isEmpty(order.getmessage())){
			send_time.setText(order.getrider_send_time());
			// equals is called on the flag, so a delivery order needs a non-null
			// express_is_save_bedromm; any value other than "1" shows the "no" text.
			if(order.getexpress_is_save_bedromm().equals("1"))
				save_bedromm.setText("是");
			else
				save_bedromm.setText("否");
			message.setText("短信："+order.getmessage());
		}
		else{	
			title_time.setText("取件时间");
			send_time.setText(order.getrider_send_time());
			rl_save.setVisibility(View.GONE);
			message.setVisibility(View.GONE);
			save_bedromm.setVisibility(View.GONE);
			
			//如果是2，为待取件状态，显示设定物品价格事件
			if(order.getstatus().equals("2")){
				findViewById(R.id.tv_is_save_bedromm).setVisibility(View.GONE);
				findViewById(R.id.rl_order_cost).setVisibility(View.VISIBLE);
				findViewById(R.id.btn_complete).setVisibility(View.VISIBLE);
			}
		}
		name.setText(order.getname());
		phone.setText(order.getmobile());
		school.setText(order.getschool_name());
		address.setText(order.getaddress());
		express_name.setText(order.getexpress_name());
		// insert_time is shown as stored, without formatting, and only when it is non-empty.
		if(!TextUtils.isEmpty(order.getinsert_time()))
			tv_ordertime.setText(order.getinsert_time());
		user_id = PreferenceUtil.getValue(this, "loginfo", "id", "");
		order_id = order.getid();
		// The listener is set for both order kinds; whether the button can be tapped depends on
		// its visibility.
		findViewById(R.id.btn_complete).setOnClickListener(this);
		
	}

	@Override
	public void onClick(View v) {
		// Calling super keeps the title-bar back views closing the screen.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.btn_complete:
			// The price is sent exactly as typed, including an empty string.
			String price = et_order_cost.getText().toString();
			Map<String,String> map = new HashMap<String,String>();
			map.put("price", price);
			map.put("order_id", order_id);
			map.put("user_id", user_id);
			httprequest.HttpPost(Constant.Http.ORDER_COSTPAID, map, new HttpRequest.GetResultCallback() {
				
				@Override
				public void onFailure(String content) {
					
				}
				@Override
				public void GetResult(String content) {
					try {
						JSONObject obj = JSONObject.parseObject(content);
						String code = obj.getString("code");
						if("0".equals(code)){
				       		 // The dialog button's listener is attached after show(); it finishes
				       		 // this activity when tapped.
				       		 OneButtonDialog oneButtonDialog = new OneButtonDialog(Distribution_Take_DetailMessage_Activity.this, R.style.one_button_dialog);
				       		 oneButtonDialog.setTitle("价格设定成功，请告知用户及时支付。");
				        	 oneButtonDialog.show();
				        	 oneButtonDialog.setBtnListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									finish();
								}
							});
						}
						else{
							showMsg(obj.getString("msg"));;
						}
					} catch (Exception e) {
						showMsg("服务器异常，请稍后重置");
						return;
					}
				}
			});
			
			break;
		}
	}
}
