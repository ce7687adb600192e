/*
 * Carries one order's details as string fields with plain setters and getters. It implements
 * Serializable, so an instance can be written with Java serialization, for example into an Intent
 * extra or a Bundle. Callers either use the empty constructor and set fields one by one, or use
 * the three-argument constructor, which fills only the send code, insert time and status. Every
 * field is a String, including amounts, flags and times, so any parsing or formatting is left to
 * the code that reads them.
 */
package com.fenlatec.courierrider.bean;

import java.io.Serializable;

public class OrderMessage implements Serializable {
	/**
	 * Fixed at 1, so serialized forms still match this class after fields are added or removed;
	 * older streams then lack the new fields or carry fields that are ignored.
	 */
	private static final long serialVersionUID = 1L;
	private String pay_money;
	public void setpay_money(String pay_money){
		this.pay_money = pay_money;
	}
	public String getpay_money(){
		return pay_money;
	}
	private String rider_A_id;
	public void setrider_A_id(String rider_A_id){
		this.rider_A_id = rider_A_id;
	}
	public String getrider_A_id(){
		return rider_A_id;
	}
	/**
	 * Per the notes below, the id of the return-trip rider, kept separately from rider_A_id.
	 */
	private String rider_B_id;
	public void setrider_B_id(String rider_B_id){
		this.rider_B_id = rider_B_id;
	}
	public String getrider_B_id(){
		return rider_B_id;
	}
	
/**
 * Leaves every field null; each value must then come from its setter.
 */
public OrderMessage (){
		
	}

	/**
	 * Only send_corder_ode, insert_time and status are set here; all other fields stay null until
	 * set.
	 */
	public OrderMessage(String send_corder_ode,String insert_time, String status) {
		this.send_corder_ode=send_corder_ode;
		this.insert_time = insert_time;
		this.status= status;

	}
	
	private String express_name;
	
	public void setexpress_name(String express_name){
		this.express_name = express_name;
	}
	public String getexpress_name(){
		return express_name;
	}
	
	private String school_name;
	
	public void setschool_name(String school_name){
		this.school_name = school_name;
	}
	public String getschool_name(){
		return school_name;
	}

	private String orderNo;
	public void setorderNo(String orderNo){
		this.orderNo = orderNo;
	}
	public String getorderNo(){
		return orderNo;
	}
	
	/**
	 * Independent of insert_time, update_time and rider_send_time; nothing here keeps them in
	 * step.
	 */
	private String time;
	public void settime(String time){
		this.time = time;
	}
	public String gettime(){
		return time;
	}
	/**
	 * Separate from status below; setting one never changes the other, so readers must use the
	 * same field that writers set.
	 */
	private String state;
	public void setstate(String state){
		this.state = state;
	}
	public String getstate(){
		return state;
	}
	private String address;
	public void setaddress(String address){
		this.address = address;
	}
	public String getaddress(){
		return address;
	}
	private String name;
	public void setname(String name){
		this.name = name;
	}
	public String getname(){
		return name;
	}
	private String message;
	public void setmessage(String message){
		this.message = message;
	}
	public String getmessage(){
		return message;
	}
	
	private String  id;
	public void setid(String id){
		this.id = id;
	}
	public String getid(){
		return id;
	}
	private String  status;
	public void setstatus(String status){
		this.status = status;
	}
	public String getstatus(){
		return status;
	}
//	insert_time: 插入时间
//	rider_B_id: 回程配送员id
//	pay_money: 支付金额
//	id: id,主键
//	update_user: 更新用户
//	update_time: 更新时间
//	del_flg: 删除标示
//	express_id: 快递公司
//	express_type: 快递类型(邮件类型)
//	express_price: 价格
//	mobile: 手机号
	private String send_corder_ode ;
	public void setsend_corder_ode(String send_corder_ode){
		this.send_corder_ode = send_corder_ode;
	}
	public String getsend_corder_ode(){
		return this.send_corder_ode;
	}
	private String insert_user;
	public void setinsert_user(String insert_user){
		this.insert_user = insert_user;
	}
	public String getinsert_user(){
		return this.insert_user;
	}
	/**
	 * A price as text, distinct from pay_money above; neither is converted or checked.
	 */
	private String express_price;
	public void setexpress_price(String express_price){
		this.express_price = express_price;
	}
	public String getexpress_price(){
		return this.express_price;
	}
	private String express_id;
	public void setexpress_id(String express_id){
		this.express_id = express_id;
	}
	public String getexpress_id(){
		return this.express_id;
	}
	private String insert_time;
	public void setinsert_time(String insert_time){
		this.insert_time = insert_time;
	}
	public String  getinsert_time(){
		return this.insert_time;
	}
	private String school_id;
	public void setschool_id(String school_id){
		this.school_id = school_id;
	}
	public String  getschool_id(){
		return this.school_id;
	}
	private String express_type;
	public void setexpress_type(String express_type){
		this.express_type = express_type;
	}
	public String  getexpress_type(){
		return this.express_type;
	}
	private String mobile;
	public void setmobile(String mobile){
		this.mobile = mobile;
	}
	public String  getmobile(){
		return this.mobile;
	}
	private String express_is_save_bedromm;
	public void setexpress_is_save_bedromm(String express_is_save_bedromm){
		this.express_is_save_bedromm = express_is_save_bedromm;
	}
	public String  getexpress_is_save_bedromm(){
		return this.express_is_save_bedromm;
	}
	/**
	 * The delete flag is held as text, not a boolean, so comparisons must match the exact string
	 * that was stored.
	 */
	private String del_flg;
	public void setdel_flg(String del_flg){
		this.del_flg =del_flg;
	}
	public String  getdel_flg(){
		return this.del_flg;
	}
	private String update_time;
	public void setupdate_time(String update_time){
		this.update_time = update_time;
	}
	public String  getupdate_time(){
		return this.update_time;
	}
	private String rider_send_time;
	public void setrider_send_time(String rider_send_time){
		this.rider_send_time = rider_send_time;
	}
	public String  getrider_send_time(){
		return this.rider_send_time;
	}
	private String update_user;
	public void setupdate_user(String update_user){
		this.update_user = update_user;
	}
	public String  getupdate_user(){
		return this.update_user;
	}
}
