/*
 * Top-level shape for a JSON response: an int code, int paging values, a msg string and a list of
 * OucPersonalCouseListBean records. Gson matches JSON keys to field names, except for the list,
 * whose key is remapped below.
 */
package com.evrivio.mobile.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OucPersonalCouseListGsonBean {

    /**
     * code : 60000
     * nums : 10
     * total : 13
     * page : 1
     * return : [{"id":"581","courseid":"6","catid":"CMS20172000113","title":"形势与政策1","description":"","teacher":"","author":"","comments":"1","visit_total":"583302","watch_total":"279988","favorites":"67","agree":"0","inputtime":"2017-08-21 14:31:14","sdisplayorder":"0","_inputtime":"","uid":"","siteid":"1000001000001","tableid":"1","inputip":"203.0.113.10","status":"0","_updatetime":"","thumb":"http://image.example/online/content/thumb.jpg","keywords":"形势,政策","link_id":"1000000000000000000_1_CMS20172000113_581","duration":"0","displayorder":"0","uv":"","hits":"166","banner":"http://image.example/online/content/banner.jpg","source":"","url":"http://service.example/?app=content&controller=content&action=show_content&inajax=1&catid=24&id=581","updatetime":"2017-08-21 14:43:04","oppose":"0","videourl":[]}]
     * msg :
     * pagesize : 10
     */

    private int code;
    /**
     * These counts are int, unlike the String fields of each record. A value that isn't a number
     * makes Gson's parse fail, while a missing key leaves the field at 0.
     */
    private int nums;
    private int total;
    private int page;
    private String msg;
    private int pagesize;
    /**
     * return is a Java keyword and can't be a field name, so the JSON key return is bound to
     * returnX here. Renaming the field is harmless, but removing this annotation would leave the
     * list null.
     */
    @SerializedName("return")
    private List<OucPersonalCouseListBean> returnX;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public List<OucPersonalCouseListBean> getReturnX() {
        return returnX;
    }

    public void setReturnX(List<OucPersonalCouseListBean> returnX) {
        this.returnX = returnX;
    }
}
