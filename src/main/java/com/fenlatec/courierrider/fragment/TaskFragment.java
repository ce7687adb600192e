/*
 * Shows a rider's orders in two tabbed list views that share one order list, loading pages of
 * orders over HTTP. The radio group, the search button, pull-to-refresh, load-more and a callback
 * from the left adapter all set or advance pageNo and then call initData. initData posts user_id,
 * pageNo and the trimmed search text to a URL chosen by the stored account type, with the tab
 * number (1 or 2) appended. On success, getIntertDate turns the JSON arrays into OrderMessage
 * objects in list and notifies that tab's adapter, while refreshComplete stops the matching list
 * view's spinner.
 */
package com.fenlatec.courierrider.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenlatec.courierrider.Distribution_Take_DetailMessage_Activity;
import com.fenlatec.courierrider.R;
import com.fenlatec.courierrider.adapter.TaskToGetListViewAdapter;
import com.fenlatec.courierrider.adapter.TaskToSendListViewAdapter;
import com.fenlatec.courierrider.bean.OrderMessage;
import com.fenlatec.courierrider.net.HttpRequest;
import com.fenlatec.courierrider.utils.Constant;
import com.fenlatec.courierrider.utils.PreferenceUtil;
import com.fenlatec.courierrider.view.CustomListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskFragment extends BaseFragment implements View.OnClickListener{

	private final String TAG = TaskFragment.class.getSimpleName();
	private String user_id;
	private RadioGroup group;
	private RadioButton radioleft,radioright;  
	private CustomListView listview_left,listview_right;
	private TaskToSendListViewAdapter adapter_left;
	private TaskToGetListViewAdapter adapter_right;
	/**
	 * Both adapters wrap this same list, so loading one tab replaces what the other tab's adapter
	 * holds as well.
	 */
	private List<OrderMessage> list = new ArrayList<OrderMessage>();
	/**
	 * Values for initData's refresh argument: they decide whether getIntertDate clears the list
	 * and which completion method refreshComplete calls.
	 */
	private final int type_refresh = 1,type_loadmore = 2;
	/**
	 * Page to request next; it is shared by both list views, so a load-more on either one advances
	 * the same counter.
	 */
	private int pageNo = 1;
	/**
	 * Account type from preferences "loginfo"/"type": "2" picks the B URL in initData, and "1"
	 * makes getIntertDate read the single "records" array. Any other value uses the A URL but
	 * parses the receive and send arrays.
	 */
	private String A_OR_B;
	private EditText et_search_content;
	private Button btn_search;
	/**
	 * Current tab, used as the URL suffix and to pick the list view and adapter: 1 is the left
	 * list, 2 is the right list.
	 */
	private int flag_complete = 1;
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Both lists get the same handlers: load-more increments pageNo and appends, while refresh
		// resets to page 1 and replaces the list.
		listview_left.setCanRefresh(true);
		listview_right.setCanRefresh(true);
		listview_left.setCanLoadMore(true);
		listview_right.setCanLoadMore(true);
		listview_left.setOnLoadListener(new CustomListView.OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				pageNo ++;
				initData(flag_complete,A_OR_B,type_loadmore);
			}
		});
		listview_left.setOnRefreshListener(new CustomListView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				pageNo = 1;
				initData(flag_complete,A_OR_B,type_refresh);
			}
		});
		
		listview_right.setOnRefreshListener(new CustomListView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				pageNo = 1;
				initData(flag_complete,A_OR_B,type_refresh);
			}
		});
		
		listview_right.setOnLoadListener(new CustomListView.OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				pageNo ++;
				initData(flag_complete,A_OR_B,type_loadmore);
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read in onCreate, which runs before onCreateView sends the first request, so initData
		// already has the user id.
		user_id = PreferenceUtil.getValue(getActivity(), "loginfo", "id", "");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragmen_task, null);
		initView(view);
		// initView has just set A_OR_B and et_search_content, which initData reads, so it has to
		// run first; the first load targets tab 1.
		pageNo = 1;
		initData(flag_complete,A_OR_B,type_refresh);
		return view;
	}


	@Override
	public void initView(View v) {
		super.initView(v);
		tv_title.setText(getActivity().getResources().getString(R.string.main_task));
		group = (RadioGroup)v.findViewById(R.id.task_radiogroup);
		radioleft = (RadioButton)v.findViewById(R.id.task_radio_left);  
		radioright = (RadioButton)v.findViewById(R.id.task_radio_right);  
		listview_left = (CustomListView) v.findViewById(R.id.task_listview_left);
		listview_right = (CustomListView) v.findViewById(R.id.task_listview_right);
		A_OR_B = PreferenceUtil.getValue(getActivity(), "loginfo", "type", "");
		group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// The search text is cleared first, so the tab switch loads its list without the
				// mobile filter.
				et_search_content.setText("");
				// Each branch restarts at page 1 and records the tab in flag_complete, so later
				// refresh, load-more and search requests go to the same tab; it then shows only
				// that tab's list.
				if (checkedId == R.id.task_radio_left) {  
					pageNo = 1;
					flag_complete = 1;
					initData(flag_complete,A_OR_B,type_refresh);
					listview_left.setVisibility(View.VISIBLE);
					listview_right.setVisibility(View.GONE);
					
				} else if (checkedId == R.id.task_radio_right) {  
					pageNo = 1;
					flag_complete = 2;
					initData(flag_complete,A_OR_B,type_refresh);
					listview_left.setVisibility(View.GONE);
					listview_right.setVisibility(View.VISIBLE);
				}  
			}
		});
		
		// Only the left adapter gets the callback, through which it can make the fragment reload
		// from page 1.
		adapter_left = new TaskToSendListViewAdapter(getActivity(), list,callBackListener);
		listview_left.setAdapter(adapter_left);
		
		adapter_right = new TaskToGetListViewAdapter(getActivity(), list);
		listview_right.setAdapter(adapter_right);
		
		// Tapping a right-list item opens the detail activity with the tapped OrderMessage as the
		// "order" extra.
		listview_right.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Intent intent = new Intent();
				intent.putExtra("order", (OrderMessage)listview_right.getItemAtPosition(arg2));
				intent.setClass(getActivity(), Distribution_Take_DetailMessage_Activity.class);
				startActivity(intent);
				
			}
		});
		
		et_search_content = (EditText) v.findViewById(R.id.et_search_content);
		btn_search = (Button)v.findViewById(R.id.btn_search);
		btn_search.setOnClickListener(this);
		
	}
	
	// refresh: 1 = pull to refresh, 2 = load more
	private void initData(final int type, String A_OR_B,final int refresh) {
		// Example: with account type "1" on the right tab, this posts to ORDERLISTBYA + "2" with
		// the current page and the search text, which is empty when nothing is typed.
		HttpRequest  httprequest = new HttpRequest(getActivity());
		Map<String, String> map = new HashMap<String, String>();
		map.put("user_id", user_id);
		map.put("pageNo", pageNo+"");
		map.put("mobile", et_search_content.getText().toString().trim());
		Log.d(TAG, "mobile is " + et_search_content.getText().toString().trim());
		String url = Constant.Http.ORDERLISTBYA;
		if (A_OR_B.equals("2")) {
			url = Constant.Http.ORDERLISTBYB;
		}
		httprequest.HttpPost(url+type, map, new HttpRequest.GetResultCallback() {
			@Override
			public void onFailure(final String content) {
				
				// A failed load-more undoes its increment: if page 3 fails, pageNo goes back to 2,
				// so the next load-more asks for page 3 again.
				if (refresh == type_loadmore) {
					pageNo --;
				}
				refreshComplete(type, refresh);
				Log.d(TAG, "------------------------------------");
				Toast.makeText(getActivity(), "获取订单列表失败!", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void GetResult(String content) {
				// The spinner is stopped before parsing, so it ends even if parsing throws.
				refreshComplete(type, refresh);
				try { 
					JSONObject obj = JSONObject.parseObject(content);
					Log.e(TAG, "msg is " + content);
					String code = obj.getString("code");
					String msg = obj.getString("msg");
					// Code "0" fills the list and "-1" shows the server's msg. Any other code
					// leaves the list unchanged, shows no message and keeps pageNo as it is.
					if (code.equals("0")) {
						getIntertDate(obj,type,refresh);
					}else if (code.equals("-1")) {
						Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
					}
					
				} catch (Exception e) {
					e.printStackTrace();
					// A parse or conversion failure, such as a non-numeric insert_time in
					// changeDate, lands here and rolls back a load-more's page like onFailure
					// does.
					if (refresh == type_loadmore) {
						pageNo --;
					}
					Log.d(TAG, "------------------------sssssssssssssss------------");
					Toast.makeText(getActivity(), "获取订单列表失败!", Toast.LENGTH_SHORT).show();
				} 
			}
		});
	}

	/**
	 * refresh picks refresh-complete or load-more-complete, and type picks the left or right list;
	 * any other value stops no spinner.
	 */
	private void refreshComplete(int type, int refresh) {
		if (refresh == type_refresh) {
			if (type == 1) {
				listview_left.onRefreshComplete();
			}else if (type == 2) {
				listview_right.onRefreshComplete();
			}
		}else if (refresh == type_loadmore) {
			if (type == 1) {
				listview_left.onLoadMoreComplete();
			}else if (type == 2) {
				listview_right.onLoadMoreComplete();
			}
		}
	}
	
	public void getIntertDate(JSONObject obj,int type,int refresh){
		// A refresh replaces the list with page 1, while a load-more appends the new page after
		// the existing rows.
		if (refresh == type_refresh) {
			list.clear();
		}
		// Account type "1" gets one "records" array; every other type gets "recive_records"
		// followed by "send_records", so received orders come before sent ones.
		if (A_OR_B.equals("1")) {
			JSONArray records = JSONArray.parseArray(obj.getString("records"));
			// The loop is skipped when parseArray yields null, which leaves the list as cleared or
			// as before.
			if (records != null) {
				for (int i = 0; i < records.size(); i++) {
					JSONObject json_logininfo = (JSONObject) records.get(i);
					OrderMessage order = new OrderMessage();
					order.setsend_corder_ode(json_logininfo.getString("send_corder_ode"));
					order.setinsert_time(changeDate(json_logininfo.getString("insert_time")));
					order.setstatus(json_logininfo.getString("status"));
					order.setname(json_logininfo.getString("name"));
					order.setaddress(json_logininfo.getString("address")); 
					order.setmobile(json_logininfo.getString("mobile"));
					order.setschool_name(json_logininfo.getString("school_name"));
					order.setexpress_name(json_logininfo.getString("express_name"));
					order.setexpress_is_save_bedromm(json_logininfo.getString("express_is_save_bedromm"));
					// A non-empty message puts rider_send_time into the order's rider_send_time;
					// otherwise get_message_time is stored there instead.
					if (!TextUtils.isEmpty(json_logininfo.getString("message"))) {
						order.setrider_send_time(json_logininfo.getString("rider_send_time"));
					}else {
						order.setrider_send_time(json_logininfo.getString("get_message_time"));
					}
					order.setmessage(json_logininfo.getString("message"));
					order.setid(json_logininfo.getString("id"));
					list.add(order);
				}
			}
		}else {
			String receiverecords = obj.getString("recive_records");
			JSONArray receive_records = JSONArray.parseArray(receiverecords);
			if (receive_records != null) {
				for (int i = 0; i < receive_records.size(); i++) {
					JSONObject json_logininfo = (JSONObject) receive_records.get(i);
					OrderMessage order = new OrderMessage();
					order.setsend_corder_ode(json_logininfo.getString("send_corder_ode"));
					order.setinsert_time(changeDate(json_logininfo.getString("insert_time")));
					order.setstatus(json_logininfo.getString("status"));
					order.setname(json_logininfo.getString("name"));
					order.setaddress(json_logininfo.getString("address")); 
					order.setmobile(json_logininfo.getString("mobile"));
					order.setschool_name(json_logininfo.getString("school_name"));
					order.setexpress_name(json_logininfo.getString("express_name"));
					order.setexpress_is_save_bedromm(json_logininfo.getString("express_is_save_bedromm"));
					if (!TextUtils.isEmpty(json_logininfo.getString("message"))) {
						order.setrider_send_time(json_logininfo.getString("rider_send_time"));
					}else {
						order.setrider_send_time(json_logininfo.getString("get_message_time"));
					}
					order.setmessage(json_logininfo.getString("message"));
					order.setid(json_logininfo.getString("id"));
					list.add(order);
				}
			}
			
			String sendrecords = obj.getString("send_records");
			JSONArray send_records = JSONArray.parseArray(sendrecords);
			if (send_records != null) {
				for (int i = 0; i < send_records.size(); i++) {
					JSONObject json_logininfo = (JSONObject) send_records.get(i);
					OrderMessage order = new OrderMessage();
					order.setsend_corder_ode(json_logininfo.getString("send_corder_ode"));
					order.setinsert_time(changeDate(json_logininfo.getString("insert_time")));
					order.setstatus(json_logininfo.getString("status"));
					order.setname(json_logininfo.getString("name"));
					order.setaddress(json_logininfo.getString("address")); 
					order.setmobile(json_logininfo.getString("mobile"));
					order.setschool_name(json_logininfo.getString("school_name"));
					order.setexpress_name(json_logininfo.getString("express_name"));
					order.setexpress_is_save_bedromm(json_logininfo.getString("express_is_save_bedromm"));
					if (!TextUtils.isEmpty(json_logininfo.getString("message"))) {
						order.setrider_send_time(json_logininfo.getString("rider_send_time"));
					}else {
						order.setrider_send_time(json_logininfo.getString("get_message_time"));
					}
					order.setmessage(json_logininfo.getString("message"));
					order.setid(json_logininfo.getString("id"));
					list.add(order);
				}
			}
			
		}
		// Only the adapter of the requested tab is notified, even though both adapters read this
		// list.
		if (type == 1) {
			adapter_left.notifyDataSetChanged();
		}else {
			adapter_right.notifyDataSetChanged();
		}

	}

	public String changeDate(String time){	
		// time must be epoch milliseconds as a decimal string. It is formatted in the device's
		// default time zone as month, day, then hours:minutes, with the pattern's literal
		// characters and spaces in between.
		long timeL = Long.valueOf(time);
		SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日    HH:mm");		
		return sdf.format(new Date(timeL)); 
	}

	/**
	 * Lets the left adapter restart paging at 1 and reload with the tab, account type and refresh
	 * mode it passes.
	 */
	private TaskToSendListViewAdapter.RefreshUICallBack callBackListener = new TaskToSendListViewAdapter.RefreshUICallBack() {
		@Override
		public void refreshUI(int type, String A_OR_B, int refresh) {
			pageNo = 1;
			initData(type, A_OR_B, refresh);
		}
	};
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_search:
			// A search restarts at page 1 on the current tab; initData sends the text in
			// et_search_content as the mobile filter.
			pageNo = 1;
			initData(flag_complete, A_OR_B, type_refresh);
			break;

		default:
			break;
		}
		
	}
}
