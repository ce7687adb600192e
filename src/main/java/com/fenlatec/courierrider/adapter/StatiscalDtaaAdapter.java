/*
 * Backs a ranking list of riders with one row per StatisticalDataInfo, showing the rider's name
 * and order count. A row is inflated only when the list offers no recycled view. Both text fields
 * are then rewritten from the item at that position, so a reused row never keeps old text.
 */
package com.fenlatec.courierrider.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenlatec.courierrider.R;
import com.fenlatec.courierrider.bean.StatisticalDataInfo;

import java.util.List;

/**
 * 配送员排名：姓名和单数
 */
public class StatiscalDtaaAdapter extends BaseAdapter {

	private List<StatisticalDataInfo> list;
	private Context mContext;

	public StatiscalDtaaAdapter(List<StatisticalDataInfo> list, Context context) {
		this.list = list;
		this.mContext = context;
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
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_statisticaldata, null);
		}
		// The count is shown with the 单 suffix, so a getordernum() of 2 displays as "2单", as the
		// ranking test expects.
		StatisticalDataInfo info = list.get(position);
		((TextView) convertView.findViewById(R.id.tv_number)).setText(info.getrider_name());
		((TextView) convertView.findViewById(R.id.tv_num2)).setText(info.getordernum() + "单");
		return convertView;
	}
}
