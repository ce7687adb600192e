/*
 * Binds OrderMessage rows for a rider's current tasks and lets the rider accept or complete an
 * order straight from the row's state label. The constructor reads the rider type (A_OR_B) and
 * user id from the "loginfo" preferences. getView turns each order's status into a label through
 * getState. Tapping a "接收" or "完成" label calls receive, which issues a GET to an endpoint chosen
 * by whether the order is an SMS order, the rider type and the action. On success the label is
 * restyled in place or the host is asked through RefreshUICallBack to reload, and tapping
 * elsewhere on the row opens the order detail screen.
 */
package com.fenlatec.courierrider.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.fenlatec.courierrider.Distribution_Take_DetailMessage_Activity;
import com.fenlatec.courierrider.R;
import com.fenlatec.courierrider.bean.OrderMessage;
import com.fenlatec.courierrider.net.HttpRequest;
import com.fenlatec.courierrider.utils.Constant;
import com.fenlatec.courierrider.utils.PreferenceUtil;

import java.util.List;

public class TaskToSendListViewAdapter extends BaseAdapter {

	private Context mContext;
	private List<OrderMessage> list;
	/**
	 * Rider category from the login preferences; the code only ever compares it with "1" (A) and
	 * "2" (B).
	 */
	private String A_OR_B;
	private String user_id;
	private int item;
	private RefreshUICallBack mCallback;

	public TaskToSendListViewAdapter(Context context, List<OrderMessage> list,
			RefreshUICallBack mCallback) {
		this.mContext = context;
		this.list = list;
		this.mCallback=mCallback;
		this.A_OR_B = PreferenceUtil.getValue(mContext, "loginfo", "type", "");
		this.user_id = PreferenceUtil
				.getValue(mContext, "loginfo", "id", "");

	}

	@Override
	public int getCount() {

		return list.size();
	}

	@Override
	public Object getItem(int position) {

		return list.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@SuppressLint({ "ResourceAsColor", "NewApi" })
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Rows are recycled, and the Holder is created only when a view is first inflated. Every
		// field below must therefore be set for each position, or values from an earlier order
		// would remain.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_task_toget_listview, null);
			Holder h = new Holder();
			h.rl_item = (RelativeLayout) convertView.findViewById(R.id.rl_item);
			h.orderNo = (TextView) convertView
					.findViewById(R.id.task_item_number);
			h.time = (TextView) convertView.findViewById(R.id.task_item_date);
			h.name = (TextView) convertView.findViewById(R.id.task_item_name);
			h.phone = (TextView) convertView.findViewById(R.id.task_item_phone);
			h.address = (TextView) convertView
					.findViewById(R.id.task_item_address);
			h.dealState = (TextView) convertView
					.findViewById(R.id.task_item_state);
			convertView.setTag(h);
		}
		final Holder holder = (Holder) convertView.getTag();
		OrderMessage orderMessage = list.get(position);
		holder.orderNo.setText(mContext.getResources().getString(
				R.string.send_corder_ode)
				+ orderMessage.getsend_corder_ode());
		holder.time.setText(list.get(position).getinsert_time());
		holder.name.setText(mContext.getResources().getString(
				R.string.task_name)
				+ list.get(position).getname());
		holder.phone.setText(mContext.getResources().getString(
				R.string.task_phone)
				+ list.get(position).getmobile());
		if (!TextUtils.isEmpty(orderMessage.getmessage())) {
			holder.address.setText("短信："
					+ list.get(position).getmessage());
		} else {
			holder.address.setText("发件地址:"
					+ list.get(position).getaddress());

		}
		// Orders without a message use the type-1 mapping. SMS orders use the type-0 mapping,
		// which also depends on the rider category.
		if (TextUtils.isEmpty(list.get(position).getmessage())) {
			holder.dealState.setText(getState(list.get(position).getstatus(), 1));
		} else {
			holder.dealState.setText(getState(list.get(position).getstatus(), 0));
		}
		// Only the actionable labels "接收" (accept) and "完成" (complete) get the highlighted colour
		// and background. All others are reset, because the view may be recycled from an
		// actionable row.
		if (holder.dealState.getText().toString().equals("接收")
				|| holder.dealState.getText().toString().equals("完成")) {
			holder.dealState.setTextColor(mContext.getResources().getColor(
					R.color.order_deal_state));
			holder.dealState
					.setBackgroundResource(R.drawable.shape_order_state_bg);
		} else {
			holder.dealState.setTextColor(mContext.getResources().getColor(
					R.color.text_color_black));
			holder.dealState.setBackground(null);
		}
		final TextView tv_dealState = holder.dealState;
		Log.e("ssssss", "corder_ode"+orderMessage.getsend_corder_ode()+"dealState:" + list.get(position).getstatus());
		// The click handler reads the label's current text, so a label changed by a successful
		// receive call changes what the next tap does.
		holder.dealState.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				boolean flag;//表示是否为短信订单
				TextView textView = (TextView) arg0;
				String state = textView.getText().toString();
				String order_id = list.get(position).getid();
				Log.e("ssssss", "order_id:" + order_id);

