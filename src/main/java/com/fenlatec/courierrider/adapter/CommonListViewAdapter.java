/*
 * Adapts a list of DistributionInfo records to rows showing the order code, the finish time and a
 * pickup or send marker. A fresh row is inflated for every getView call, and the row's colour bar
 * and state text are chosen from the order type.
 */
package com.fenlatec.courierrider.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenlatec.courierrider.R;
import com.fenlatec.courierrider.bean.DistributionInfo;

import java.util.List;

public class CommonListViewAdapter extends BaseAdapter{

	private final String TAG=CommonListViewAdapter.class.getSimpleName();
	private Context mContext;
	private List<DistributionInfo> list;
	
	public CommonListViewAdapter(Context context, List<DistributionInfo> list){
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
		// Each call inflates and binds a new row rather than reusing convertView, so the Holder
		// stored in the tag only records that one row's views.
		Holder holder=new Holder();
		convertView=LayoutInflater.from(mContext).inflate(R.layout.item_distribution_listview, null);
		
		holder.leftColor=(TextView) convertView.findViewById(R.id.tv_leftcolor);
		holder.orderNo=(TextView) convertView.findViewById(R.id.orderNo);
		holder.time=(TextView) convertView.findViewById(R.id.time);
		holder.dealState=(TextView) convertView.findViewById(R.id.deal_state);
		convertView.setTag(holder);
		
		DistributionInfo info=list.get(position);
		holder.orderNo.setText(info.getuser_order_code());
		holder.time.setText("完成时间:"+info.getfinish_time());
		// Type "1" marks a pickup (取件) in green and "2" a send (发件) in orange, colouring both the
		// state text and the left bar. Any other type leaves both as the layout defines them.
		if(info.getorder_type().equals("1")){
			int green=mContext.getResources().getColor(R.color.green);
			holder.dealState.setText("取件");
			holder.dealState.setTextColor(green);
			holder.leftColor.setBackgroundColor(green);
		}else if(info.getorder_type().equals("2")){
			int orange=mContext.getResources().getColor(R.color.orange);
			holder.dealState.setText("发件");
			holder.dealState.setTextColor(orange);
			holder.leftColor.setBackgroundColor(orange);
		}
		return convertView;
	}

	class Holder{
		TextView leftColor;
		TextView orderNo;
		TextView time;
		TextView dealState;
	}
	
	
}
