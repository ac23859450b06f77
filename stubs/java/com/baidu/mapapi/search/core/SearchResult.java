// Stand-in for the Baidu Map SDK search: answers only from the places set in the system properties
// (baidu.location.* and baidu.places = "name|city|district|lat|lng;..."); no map data, no network.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND, SEARCH_OPTION_ERROR
    }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
