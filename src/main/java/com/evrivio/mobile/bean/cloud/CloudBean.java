/*
 * Describes one stored file as a Serializable value object with plain getters and setters: its
 * creation time, path, icon, deletion flag, name and owner uid. CloudDetailBean carries one as
 * file_info. That field is not transient, so CloudBean must stay Serializable for a
 * CloudDetailBean with a non-null file_info to serialize.
 */
package com.evrivio.mobile.bean.cloud;

import java.io.Serializable;

public class CloudBean implements Serializable{

	/**
	 * Fixed serialVersionUID. Changing it makes CloudBean data serialized under the old value fail
	 * to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 3185356058485096126L;
		private String ctime;
		private String file_path;
		private String icon;
		private int is_del;
		private String name;
		private int uid;
		public String getCtime() {
			return ctime;
		}
		public String getFile_path() {
			return file_path;
		}
		public String getIcon() {
			return icon;
		}
		public int getIs_del() {
			return is_del;
		}
		public String getName() {
			return name;
		}
		public int getUid() {
			return uid;
		}
		public void setCtime(String ctime) {
			this.ctime = ctime;
		}
		public void setFile_path(String file_path) {
			this.file_path = file_path;
		}
		public void setIcon(String icon) {
			this.icon = icon;
		}
		public void setIs_del(int is_del) {
			this.is_del = is_del;
		}
		public void setName(String name) {
			this.name = name;
		}
		public void setUid(int uid) {
			this.uid = uid;
		}

		

}
