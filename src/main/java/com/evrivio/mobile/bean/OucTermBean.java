/*
 * Holds one term: its open flag, semester, id and name from JSON, plus a local check flag for
 * selection state.
 */
package com.evrivio.mobile.bean;

import com.google.gson.annotations.SerializedName;

public class OucTermBean {

  @SerializedName("IS_OPEN")
  private String isOpen;

  @SerializedName("KKXQ")
  private String mSemester;

  @SerializedName("TERM_ID")
  private String mTermId;

  @SerializedName("TERM_NAME")
  private String mTermName;

  /**
   * Marked transient, so Gson neither reads nor writes it; it starts false on every parsed term.
   */
  private transient boolean mCheck;

  public String getIsOpen() {
    return isOpen;
  }

  public String getSemester() {
    return mSemester;
  }

  public String getTermId() {
    return mTermId;
  }

  public String getTermName() {
    return mTermName;
  }

  public boolean isCheck() {
    return mCheck;
  }

  /**
   * True only when isOpen equals the string "0"; null or any other value, such as "1", gives
   * false.
   */
  public boolean isCourseOpen() {
    return "0".equals(isOpen);
  }

  public void setCheck(boolean check) {
    mCheck = check;
  }

  public void setIsOpen(String isOpen) {
    this.isOpen = isOpen;
  }

  public void setSemester(String semester) {
    mSemester = semester;
  }

  public void setTermId(String termId) {
    mTermId = termId;
  }

  public void setTermName(String termName) {
    mTermName = termName;
  }

}
