/*
 * Groups two lists of AssVecPhoto, mList and singleList, so they travel together. Both are null
 * until set.
 */
package com.valdafen.evalution.model;

import java.io.Serializable;
import java.util.List;

public class AssPhotoEntity implements Serializable{

	private  List<AssVecPhoto> mList;
	private List<AssVecPhoto> singleList;

	public List<AssVecPhoto> getmList() {
		return mList;
	}

	/**
	 * Both setters store the reference passed in. Later changes the caller makes to that list show
	 * through the getter.
	 */
	public void setmList(List<AssVecPhoto> mList) {
		this.mList = mList;
	}

	public List<AssVecPhoto> getSingleList() {
		return singleList;
	}

	public void setSingleList(List<AssVecPhoto> singleList) {
		this.singleList = singleList;
	}
	
	
}
