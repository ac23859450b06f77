package com.ixlavia.eeim.bean;

/**
 * Reply of createGroup.do.
 */
public class EeImCreateGroupBean extends EeImBaseBean {
}
