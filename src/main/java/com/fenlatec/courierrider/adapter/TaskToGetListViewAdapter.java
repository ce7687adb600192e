/*
 * Adapts a list of OrderMessage records to rows with the order code, insert time, name, phone and
 * either an SMS message or a send address. Every row is inflated fresh and carries the same fixed
 * delivered label. getState is a separate status-code lookup that getView does not call.
 */
package com.fenlatec.courierrider.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenlatec.courierrider.R;
import com.fenlatec.courierrider.bean.OrderMessage;

import java.util.List;

public class TaskToGetListViewAdapter extends BaseAdapter{

	private Context mContext;
	private List<OrderMessage> list;
	
	public TaskToGetListViewAdapter(Context context,List<OrderMessage> list){
		this.mContext=context;
		this.list=list;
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on each call without using convertView, so nothing carries over
		// between positions.
		convertView=LayoutInflater.from(mContext).inflate(R.layout.item_task_toget_listview, null);
		
		Holder holder=new Holder();
		holder.orderNo=(TextView) convertView.findViewById(R.id.task_item_number);
		holder.time=(TextView) convertView.findViewById(R.id.task_item_date);
		holder.name=(TextView) convertView.findViewById(R.id.task_item_name);
		holder.phone=(TextView) convertView.findViewById(R.id.task_item_phone);
		holder.address=(TextView) convertView.findViewById(R.id.task_item_address);
		holder.dealState=(TextView) convertView.findViewById(R.id.task_item_state);
		convertView.setTag(holder);
		OrderMessage orderMessage=list.get(position);
		holder.orderNo.setText(mContext.getResources().getString(R.string.send_corder_ode)+orderMessage.getsend_corder_ode());
		holder.time.setText(list.get(position).getinsert_time());
		holder.name.setText(mContext.getResources().getString(R.string.task_name)+orderMessage.getname());
		holder.phone.setText(mContext.getResources().getString(R.string.task_phone)+orderMessage.getmobile());
		// Orders with a non-empty message are shown as SMS orders with the message text; otherwise
		// the send address is shown under its label.
		if (!TextUtils.isEmpty(orderMessage.getmessage())) {
			holder.address.setText("短信："+orderMessage.getmessage());
		}else{
		holder.address.setText("发件地址:"+orderMessage.getaddress());
		}
		//唯一状态 ：配送
		holder.dealState.setText("配送完成");
		return convertView;
	}

	class Holder{
		TextView orderNo;
		TextView time;
		TextView name;
		TextView phone;
		TextView address;
		TextView dealState;
	}
	
	/**
	 * Maps a status code string to its display label, for example "4" to "完成配送" and "9" to "订单取消".
	 * Codes 7, 8 and anything else return null, and a null status throws on equals.
	 */
	public String getState(String status){
		if (status.equals("1")) {
			return "未支付";
			
		}else if (status.equals("2")) {
			return "已支付";
			
		}else if (status.equals("3")) {
			return "接受取件中";
			
		}else if (status.equals("4")) {
			return "完成配送";
			
		}else if (status.equals("5")) {
			return "接受配送中";
			
		}else if (status.equals("6")) {
			return "配送完成";
			
		}else if (status.equals("9")) {
			return "订单取消";
			
		}
		return null;
	}
	
	
	
}
