/*
 * Contract for object-level database access: insert, update, delete and existence checks on entity
 * objects, plus row counts, where-clause queries, the maximum id, truncation and lookup by id,
 * each keyed by class.
 */
package com.valdafen.sanyi.common.db.inter;

import java.util.List;

public  interface IDBDao {
	
	/**
	 * 插入对象到数据库
	 */
	public long insert(Object object);
	
	/**
	 * 更新数据库
	 */
	public boolean update(Object object);
	
	/**
	 * 删除数据库数据
	 */
	public boolean delete(Object object);
	
	/**
	 * 检查数据是否存在
	 */
	public boolean exists(Object object);
	
	/**
	 * 获取数据库表中的数据量
	 */
	public int getCount(String tableName,String[] where);
	/**
	 * 按where语句查询数据
	 */
	public List<?> findAllData(Class<?> c,String where);
	
	/**
	 * 获取当前表最大id
	 */
	public int getMax(Class<?> c);
	
	/**
	 * 删除表中的数据
	 */
	public boolean truncate(Class<?> c);

	/**
	 * 根据id 查找对象
	 */
	Object findSingleData(Class<?> c,String id);
}
