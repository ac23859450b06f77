/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.evrivio.mobile.bean;

public class OucCompaniesListDataBean {
}
