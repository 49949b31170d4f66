/*
 * Records one saved calculation for a user as a LitePal-persisted row: its type, title, input
 * parameters and their detail text, the date it concerns, the result, and when it was created. It
 * also implements Serializable, so a whole entry can be passed wherever Java serialization is
 * accepted, such as a Serializable Intent extra.
 */
package com.renrebex.time.part_date.dateBean;

import java.io.Serializable;
import java.util.Date;

import org.litepal.crud.LitePalSupport;

public class MathHistoryBean extends LitePalSupport implements Serializable {


    private String userId;

    /**
     * Identifier assigned by the caller; this class neither creates nor checks it.
     */
    private String historyId;

    private String mathType;

    private String title;

    private String params;

    private String mathDate;

    private String paramsDetial;

    private String result;

    /**
     * Unlike the other date beans, this field has no default, so it stays null until setCreateDate
     * is called.
     */
    private Date createDate;

    public Date getCreateDate() {
        return createDate;
    }

    public String getHistoryId() {
        return historyId;
    }

    public String getMathDate() {
        return mathDate;
    }

    public String getMathType() {
        return mathType;
    }

    public String getParams() {
        return params;
    }

    public String getParamsDetial() {
        return paramsDetial;
    }

    public String getResult() {
        return result;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setHistoryId(String historyId) {
        this.historyId = historyId;
    }

    public void setMathDate(String mathDate) {
        this.mathDate = mathDate;
    }

    public void setMathType(String mathType) {
        this.mathType = mathType;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setParamsDetial(String paramsDetial) {
        this.paramsDetial = paramsDetial;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Leaves out mathDate and paramsDetial, so those two never appear in this string.
        return "MathHistoryBean{" +
                "userId='" + userId + '\'' +
                ", historyId='" + historyId + '\'' +
                ", mathType='" + mathType + '\'' +
                ", title='" + title + '\'' +
                ", params='" + params + '\'' +
                ", result='" + result + '\'' +
                ", createDate=" + createDate +
                '}';
    }
}
