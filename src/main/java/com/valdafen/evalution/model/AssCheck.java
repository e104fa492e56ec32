/*
 * Bundles six check-result sections into one object, each reached through its own getter and
 * setter. Every field is null until set, and each getter returns the stored reference itself, so
 * changes made through it show up here. Java serialization of this object succeeds only if each
 * non-null section object is also serializable.
 */
package com.valdafen.evalution.model;

import java.io.Serializable;

public class AssCheck implements Serializable {

	private AssCheckFrame1 entity1;
	private AssCheckCab2 entity2;
	private AssCheckEngine3 entity3;
	private AssCheckChassis4 entity4;
	private AssCheckRoad5 entity5;
	private AssCheckDevice6 entity6;
	
	public AssCheckFrame1 getEntity1() {
		return entity1;
	}
	public void setEntity1(AssCheckFrame1 entity1) {
		this.entity1 = entity1;
	}
	public AssCheckCab2 getEntity2() {
		return entity2;
	}
	public void setEntity2(AssCheckCab2 entity2) {
		this.entity2 = entity2;
	}
	public AssCheckEngine3 getEntity3() {
		return entity3;
	}
	public void setEntity3(AssCheckEngine3 entity3) {
		this.entity3 = entity3;
	}
	public AssCheckChassis4 getEntity4() {
		return entity4;
	}
	public void setEntity4(AssCheckChassis4 entity4) {
		this.entity4 = entity4;
	}
	public AssCheckRoad5 getEntity5() {
		return entity5;
	}
	public void setEntity5(AssCheckRoad5 entity5) {
		this.entity5 = entity5;
	}
	public AssCheckDevice6 getEntity6() {
		return entity6;
	}
	public void setEntity6(AssCheckDevice6 entity6) {
		this.entity6 = entity6;
	}
	
}
