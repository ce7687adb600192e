/*
 * Holds one delivery record for the rider's delivery list as plain text fields, each with a setter
 * that stores the value as given and a getter that returns it. DistributionFragment builds one
 * instance per element of the server's records array, copying each JSON key into the matching
 * field. The list adapter and the item-click handler then read the fields back. Nothing is
 * validated or converted, so a key absent from a record leaves its field null.
 */
package com.fenlatec.courierrider.bean;

public class DistributionInfo {
	/**
	 * Filled from the record's id key; recordId below is read from a separate key, so the two are
	 * not interchangeable.
	 */
	private String id ;
	public void setid(String id){
		this.id = id;
	}
	public String getid(){
		return id;
	}
//	rider_name: 配送员姓名
//	order_type: 邮件类型
//	order_price: 价格
//	order_create_time: 订单创建时间
	private String school_name ;
	public void setschool_name(String school_name){
		this.school_name = school_name;
	}
	public String getschool_name(){
		return school_name;
	}
	private String school_id ;
	public void setschool_id(String school_id){
		this.school_id = school_id;
	}
	public String getschool_id(){
		return school_id;
	}
	private String express_id ;
	public void setexpress_id(String express_id){
		this.express_id = express_id;
	}
	public String getexpress_id(){
		return express_id;
	}
	private String express_name ;
	public void setexpress_name(String express_name){
		this.express_name = express_name;
	}
	public String getexpress_name(){
		return express_name;
	}
	
	private String express_type ;
	public void setexpress_type(String express_type){
		this.express_type = express_type;
	}
	public String getexpress_type(){
		return express_type;
	}
	private String rider_id ;
	public void setrider_id(String rider_id){
		this.rider_id = rider_id;
	}
	public String getrider_id(){
		return rider_id;
	}
	private String recordId ;
	public void setrecordId(String recordId){
		this.recordId = recordId;
	}
	public String getrecordId(){
		return recordId;
	}
	private String express_station_name ;
	public void setexpress_station_name(String express_station_name){
		this.express_station_name = express_station_name;
	}
	public String getexpress_station_name(){
		return express_station_name;
	}
	/**
	 * Read by the delivery list's item click and sent to the detail screen as the order_code
	 * extra.
	 */
	private String user_order_code ;
	public void setuser_order_code(String user_order_code){
		this.user_order_code = user_order_code;
	}
	public String getuser_order_code(){
		return user_order_code;
	}
	/**
	 * Filled from the record's insert_time key, not from a key with this field's name.
	 */
	private String order_create_time ;
	public void setorder_create_time(String order_create_time){
		this.order_create_time = order_create_time;
	}
	public String getorder_create_time(){
		return order_create_time;
	}
	private String finish_time ;
	public void setfinish_time(String finish_time){
		this.finish_time = finish_time;
	}
	public String getfinish_time(){
		return finish_time;
	}
	private String order_type ;
	public void setorder_type(String order_type){
		this.order_type = order_type;
	}
	public String getorder_type(){
		return order_type;
	}
	/**
	 * Kept as the server's text; nothing here parses it as a number.
	 */
	private String order_price ;
	public void setorder_price(String order_price){
		this.order_price = order_price;
	}
	public String getorder_price(){
		return order_price;
	}
	private String rider_name ;
	public void setrider_name(String rider_name){
		this.rider_name = rider_name;
	}
	public String getrider_name(){
		return rider_name;
	}
	/**
	 * A String here, while StatisticalDataInfo keeps its own ordernum as an int.
	 */
	private String ordernum ;
	public void setordernum(String ordernum){
		this.ordernum = ordernum;
	}
	public String getordernum(){
		return ordernum;
	}
	
}
