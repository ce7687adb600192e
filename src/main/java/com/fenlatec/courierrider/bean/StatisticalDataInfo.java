/*
 * Holds one rider's order count for statistics, with the id and rider name as text and ordernum as
 * an int.
 */
package com.fenlatec.courierrider.bean;

public class StatisticalDataInfo {
private String id;
public void setid(String id){
	this.id = id;
}
public String getid(){
	return id;
}
private int ordernum;
public void setordernum(int ordernum){
	this.ordernum = ordernum;
}
public int getordernum(){
	return ordernum;
}
private String rider_name;
public void setrider_name(String rider_name){
	this.rider_name = rider_name;
}
public String getrider_name(){
	return rider_name;
}
/**
 * Declaring this constructor removes Java's default one, so every instance needs all three values.
 */
public StatisticalDataInfo(String id, String rider_name, int ordernum) {
	
	this.id = id;
	this.rider_name = rider_name;
	this.ordernum = ordernum;
}




}