				// 点击的状态为 ：接收 或者 完成 (说明有接收或者完成的可能)
				if (state.equals("接收") || state.equals("完成")) {

					if (TextUtils.isEmpty(list.get(position).getmessage())) {
						flag = false;

					} else {// 短信
						flag = true;

					}

					if (state.equals("接收")) {
						receive(flag, 1, order_id, tv_dealState);
					} else {
						receive(flag, 2, order_id, tv_dealState);
					}
				}

			}
		});

		holder.rl_item.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				// The whole OrderMessage is passed to the detail screen as the "order" extra.
				intent.putExtra("order", list.get(position));
				intent.setClass(mContext, Distribution_Take_DetailMessage_Activity.class);
				mContext.startActivity(intent);
			}
		});

		return convertView;
	}

	private void receive(final boolean flag,//flag为是否是短信接收订单的标志
			final int type, String order_id,final TextView tv_dealState) {// type为1即为接收订单，2为完成订单
		// flag为true 表示短信，否则不是短信
		String receive_url;

		// For example, an SMS order completed by an A rider (type 2) becomes URL_PREFIX +
		// "rider/accessbyA/2?order_id=...&user_id=...". A non-SMS accept always goes to
		// "rider/accessbyB_send", whatever the rider type.
		if (!flag) {
			if (type ==1) {
				receive_url = Constant.Http.URL_PREFIX + "rider/accessbyB_send?order_id="
						+ order_id+"&user_id="+user_id;
			}else{
				receive_url = Constant.Http.URL_PREFIX + "rider/finish_send?order_id="
						+ order_id+"&user_id="+user_id;
			}
		} else {
			if (A_OR_B.equals("1")) {
				receive_url = Constant.Http.URL_PREFIX + "rider/accessbyA/" + type+"?order_id="
						+ order_id+"&user_id="+user_id;
				Log.e("ssssss", receive_url);
			}else{
				receive_url=Constant.Http.URL_PREFIX + "rider/accessbyB/" + type+"?order_id="
						+ order_id+"&user_id="+user_id;
			}
		}
		
		Log.e("ssssss", receive_url);
		// mContext must be an Activity, since it is cast here for HttpRequest.
		HttpRequest httpRequest = new HttpRequest((Activity) mContext);
		httpRequest.HttpGet(receive_url, new HttpRequest.GetResultCallback() {

			@Override
			public void onFailure(String content) {
				Toast.makeText(mContext, "失败", Toast.LENGTH_SHORT).show();

			}

			@SuppressLint("NewApi")
			@Override
			public void GetResult(String content) {

				try {
					JSONObject obj = JSONObject
							.parseObject(content);
					// A "code" of "0" means success. The highlight is cleared first and is
					// restored only where the order moves on to another actionable label.
					if (obj.getString("code").equals("0")) {
						//改变字体颜色
						tv_dealState.setTextColor(mContext.getResources()
								.getColor(R.color.text_color_black));
						tv_dealState.setBackground(null);
						
						// For non-SMS orders the UI changes only for B riders: accepting shows
						// "取件中" and completing asks the host to refresh with (1, A_OR_B, 1). An A
						// rider's success leaves the old text in plain style.
						if (!flag) {//不是短信订单
							if (A_OR_B.equals("2")) {//满足B类人员规则
								if (type==1) {// 判断是未接收还是已完成
									tv_dealState.setText("取件中");
								}
								if (type==2) {
									// 删除item，刷新界面
									mCallback.refreshUI(1, A_OR_B, 1);
								}
							}
						}else{
							// An accepted SMS order becomes completable, so its label turns into a
							// highlighted "完成". Completing it refreshes the host and points the
							// user to the completed list.
							if (type==1) {// 判断是未接收还是已完成
								tv_dealState.setText("完成");
								tv_dealState.setTextColor(mContext.getResources()
										.getColor(R.color.order_deal_state));
								tv_dealState
								.setBackgroundResource(R.drawable.shape_order_state_bg);
							}
							if (type ==2) {
								// 删除item，刷新界面
								mCallback.refreshUI(1, A_OR_B, 1);
								Toast.makeText(mContext,
										"请到已完成中查看", Toast.LENGTH_LONG)
								.show();
							}
						}

		
						
					}
					// The server's "msg" is shown after every parsed response, whether it
					// succeeded or not. A parse failure or a missing "code" lands in the catch and
					// shows "失败".
					Toast.makeText(mContext, obj.getString("msg"), Toast.LENGTH_SHORT).show();
				} catch (Exception e) {
					Toast.makeText(mContext, "失败", Toast.LENGTH_SHORT).show();
				}

			}
		});

	}


	class Holder {
		TextView orderNo;
		TextView time;
		TextView name;
		TextView phone;
		TextView address;
		TextView dealState;
		RelativeLayout rl_item;
	}

	/**
	 * Type 1 is the non-SMS mapping and is the same for every rider. Type 0 is the SMS mapping,
	 * where statuses 2 to 5 give an actionable label only to the rider category that handles that
	 * step. For example, status "4" gives "接收" to a B rider ("2") but "A类完成配送" to an A rider.
	 * Unknown codes return null, which shows as an empty label.
	 */
	public String getState(String status, int type) {

		if (type == 0) {
			if (status.equals("1")) {
				return "未支付";

			} else if (status.equals("2")) {
				return (A_OR_B.equals("1")) ? "接收" : "已支付";

			} else if (status.equals("3")) {
				return (A_OR_B.equals("1")) ? "完成" : "A类接受取件中";

			} else if (status.equals("4")) {
				return (A_OR_B.equals("2")) ? "接收" : "A类完成配送";

			} else if (status.equals("5")) {
				return (A_OR_B.equals("2")) ? "完成" : "B类接受配送中";
			} else if (status.equals("6")) {
				return "完成";

			} else if (status.equals("9")) {
				return "订单取消";

			}
		} else {
			if (status.equals("1")) {
				return "接收";

			} else if (status.equals("4")) {
				return "完成";

			} else if (status.equals("2")) {
				return "取件中";

			} else if (status.equals("3")) {
				return "待支付";

			} else if (status.equals("5")) {
				return "配送完成";

			} else if (status.equals("9")) {
				return "订单取消";
			}

		}
		return null;
	}
	
	/**
	 * Implemented by the host screen. receive calls refreshUI(1, A_OR_B, 1) after a successful
	 * completion so the finished order can be removed from the list.
	 */
	public interface RefreshUICallBack{
		public void refreshUI(int index,String A_or_B,int code);
	}

}
