// Stand-in for the Baidu Map SDK search: answers only from the places set in the system properties
// (baidu.location.* and baidu.places = "name|city|district|lat|lng;..."); no map data, no network.
package com.baidu.mapapi.search.sug;

public class SuggestionSearchOption {
    String keyword = "";
    String city = "";

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword == null ? "" : keyword;
        return this;
    }

    public SuggestionSearchOption city(String city) {
        this.city = city == null ? "" : city;
        return this;
    }
}
