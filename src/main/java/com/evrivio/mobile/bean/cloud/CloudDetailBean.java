/*
 * Pairs a file id, owner uid and name with the full CloudBean in file_info, a teacher organization
 * name and an isSearch flag. Because the class is Serializable, file_info is written along with
 * it, which works because CloudBean is Serializable too.
 */
package com.evrivio.mobile.bean.cloud;

import java.io.Serializable;

public class CloudDetailBean implements Serializable{

	/**
	 * Changing this id breaks reading of CloudDetailBean instances that were serialized under the
	 * old value.
	 */
	private static final long serialVersionUID = 738035364046533771L;

		private int uid;

		private int file_id;

		private String name;

		private CloudBean file_info;

		private String teacherOrganizationName;

		/**
		 * Not transient, so it is serialized with the rest of the object. Its accessors are
		 * isSearch and setSearch, and it defaults to false.
		 */
		private boolean isSearch;

	public int getFile_id() {
		return file_id;
	}

	public CloudBean getFile_info() {
		return file_info;
	}

	public String getName() {
		return name;
	}

	public String getTeacherOrganizationName() {
		return teacherOrganizationName;
	}

	public int getUid() {
		return uid;
	}

	public boolean isSearch() {
		return isSearch;
	}

	public void setFile_id(int file_id) {
		this.file_id = file_id;
	}

	public void setFile_info(CloudBean file_info) {
		this.file_info = file_info;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSearch(boolean search) {
		isSearch = search;
	}

	public void setTeacherOrganizationName(String teacherOrganizationName) {
		this.teacherOrganizationName = teacherOrganizationName;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}
}
