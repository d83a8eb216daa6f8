/*
 * Holds a list of label strings, a map from string keys to lists of integers, and a mode string;
 * getters return the same list and map objects that were stored.
 */
package com.synolix.microcard_shop.ui.newvip.bean;

import java.util.List;
import java.util.Map;

public class CardPerformanceConfigResponse {
    private List<String> labels;
    /**
     * Nothing here ties the map keys to the labels or fixes how long each integer list is.
     */
    private Map<String, List<Integer>> ratios;
    private String mode;

    public List<String> getLabels() {
        return labels;
    }

    public String getMode() {
        return mode;
    }

    /**
     * The caller gets the stored map itself, so changes made through it alter this object.
     */
    public Map<String, List<Integer>> getRatios() {
        return ratios;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setRatios(Map<String, List<Integer>> ratios) {
        this.ratios = ratios;
    }
}
