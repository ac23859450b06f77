/*
 * Public-field record for one service entry, holding an int icon, a display name, a show flag and
 * its ServiceType, all set by the single constructor.
 */
package com.evrivio.mobile.bean;

public class OucSchoolWorkServiceBean {

	public int icon;

	public String name;

	public boolean show;

	public ServiceType type;

	public OucSchoolWorkServiceBean(int icon, String name, boolean show, ServiceType type) {
		super();
		this.icon = icon;
		this.name = name;
		this.show = show;
		this.type = type;
	}

}
