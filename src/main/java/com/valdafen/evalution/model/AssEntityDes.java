/*
 * Holds one fee entry tied to an acpId: a name, description, numeric type and cost. Three
 * constructors fill different subsets of these fields. The object-typed fields start as null, so
 * their getters can return null where an int field would return 0.
 */
package com.valdafen.evalution.model;

import java.io.Serializable;

/**
 * 业务费量
 *
 */
public class AssEntityDes implements Serializable{
	/**
	 * No constructor sets entityId. It stays null until setEntityId is called.
	 */
	private Long entityId;
	/**
	 *  业务描述
	 */
	private String entityDes;
	/**
	 *  业务类型
	 */
	private Long entityType;
	/**
	 * 费用金额
	 */
	private Double entityCost;
	/**
	 * acpId is a primitive int, so the no-argument constructor leaves it at 0 rather than null.
	 */
	private int acpId;
	/**
	 * 业务名称
	 */
	private String entityName;
	
	public AssEntityDes() {
	}

	/**
	 * Sets only the type and acpId. entityName, entityDes, entityCost and entityId stay null.
	 */
	public AssEntityDes(Long entityType, int acpId) {
		super();
		this.entityType = entityType;
		this.acpId = acpId;
	}

	/**
	 * Works like the two-argument form but also sets entityName. Cost, description and id are
	 * still null.
	 */
	public AssEntityDes(String entityName, Long entityType, int acpId) {
		super();
		this.entityName = entityName;
		this.entityType = entityType;
		this.acpId = acpId;
	}

	public Long getEntityId() {
		return entityId;
	}

	public void setEntityId(Long entityId) {
		this.entityId = entityId;
	}

	public String getEntityDes() {
		return entityDes;
	}

	public void setEntityDes(String entityDes) {
		this.entityDes = entityDes;
	}

	public int getAcpId() {
		return acpId;
	}

	public void setAcpId(int acpId) {
		this.acpId = acpId;
	}

	public String getEntityName() {
		return entityName;
	}

	public void setEntityName(String entityName) {
		this.entityName = entityName;
	}

	public Long getEntityType() {
		return entityType;
	}

	public void setEntityType(Long entityType) {
		this.entityType = entityType;
	}

	public Double getEntityCost() {
		return entityCost;
	}

	public void setEntityCost(Double entityCost) {
		this.entityCost = entityCost;
	}
}
