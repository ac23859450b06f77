package com.evrivio.mobile.bean;

import java.util.List;

/**
 * Aggregates one response body: a describe string and five lists (slide, icon, news, product, and
 * list of course beans). Each list is independent and reads as null when the source supplied none,
 * so callers must null-check before iterating.
 */
public class OucMaDongLaoDataBean {

    private String describe;
    private List<OucMaDongLaoSlideBean> slide;
    private List<OucMaDongLaoIconBean> icon;
    private List<OucMaDongLaoNewsBean> news;
    private List<OucMaDongLaoProductBean> product;
    /**
     * Its elements are OucMaDongLaoCourseBean, which is Parcelable. Passing one through a Parcel
     * keeps only its name, so the nested data list does not survive that trip.
     */
    private List<OucMaDongLaoCourseBean> list;

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public List<OucMaDongLaoSlideBean> getSlide() {
        return slide;
    }

    public void setSlide(List<OucMaDongLaoSlideBean> slide) {
        this.slide = slide;
    }

    public List<OucMaDongLaoIconBean> getIcon() {
        return icon;
    }

    public void setIcon(List<OucMaDongLaoIconBean> icon) {
        this.icon = icon;
    }

    public List<OucMaDongLaoNewsBean> getNews() {
        return news;
    }

    public void setNews(List<OucMaDongLaoNewsBean> news) {
        this.news = news;
    }

    public List<OucMaDongLaoProductBean> getProduct() {
        return product;
    }

    public void setProduct(List<OucMaDongLaoProductBean> product) {
        this.product = product;
    }

    public List<OucMaDongLaoCourseBean> getList() {
        return list;
    }

    public void setList(List<OucMaDongLaoCourseBean> list) {
        this.list = list;
    }
}
