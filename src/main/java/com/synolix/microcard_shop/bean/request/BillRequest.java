package com.synolix.microcard_shop.bean.request;

/**
 * A page of the bill (record) list: by month or day (type, date), optionally a time range and the
 * kind of record.
 */
public class BillRequest {

    private int page;
    private int size;
    private String type;
    private String date;
    private String startTime;
    private String endTime;
    private String recordType;

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }
}
