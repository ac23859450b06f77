/*
 * Holds a page of question-and-answer results together with two counts, noSolve and yesSolve,
 * which are kept as strings exactly as received; there is no logic beyond getters and setters.
 */
package com.evrivio.mobile.bean;

public class OucQuestionAnswerDataBean {

	private String noSolve;
	private OucQuestionAnswerDataPageInfoBean pageInfo;
	private String yesSolve;

	public String getNoSolve() {
		return noSolve;
	}

	public OucQuestionAnswerDataPageInfoBean getPageInfo() {
		return pageInfo;
	}

	public String getYesSolve() {
		return yesSolve;
	}

	public void setNoSolve(String noSolve) {
		this.noSolve = noSolve;
	}

	public void setPageInfo(OucQuestionAnswerDataPageInfoBean pageInfo) {
		this.pageInfo = pageInfo;
	}

	public void setYesSolve(String yesSolve) {
		this.yesSolve = yesSolve;
	}

}
