/*
 * Shows the rider's deliveries as a paged list with pull-to-refresh, backed by one shared list of
 * DistributionInfo. onCreate reads the stored user id and wraps the list in the adapter.
 * onCreateView inflates the layout and attaches that adapter, and onActivityCreated wires the
 * refresh and load-more listeners and requests page 1. Each request's callback closes the list's
 * spinner, then replaces or appends rows and notifies the adapter. pageNo is the only paging
 * state.
 */
package com.fenlatec.courierrider.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenlatec.courierrider.Distribution_OrderDetail_Activity;
import com.fenlatec.courierrider.R;
import com.fenlatec.courierrider.adapter.CommonListViewAdapter;
import com.fenlatec.courierrider.bean.DistributionInfo;
import com.fenlatec.courierrider.net.HttpRequest;
import com.fenlatec.courierrider.utils.Constant;
import com.fenlatec.courierrider.utils.PreferenceUtil;
import com.fenlatec.courierrider.view.CustomListView;

import java.util.ArrayList;
import java.util.List;

public class DistributionFragment extends BaseFragment {

	private CustomListView listview;
	private CommonListViewAdapter adapter;
	private Context context;
	HttpRequest httprequest;
	private String user_id;
	/**
	 * Request kinds passed to refresh; they decide which spinner is closed and whether the list is
	 * cleared.
	 */
	private final int type_refresh = 1;
	private final int type_loadmore = 2;
	private int pageNo = 1;
	private List<DistributionInfo> list = new ArrayList<DistributionInfo>();

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		listview.setCanRefresh(true);
		listview.setCanLoadMore(true);
		listview.setOnLoadListener(new CustomListView.OnLoadMoreListener() {
			public void onLoadMore() {
				// Advanced before the request so the URL names the next page; for example, from
				// page 3 this asks for page 4, and a failure below sets it back to 3.
				pageNo++;
				refresh(type_loadmore);
			}
		});

		listview.setOnRefreshListener(new CustomListView.OnRefreshListener() {
			public void onRefresh() {
				pageNo = 1;
				refresh(type_refresh);
			}
		});
		pageNo = 1;
		refresh(type_refresh);
	}

	/**
	 * The URL is built from user_id and the current pageNo, so pageNo must be set before the call;
	 * an empty stored id is sent as an empty user_id value.
	 */
	private void refresh(final int type) {
		final String urlString = Constant.Http.GETDISTRIBUTION
				+ "?user_id=" + user_id + "&pageNo="
				+ pageNo;

		Log.d(getTag(), "url string is " + urlString);

		httprequest.HttpGet(urlString, new HttpRequest.GetResultCallback() {

			@Override
			public void onFailure(String content) {
				if (type == type_refresh) {
					listview.onRefreshComplete();
				} else if (type == type_loadmore) {
					listview.onLoadMoreComplete();
					// Undoes the increment from onLoadMore so the next attempt retries the same
					// page.
					pageNo--;
				}
			}

			@Override
			public void GetResult(String content) {

				if (type == type_refresh) {
					listview.onRefreshComplete();
				} else if (type == type_loadmore) {
					listview.onLoadMoreComplete();
				}

				try {
					JSONObject obj = JSONObject.parseObject(content);
					String code = obj.getString("code");
					// Only a code of 0 changes the list, so a refresh that gets any other code
					// keeps the old rows. A missing code throws here and is handled by the catch
					// below.
					if (code.equals("0")) {
						if (type == type_refresh) {
							list.clear();
						}

						JSONArray array = obj.getJSONArray("records");
						// A load-more with no records array rolls the page back and keeps the
						// list. A refresh with no array leaves the list cleared and shows it
						// empty.
						if (array == null && type == type_loadmore) {
							pageNo--;
						} else {
							if (array != null) {
								ParseList(array);
							}
							adapter.notifyDataSetChanged();
						}
					}
				} catch (Exception e) {
					if (type == type_loadmore) {
						pageNo--;
					}
				}

			}
		});
	}

	/**
	 * Appends one DistributionInfo per element, in order; keys missing from an element leave that
	 * field null.
	 */
	private void ParseList(JSONArray array) {

		for (int i = 0; i < array.size(); i++) {
			JSONObject obj = array.getJSONObject(i);
			DistributionInfo info = new DistributionInfo();
			info.setid(obj.getString("id"));
			info.setschool_name(obj.getString("school_name"));
			info.setschool_id(obj.getString("school_id"));
			info.setexpress_id(obj.getString("express_id"));
			info.setexpress_name(obj.getString("express_name"));
			info.setexpress_type(obj.getString("express_type"));
			info.setrider_id(obj.getString("rider_id"));
			info.setrecordId(obj.getString("recordId"));
			info.setexpress_station_name(obj.getString("express_station_name"));
			info.setuser_order_code(obj.getString("user_order_code"));
			info.setfinish_time(obj.getString("finish_time"));
			info.setorder_type(obj.getString("order_type"));
			info.setorder_price(obj.getString("order_price"));
			info.setrider_name(obj.getString("rider_name"));
			info.setordernum(obj.getString("ordernum"));
			info.setorder_create_time(obj.getString("insert_time"));

			list.add(info);
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
		// Runs before onCreateView, so the adapter exists when initView hands it to the list view.
		initData();
		httprequest = new HttpRequest(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragmen_distribution, null);
		initView(view);
		return view;
	}

	@Override
	public void initView(View v) {
		super.initView(v);
		tv_title.setText("我的配送");
		listview = (CustomListView) v.findViewById(R.id.listview);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// The list view's positions are one ahead of the list's indexes, so position 1
				// maps to list index 0.
				int position = arg2 - 1;
				/* 监听listview中item的点击事件 */
				Intent intent = new Intent();
				intent.putExtra("order_code", list.get(position)
						.getuser_order_code());
				intent.putExtra("OrderType", list.get(position)
						.getorder_type());
				intent.setClass(getActivity(),
						Distribution_OrderDetail_Activity.class);
				startActivity(intent);
			}
		});
	}

	private void initData() {
		user_id = PreferenceUtil.getValue(context, "loginfo", "id", "");
		adapter = new CommonListViewAdapter(getActivity(), list);
	}
}
