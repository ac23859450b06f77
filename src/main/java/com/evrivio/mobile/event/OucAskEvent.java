/*
 * Carries a content string and a list of image URL strings, both fixed at construction; the list
 * reference is kept as passed, with no copy made.
 */
package com.evrivio.mobile.event;

import java.util.List;

/**
 * 追问提交成功的事件，带追问内容和已上传的图片地址
 */
public class OucAskEvent {

    private String content;

    private List<String> imgUrlList;

    public OucAskEvent(String content, List<String> imgUrlList) {
        this.content = content;
        this.imgUrlList = imgUrlList;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImgUrlList() {
        return imgUrlList;
    }
}
