/*
 * Holds one directory record as a plain bean: its id, type, parent id, name, full node name, leaf
 * flag and order number, each read and written through a matching getter and setter with no checks
 * or logic.
 */
package com.valdafen.sanyi.model;

public class StudyTypeModel {
	
	/**
	 * Static name of the key field, spelled like the dir_id field below; nothing in this class
	 * reads it.
	 */
	public static final String primaryKey = "dir_id";
	
	private int dir_type;
	private int parent_id;
	private String dir_name;
	private String node_full_name;
	private int is_leaf;
	private int order_num;
	private int dir_id;

	public int getDir_type() {
		return dir_type;
	}
	public void setDir_type(int dir_type) {
		this.dir_type = dir_type;
	}
	public int getParent_id() {
		return parent_id;
	}
	public void setParent_id(int parent_id) {
		this.parent_id = parent_id;
	}
	public String getDir_name() {
		return dir_name;
	}
	public void setDir_name(String dir_name) {
		this.dir_name = dir_name;
	}
	public String getNode_full_name() {
		return node_full_name;
	}
	public void setNode_full_name(String node_full_name) {
		this.node_full_name = node_full_name;
	}
	public int getIs_leaf() {
		return is_leaf;
	}
	public void setIs_leaf(int is_leaf) {
		this.is_leaf = is_leaf;
	}
	public int getOrder_num() {
		return order_num;
	}
	public void setOrder_num(int order_num) {
		this.order_num = order_num;
	}
	public int getDir_id() {
		return dir_id;
	}
	public void setDir_id(int dir_id) {
		this.dir_id = dir_id;
	}
	
}
